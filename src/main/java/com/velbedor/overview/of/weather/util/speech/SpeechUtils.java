/*
 * Wraps one TextToSpeech engine, shared through a lazily created instance, behind the
 * SpeakListener calls. The constructor starts the engine. Its init callback later sets the Chinese
 * locale, normal pitch and rate, and registers this instance for progress callbacks, or clears
 * isSuccess on failure. startSpeak queues text only while isSuccess holds and otherwise shows a
 * toast, and stopSpeak halts the engine. The progress callbacks do nothing.
 */
package com.velbedor.overview.of.weather.util.speech;

import android.annotation.SuppressLint;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.widget.Toast;

import java.util.Locale;

public class SpeechUtils extends UtteranceProgressListener implements SpeakListener, TextToSpeech.OnUtteranceCompletedListener {
    private static SpeechUtils singleton;
    private Context mContext;
    private TextToSpeech mTextToSpeech;
    private boolean isSuccess = true;

    private SpeechUtils(Context context) {
        // Keeping the application context means the instance does not hold onto an Activity passed
        // in.
        mContext = context.getApplicationContext();

        //实例化引擎后，接收到 TextToSpeech.SUCCESS 的回调；失败则会收到 TextToSpeech.ERROR 的回调。
        mTextToSpeech = new TextToSpeech(mContext, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // If init fails, the engine stays unconfigured and isSuccess turns false.
                if (status == TextToSpeech.SUCCESS) {

                    //设置语言
                    int result = mTextToSpeech.setLanguage(Locale.CHINA);

                    //设置音调，值越大声音越尖（女生），值越小则变成男声,1.0是常规
                    mTextToSpeech.setPitch(1.0f);

                    //设置语速
                    mTextToSpeech.setSpeechRate(1.0f);

                    //用于监听播放状态
                    mTextToSpeech.setOnUtteranceProgressListener(SpeechUtils.this);
                    mTextToSpeech.setOnUtteranceCompletedListener(SpeechUtils.this);

                    //如果不支持当前的语言
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        // Pitch, rate and listeners are already set, but from now on startSpeak
                        // refuses to speak.
                        isSuccess = false;
                    }
                } else {
                    isSuccess = false;
                }
            }
        });
    }

    /**
     * Double-checked locking builds one instance; the context passed on later calls is ignored.
     */
    public static SpeechUtils getInstance(Context context) {
        if (singleton == null) {
            synchronized (SpeechUtils.class) {
                if (singleton == null) {
                    singleton = new SpeechUtils(context);
                }
            }
        }

        return singleton;
    }

    /**
     * Until onInit reports a failed init or a missing or unsupported language, isSuccess is true,
     * so calls made before init finishes go straight to the engine.
     */
    @SuppressLint("NewApi")
    @Override
    public void startSpeak(String content) {
        //如果不支持当前的语言
        if (!isSuccess) {
            // The toast says Chinese speech is not supported, and the text is dropped, not queued.
            Toast.makeText(mContext,"系统不支持中文播报",Toast.LENGTH_SHORT).show();
            return;
        }

        // QUEUE_ADD appends the text after any utterance already playing or queued.
        if (mTextToSpeech != null) {
            //传入要播报的文字
            mTextToSpeech.speak(content, TextToSpeech.QUEUE_ADD, null,null);
        }

    }

    @Override
    public void stopSpeak() {
        // stop() cuts off the current utterance and discards the rest of the queue.
        if (mTextToSpeech != null) {
            //停止播放语音
            mTextToSpeech.stop();
        }
    }

    @Override
    public void onStart(String utteranceId) {

    }

    @Override
    public void onDone(String utteranceId) {

    }

    @Override
    public void onError(String utteranceId) {

    }

    @Override
    public void onUtteranceCompleted(String utteranceId) {

    }
}

/*
 * Two calls, one to speak text and one to stop; SpeechUtils implements them.
 */
package com.velbedor.overview.of.weather.util.speech;

public interface SpeakListener {
    void startSpeak(String content);

    void stopSpeak();
}

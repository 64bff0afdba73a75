/*
 * Attaches throttled click handling to a view through RxBinding: throttleFirst passes the first
 * click of each window to the listener and drops the rest until the window ends. The listener is
 * wrapped in a Kotlin Function1 that an Action1 adapter calls.
 */
package app.view;

import android.view.View;

import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import rx.Observable;

public final class ClickDebouncer {

    public interface ClickListener {
        /**
         * 当点击事件发生时调用，请在此处添加事件处理逻辑
         */
        void onEventClick();
    }

    /**
     * 为控件添加防重复点击功能（1秒冷却时间）
     * @param view 需要防抖的控件
     * @param onEvent 点击事件监听器 {@link ClickListener}
     */
    public static final void  debounceClicks(View view, ClickListener onEvent) {
        // One-second window: clicks at 0 s, 0.4 s and 1.2 s call the listener at 0 s and 1.2 s.
        Observable<Void> clicks = RxView.clicks(view).throttleFirst(1L, TimeUnit.SECONDS);
        Function1 func = (input) ->{
            onEvent.onEventClick();
            return Unit.INSTANCE;
        };
        clicks.subscribe(new ClickInvokeAdapter(func));
    }
    /**
     * 为控件添加自定义时长的防重复点击功能
     * @param seconds 冷却时间（单位：秒）
     */
    public static final void debounceClicksFor(View view, ClickListener onEvent, long seconds) {
        // Same flow as debounceClicks, but the window length comes from the caller.
        Observable<Void> clicks = RxView.clicks(view).throttleFirst(seconds, TimeUnit.SECONDS);
        Function1 func = (input) ->{
            onEvent.onEventClick();
            return Unit.INSTANCE;
        };
        clicks.subscribe(new ThrottleInvokeAdapter(func));
    }
}

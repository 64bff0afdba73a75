/*
 * Fixed two-second click throttling for a view: the first click calls the listener, later clicks
 * within the next two seconds are dropped, and TwoSecondInvokeAdapter carries each click that
 * passes to the listener.
 */
package app.view;

import android.view.View;

import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import rx.Observable;

public final class TwoSecondClickDebouncer {

    public interface TwoSecondClickListener {
        void onEventClick();
    }

    public static final void debounceClicksTwoSeconds(View view, TwoSecondClickListener onEvent) {
        //RxView.clicks(view)：获取控件的点击事件流，按2秒间隔处理后订阅点击回调
        Observable<Void> clicks = RxView.clicks(view).throttleFirst(2L, TimeUnit.SECONDS);
        Function1 func = (input) ->{
            onEvent.onEventClick();
            return Unit.INSTANCE;
        };
        clicks.subscribe(new TwoSecondInvokeAdapter(func));
    }
}

/*
 * Turns a View's click stream into throttled callbacks: each doubleClick overload subscribes to
 * RxView.clicks, keeps only the first click in each time window and passes it through
 * OnEventClickHandler to OnEvent.onEventClick.
 */
package com.velbedor.overview.of.weather.util;

import android.view.View;

import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public final class BKRxUtils {

    public static final BKRxUtils INSTANCE = new BKRxUtils();

    private BKRxUtils() {
    }

    static OnEvent onevent;

    public interface OnEvent {
        void onEventClick();
    }

    /**
     * With throttleFirst, clicks at 0 s, 0.4 s and 1.2 s fire twice: the first click opens a
     * one-second window that drops the 0.4 s click, and the 1.2 s click falls outside it.
     */
    public static final void doubleClick(View view, final OnEvent onEvent) {
        // repeated clicks within one second are ignored
        Observable<Void> observable = RxView.clicks(view).throttleFirst(1L, TimeUnit.SECONDS);
        final OnEventClickHandler clickHandler = new OnEventClickHandler(onEvent);
        observable.subscribe(o -> clickHandler.invoke(o));
    }

    public static final void doubleClick(View view, final OnEvent onEvent, long throttleSeconds) {
        // repeated clicks within the given number of seconds are ignored
        Observable<Void> observable = RxView.clicks(view).throttleFirst(throttleSeconds, TimeUnit.SECONDS);
        final OnEventClickHandler clickHandler = new OnEventClickHandler(onEvent);
        observable.subscribe(o -> clickHandler.invoke(o));
    }

}

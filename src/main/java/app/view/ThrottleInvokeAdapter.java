/*
 * Bridges RxJava's Action1 to a Kotlin Function1, passing each emitted value straight to function
 * and discarding its result.
 */
package app.view;

import kotlin.jvm.functions.Function1;
import rx.functions.Action1;

public final class ThrottleInvokeAdapter implements Action1 {
    public final Function1 function;

    public ThrottleInvokeAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void call(Object obj) {
        this.function.invoke(obj);
    }
}

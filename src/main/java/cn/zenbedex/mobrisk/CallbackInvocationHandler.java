package cn.zenbedex.mobrisk;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Passes each call on the SDK's callback interface to the method of the same name and argument
 * count on the user's callback; calls it does not have are dropped.
 */
public class CallbackInvocationHandler implements InvocationHandler {
    private final Object callback;

    public CallbackInvocationHandler(Object callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (callback == null) {
            return null;
        }
        int count = args == null ? 0 : args.length;
        for (Method target : callback.getClass().getMethods()) {
            if (target.getName().equals(method.getName()) && target.getParameterTypes().length == count) {
                return target.invoke(callback, args);
            }
        }
        return null;
    }
}

package cn.zenbedex.mobrisk.util;

import java.lang.reflect.Method;

/**
 * Calls into the risk SDK by name, so the wrapper builds without it.
 */
public final class ReflectUtil {

    private ReflectUtil() {
    }

    /**
     * Calls the first method of that name and argument count on the named class. When the class or
     * method is absent, or the call fails, the failure is logged and null is returned.
     */
    public static Object invokeMethodByClassName(String className, Object receiver, String methodName, Object... args) {
        try {
            Class<?> cls = Class.forName(className);
            int count = args == null ? 0 : args.length;
            for (Method method : cls.getDeclaredMethods()) {
                if (method.getName().equals(methodName) && method.getParameterTypes().length == count) {
                    method.setAccessible(true);
                    return method.invoke(receiver, args);
                }
            }
            throw new NoSuchMethodException(className + "." + methodName);
        } catch (Throwable th) {
            LogUtil.error("invoke " + methodName + " failed: " + th);
            return null;
        }
    }

    /** Calls the method with exactly these parameter types; failures reach the caller. */
    public static Object invokeMethod(Class<?> cls, Object receiver, String methodName, Class<?>[] parameterTypes, Object[] args) throws Exception {
        Method method = cls.getDeclaredMethod(methodName, parameterTypes);
        method.setAccessible(true);
        return method.invoke(receiver, args);
    }
}

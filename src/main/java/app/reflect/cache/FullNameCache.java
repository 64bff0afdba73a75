package app.reflect.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import runtime.reflect.TypeKey;
import runtime.lang.internal.ViewUtils;
import platform.interop.core.core.types.core.types.core.CalendarFactory;

/**
 * Caches the fully qualified class name for each type key.
 */
public final class FullNameCache {
    public static final Map<TypeKey<?>, String> fullNames = new ConcurrentHashMap<>();

    /**
     * ConcurrentHashMap rejects null keys and values, so the key is checked before lookup and the
     * name before storing.
     */
    public static final String getFullName(TypeKey<?> typeKey) {
        ViewUtils.requireParameter(typeKey, "$this$getFullName");
        String name = fullNames.get(typeKey);
        // Lookup and store are not atomic: concurrent misses may each resolve the class, and the
        // later put wins.
        if (name == null) {
            Class<?> klass = CalendarFactory.forType(typeKey);
            name = klass.getName();
            ViewUtils.requireValue(name, "name");
            fullNames.put(typeKey, name);
        }
        return name;
    }
}

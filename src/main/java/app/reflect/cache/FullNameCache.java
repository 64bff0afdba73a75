/*
 * Maps each KClass to its JVM class name in a static concurrent map, computing the name on a key's
 * first lookup and reusing it afterwards.
 */
package app.reflect.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

/**
 * Caches the fully qualified class name for each type key.
 */
public final class FullNameCache {
    public static final Map<KClass<?>, String> fullNames = new ConcurrentHashMap<>();

    public static final String getFullName(KClass<?> typeKey) {
        Intrinsics.checkNotNullParameter(typeKey, "$this$getFullName");
        String name = fullNames.get(typeKey);
        // On a miss, Class.getName gives the binary name, e.g. pkg.Outer$Inner for a nested class.
        if (name == null) {
            Class<?> klass = JvmClassMappingKt.getJavaClass(typeKey);
            name = klass.getName();
            Intrinsics.checkNotNullExpressionValue(name, "name");
            fullNames.put(typeKey, name);
        }
        return name;
    }
}

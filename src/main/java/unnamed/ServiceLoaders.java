/*
 * Supplies iterators over coroutine services built directly in code: one yields a single
 * AndroidDispatcherFactory, the other a single AndroidExceptionPreHandler. Each call creates a
 * fresh instance and iterator.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import kotlinx.coroutines.android.AndroidDispatcherFactory;

/**
 * Service providers for platform functions.
 */
public final class ServiceLoaders {
    public static Iterator<MainDispatcherFactory> dispatcherFactoryIterator() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            // Construction failures surface as ServiceConfigurationError, keeping the original
            // throwable as cause and its message, which may be null.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static Iterator<CoroutineExceptionHandler> exceptionHandlerIterator() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}

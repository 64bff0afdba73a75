package app.ui.util;

import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * The Gson instance is built by GsonInitializer only when the Lazy value is first read.
 */
public final class GsonHolder {
    public static final Lazy gson = LazyKt.lazy(GsonInitializer.INSTANCE);
}

/*
 * Function0 that returns a new Gson on each call; GsonHolder's lazy value invokes it once.
 */
package app.ui.util;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GsonInitializer extends Lambda implements Function0 {
    public static final GsonInitializer INSTANCE = new GsonInitializer();

    @Override
    public Object invoke() {
        return new Gson();
    }

    public GsonInitializer() {
        super(0);
    }
}

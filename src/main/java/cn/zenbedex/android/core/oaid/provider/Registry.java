package cn.zenbedex.android.core.oaid.provider;

import cn.zenbedex.android.core.oaid.IdProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The id providers that are ready, in the order they registered.
 */
public final class Registry {
    private static final List<IdProvider> providers = new CopyOnWriteArrayList<>();

    private Registry() {
    }

    public static void register(IdProvider provider) {
        if (!providers.contains(provider)) {
            providers.add(provider);
        }
    }
}

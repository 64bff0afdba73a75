package cn.zenbedex.android.core.oaid;

import android.content.Context;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * A provider that reads its ids in this process; start registers it when it is ready.
 */
public abstract class LocalIdProvider implements IdProvider {
    protected final Context context;
    protected final ProviderConfig config;

    public LocalIdProvider(Context context, ProviderConfig config) {
        this.context = context;
        this.config = config;
    }

    public abstract void start(ScheduledThreadPoolExecutor timer);
}

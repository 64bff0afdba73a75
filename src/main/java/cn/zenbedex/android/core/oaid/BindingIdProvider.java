package cn.zenbedex.android.core.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * A provider that reads its ids from a vendor service bound with createIntent(); it registers once
 * connected.
 */
public abstract class BindingIdProvider implements IdProvider, ServiceConnection {
    protected final Context context;
    protected final ProviderConfig config;

    public BindingIdProvider(Context context, ProviderConfig config) {
        this.context = context;
        this.config = config;
    }

    public abstract Intent createIntent();

    @Override
    public String getAaid() {
        return null;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}

/*
 * A zero-argument function that returns the ViewModelStore from
 * VMStoreKt.getApplicationViewModelStore. View models looked up through it are therefore kept in
 * that store rather than in an activity's own store.
 */
package com.velbedor.overview.of.weather.ui.air;

import androidx.lifecycle.ViewModelStore;

import com.talrevo.base.vmbase.VMStoreKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplicationStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public static final ApplicationStoreProvider INSTANCE = new ApplicationStoreProvider();

    public ApplicationStoreProvider() {
        super(0);
    }

    @Override
    public final ViewModelStore invoke() {
        return VMStoreKt.getApplicationViewModelStore();
    }
}

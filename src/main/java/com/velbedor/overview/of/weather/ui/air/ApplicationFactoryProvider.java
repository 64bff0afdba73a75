/*
 * A zero-argument function that builds a new ViewModelProvider.NewInstanceFactory on every invoke.
 * Its shared INSTANCE is the fallback factory producer for the lazily created view model in
 * BKPersonalWeatherActivity.
 */
package com.velbedor.overview.of.weather.ui.air;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplicationFactoryProvider extends Lambda<ViewModelProvider.NewInstanceFactory>
        implements Function0<ViewModelProvider.NewInstanceFactory> {
    public static final ApplicationFactoryProvider INSTANCE = new ApplicationFactoryProvider();

    public ApplicationFactoryProvider() {
        super(0);
    }

    @Override
    public final ViewModelProvider.NewInstanceFactory invoke() {
        return new ViewModelProvider.NewInstanceFactory();
    }
}

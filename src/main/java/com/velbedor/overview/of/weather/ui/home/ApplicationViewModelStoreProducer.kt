/*
 * Exposes getApplicationViewModelStore as a no-argument function value yielding a ViewModelStore.
 */
package com.velbedor.overview.of.weather.ui.home

import androidx.lifecycle.ViewModelStore
import com.talrevo.base.vmbase.getApplicationViewModelStore

internal val ApplicationViewModelStoreProducer: () -> ViewModelStore = ::getApplicationViewModelStore

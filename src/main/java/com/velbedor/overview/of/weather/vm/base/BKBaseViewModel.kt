package com.velbedor.overview.of.weather.vm.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The view-model base (also the SDK's BaseViewModel): work started by launchUI runs on the main
 * thread and is cancelled when the view model is cleared.
 */
open class BKBaseViewModel : ViewModel() {

    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch { block() }
}

package com.talrevo.base.vmbase

import androidx.lifecycle.ViewModelStore

private val appViewModelStore by lazy { ViewModelStore() }

/**
 * One store for the whole process, so a view model kept in it is shared by every screen.
 */
fun getApplicationViewModelStore(): ViewModelStore = appViewModelStore

package com.velbedor.overview.of.weather.ui.base

import android.os.Bundle
import android.view.View
import com.velbedor.overview.of.weather.vm.base.BKBaseViewModel

/**
 * A BaseFragment with a view model: the view model is made and observed before initView and
 * initData run.
 */
abstract class BaseVMFragment<VM : BKBaseViewModel> : BaseFragment() {

    lateinit var mViewModel: VM

    abstract fun initVM(): VM

    abstract fun startObserve()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewModel = initVM()
        startObserve()
        super.onViewCreated(view, savedInstanceState)
    }
}

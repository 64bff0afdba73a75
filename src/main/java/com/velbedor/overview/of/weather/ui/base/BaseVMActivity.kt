package com.velbedor.overview.of.weather.ui.base

import android.os.Bundle
import com.velbedor.overview.of.weather.vm.base.BKBaseViewModel

/**
 * A BaseActivity with a view model: the view model is made and observed before initView and
 * initData run, so results they trigger reach the observers.
 */
abstract class BaseVMActivity<VM : BKBaseViewModel> : BaseActivity() {

    lateinit var mViewModel: VM

    abstract fun initVM(): VM?

    abstract fun startObserve()

    override fun initActivity(savedInstanceState: Bundle?) {
        mViewModel = initVM()!!
        startObserve()
        initView(savedInstanceState)
        initData()
    }
}

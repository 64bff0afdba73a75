/*
 * Overrides the base startup order so a subclass obtains its view model and registers observers
 * before initView and initData run.
 */
package com.dorvonix.ui.base;

import android.os.Bundle;

import com.velbedor.overview.of.weather.vm.base.BKBaseViewModel;

public abstract class BaseVMActivity<VM extends BKBaseViewModel> extends BaseActivity {

    public abstract VM getViewModel();

    public abstract void startObserve();


    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Create the view model before observers are registered
        getViewModel();
        startObserve();
        initView(savedInstanceState);
        initData();
    }
}

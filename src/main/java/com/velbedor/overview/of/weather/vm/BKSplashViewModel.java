package com.velbedor.overview.of.weather.vm;

import com.velbedor.overview.of.weather.bean.IpRegion;
import com.velbedor.overview.of.weather.vm.base.BKBaseViewModel;
import com.talrevo.base.data.makemoneybean.DeviceIdBean;

import ua84e.uab3e.uaa9a.ua989_2;

import app.data.source.remote.impl.repository.BKSplashRepository;

import uab88.uabc0.ua844;

public final class BKSplashViewModel extends BKBaseViewModel {
    /**
     * Both holders are created with the model and start with no value, so observers see nothing
     * until something posts to them.
     */
    public ua844<IpRegion> ipRegionLiveData = new ua844();

    public ua844<DeviceIdBean> deviceIdLiveData = new ua844();

    public BKSplashViewModel(BKSplashRepository BKSplashRepository) {
        ua989_2.ꮈ(BKSplashRepository, "BKSplashRepository");
    }
}

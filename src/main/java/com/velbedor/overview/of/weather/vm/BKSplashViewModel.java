/*
 * View model exposing two LiveData holders, one for the IP region and one for the device id bean,
 * both starting without a value. The repository argument is null-checked but not stored.
 */
package com.velbedor.overview.of.weather.vm;

import com.velbedor.overview.of.weather.bean.IpRegion;
import com.velbedor.overview.of.weather.vm.base.BKBaseViewModel;
import com.talrevo.base.data.makemoneybean.DeviceIdBean;

import kotlin.jvm.internal.Intrinsics;

import app.repository.SplashRepository;

import androidx.lifecycle.MutableLiveData;

public final class BKSplashViewModel extends BKBaseViewModel {
    public MutableLiveData<IpRegion> ipRegionLiveData = new MutableLiveData<>();

    public MutableLiveData<DeviceIdBean> deviceIdLiveData = new MutableLiveData<>();

    public BKSplashViewModel(SplashRepository splashRepository) {
        Intrinsics.checkNotNullParameter(splashRepository, "splashRepository");
    }
}

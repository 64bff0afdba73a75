/*
 * View model that only null-checks its repository argument; it keeps neither the repository nor
 * the LiveData it creates.
 */
package com.velbedor.overview.of.weather.vm;

import com.velbedor.overview.of.weather.vm.base.BKBaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.repository.MainRepository;

import androidx.lifecycle.MutableLiveData;

public final class BKMainViewModel extends BKBaseViewModel {

   public BKMainViewModel(MainRepository mainRepository) {
      Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
      new MutableLiveData<>();
   }
}

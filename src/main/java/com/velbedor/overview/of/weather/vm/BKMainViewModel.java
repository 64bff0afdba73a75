package com.velbedor.overview.of.weather.vm;

import com.velbedor.overview.of.weather.vm.base.BKBaseViewModel;

import ua84e.uab3e.uaa9a.ua989_2;

import app.data.source.remote.impl.repository.MainRepository;

import uab88.uabc0.ua844;

/**
 * Keeps no state of its own; the repository is passed in but not kept.
 */
public final class BKMainViewModel extends BKBaseViewModel {

   public BKMainViewModel(MainRepository mainRepository) {
      ua989_2.ꮈ(mainRepository, "mainRepository");
      new ua844<>();
   }
}

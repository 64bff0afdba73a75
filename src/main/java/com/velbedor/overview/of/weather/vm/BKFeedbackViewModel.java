package com.velbedor.overview.of.weather.vm;

import com.velbedor.overview.of.weather.vm.base.BKBaseViewModel;

import ua84e.uab3e.uaa9a.ua989_2;

import app.repository.FeedbackRepository;

import uab88.uabc0.ua844;

public final class BKFeedbackViewModel extends BKBaseViewModel {
    public final ua844<String> resultLiveData;
    public final FeedbackRepository feedbackRepository;

    public BKFeedbackViewModel(FeedbackRepository feedbackRepository) {
        // The result holder starts with no value; nothing in this class posts to it.
        ua989_2.ꮈ(feedbackRepository, "feedbackRepository");
        this.feedbackRepository = feedbackRepository;
        this.resultLiveData = new ua844();
    }
}

package com.velbedor.overview.of.weather.vm;

import com.velbedor.overview.of.weather.vm.base.BKBaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.repository.FeedbackRepository;
import app.viewmodel.FeedbackFetchContinuationKt;

import androidx.lifecycle.MutableLiveData;

import com.velbedor.overview.of.weather.bean.BKFeedbackBean;

public final class BKFeedbackViewModel extends BKBaseViewModel {
    public final MutableLiveData<String> resultLiveData;
    public final FeedbackRepository feedbackRepository;

    public BKFeedbackViewModel(FeedbackRepository feedbackRepository) {
        // The result holder starts with no value; feedback() posts the server's reply to it.
        Intrinsics.checkNotNullParameter(feedbackRepository, "feedbackRepository");
        this.feedbackRepository = feedbackRepository;
        this.resultLiveData = new MutableLiveData<>();
    }

    /** Sends the feedback to the server; the server's reply goes to resultLiveData. */
    public final void feedback(BKFeedbackBean bean) {
        FeedbackFetchContinuationKt.launchFeedback(this, bean);
    }
}

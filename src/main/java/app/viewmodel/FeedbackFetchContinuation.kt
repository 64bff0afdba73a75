package app.viewmodel

import com.velbedor.overview.of.weather.bean.BKFeedbackBean
import com.velbedor.overview.of.weather.bean.base.BKResultData
import com.velbedor.overview.of.weather.vm.BKFeedbackViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Only the Success branch is handled; an Error result leaves resultLiveData holding its previous
 * value.
 */
internal suspend fun BKFeedbackViewModel.FeedbackFetchContinuation(bean: BKFeedbackBean) {
    val safeApiCall =
        withContext(Dispatchers.IO) { feedbackRepository.feedback(bean) }
    if (safeApiCall is BKResultData.Success) {
        resultLiveData.setValue(safeApiCall.data)
    }
}

/** Runs FeedbackFetchContinuation on the view model's scope (BKFeedbackViewModel.feedback). */
internal fun BKFeedbackViewModel.launchFeedback(bean: BKFeedbackBean): Job = launchUI { FeedbackFetchContinuation(bean) }

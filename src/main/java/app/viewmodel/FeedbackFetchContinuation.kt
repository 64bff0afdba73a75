package app.viewmodel

import com.velbedor.overview.of.weather.bean.BKFeedbackBean
import com.velbedor.overview.of.weather.bean.base.BKResultData
import com.velbedor.overview.of.weather.vm.BKFeedbackViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * A Success posts the server's reply and an Error its message, so the screen learns of a failure
 * too.
 */
internal suspend fun BKFeedbackViewModel.FeedbackFetchContinuation(bean: BKFeedbackBean) {
    val safeApiCall =
        withContext(Dispatchers.IO) { feedbackRepository.feedback(bean) }
    if (safeApiCall is BKResultData.Success) {
        resultLiveData.setValue(safeApiCall.data)
    } else if (safeApiCall is BKResultData.Error) {
        resultLiveData.setValue(safeApiCall.exception.message)
    }
}

/** Runs FeedbackFetchContinuation on the view model's scope (BKFeedbackViewModel.feedback). */
internal fun BKFeedbackViewModel.launchFeedback(bean: BKFeedbackBean): Job = launchUI { FeedbackFetchContinuation(bean) }

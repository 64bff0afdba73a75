/*
 * Submits a feedback bean through the injected remote data source and returns the outcome as
 * BKResultData.
 */
package app.repository

import app.repository.remote.FeedbackCoroutine
import app.repository.remote.RemoteDataSource
import com.velbedor.overview.of.weather.bean.BKFeedbackBean
import com.velbedor.overview.of.weather.bean.base.BKResultData
import com.velbedor.overview.of.weather.util.safeApiCall

class FeedbackRepository(
    private val feedbackRemoteDataSource: RemoteDataSource
) {
    /**
     * Each call builds a new FeedbackCoroutine pairing the data source with this bean, which
     * safeApiCall then runs.
     */
    suspend fun feedback(bean: BKFeedbackBean): BKResultData<String?> = safeApiCall(
        FeedbackCoroutine(feedbackRemoteDataSource, bean)
    ).also {
        if (it is BKResultData.Success) {
        }
    }
}

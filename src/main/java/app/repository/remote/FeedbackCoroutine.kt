/*
 * Bundles a feedback bean with a RemoteDataSource as a no-argument suspend function, so invoking
 * it later submits that feedback and returns the wrapped result.
 */
package app.repository.remote

import com.velbedor.overview.of.weather.bean.BKFeedbackBean
import com.velbedor.overview.of.weather.bean.base.BKResultData

class FeedbackCoroutine(
    private val remote: RemoteDataSource,
    private val bean: BKFeedbackBean
) : suspend () -> BKResultData<String?> {

    override suspend operator fun invoke(): BKResultData<String?> {
        return remote.submitFeedback(bean)

    }

}

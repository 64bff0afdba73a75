/*
 * Performs weather lookup and feedback submission, each through a new BKRetrofitClient service,
 * and maps every response to BKResultData: code 200 gives Success with the response data, and any
 * other code gives Error wrapping an IOException that carries the server message.
 */
package app.repository.remote

import android.util.Log
import com.velbedor.overview.of.weather.api.BKRetrofitClient
import com.velbedor.overview.of.weather.bean.BKFeedbackBean
import com.velbedor.overview.of.weather.bean.base.BKResultData
import com.velbedor.overview.of.weather.bean.weather.BKWeather
import java.io.IOException

class RemoteDataSource {

    suspend fun getWeatherInfo(headers: Map<String, Any>, map: Map<String, Any>): BKResultData<BKWeather?> {

        val service = BKRetrofitClient(5).getService()

        val result = service.postWeatherInfo(headers, map)
        Log.e("天气数据", "获取数据${result.code}")

        // Only 200 counts as success, so a 200 with null data still yields Success(null), which
        // the nullable result type allows.
        return if (result.code == 200) {
            BKResultData.Success(result.data)
        } else {
            BKResultData.Error(IOException("Failed to get weather${result.message}"))
        }

    }

    suspend fun submitFeedback(bean: BKFeedbackBean): BKResultData<String?> {
        val service = BKRetrofitClient(5).getService()

        val result = service.getFeedResult(bean)

        return if (result.code == 200) {
            BKResultData.Success(result.data)
        } else {
            BKResultData.Error(IOException("Failed to get feedback${result.message}"))
        }
    }

}

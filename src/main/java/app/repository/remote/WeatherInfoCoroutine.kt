package app.repository.remote

import com.velbedor.overview.of.weather.bean.base.BKResultData

class WeatherInfoCoroutine(
    private val remote: RemoteDataSource,
    private val headers: Map<String, Any>,
    private val map: Map<String, Any>
) {

    /**
     * Every invoke reuses the headers and map given at construction.
     */
    suspend operator fun invoke(): BKResultData<*> {
        return remote.getWeatherInfo(headers, map)
    }

}

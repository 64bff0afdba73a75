/*
 * Declares the app's backend calls for Retrofit (agreement config, feedback, IP region, update
 * info and weather), each answered as a BKApiResult wrapping its payload.
 */
package com.velbedor.overview.of.weather.api

import com.velbedor.overview.of.weather.bean.BKAgreementConfig
import com.velbedor.overview.of.weather.bean.BKFeedbackBean
import com.velbedor.overview.of.weather.bean.BKUpdateBean
import com.velbedor.overview.of.weather.bean.BKUpdateRequest
import com.velbedor.overview.of.weather.bean.IpRegion
import com.velbedor.overview.of.weather.bean.weather.BKWeather
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Suspend functions: Retrofit delivers each result to the calling coroutine.
 */
interface BKApiService {
    @POST("gj_app/v1/protocol/config/getConfig.json")
    suspend fun getAgreementConfig(): BKApiResult<List<BKAgreementConfig>>

    /**
     * The feedback bean goes out as the request body; the reply payload is plain text.
     */
    @POST("gj_app/v1/feedback/add.json")
    suspend fun getFeedResult(@Body feedback: BKFeedbackBean): BKApiResult<String>

    @GET("app-customer-web/ip-region/view-ip")
    suspend fun getIpRegion(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BKApiResult<IpRegion>

    @POST("gj_app/v1/configInfo/list.json")
    suspend fun getUpdate(@Body request: BKUpdateRequest): BKApiResult<BKUpdateBean>

    /**
     * Fields are sent form-encoded, and the header map adds per-call headers.
     */
    @POST("gj_app/v1/weather/getWeather.json")
    @FormUrlEncoded
    suspend fun postWeatherInfo(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @FieldMap fields: Map<String, @JvmSuppressWildcards Any>): BKApiResult<BKWeather>
}

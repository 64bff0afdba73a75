package com.velbedor.overview.of.weather.api;

import com.velbedor.overview.of.weather.bean.BKAgreementConfig;
import com.velbedor.overview.of.weather.bean.BKFeedbackBean;
import com.velbedor.overview.of.weather.bean.BKUpdateBean;
import com.velbedor.overview.of.weather.bean.BKUpdateRequest;
import com.velbedor.overview.of.weather.bean.IpRegion;
import com.velbedor.overview.of.weather.bean.weather.BKWeather;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import ua970.ua88a.uaaa6_2;
import ua970.ua88a.uab3e;
import ua970.ua88a.uab48_2;
import ua970.ua88a.uac02;

/**
 * The trailing Continuation makes Retrofit treat each method as a Kotlin suspend function and
 * deliver the result through it.
 */
public interface BKApiService {
    /**
     * Paths have no leading slash, so they resolve under the path of the base URL from getHost.
     */
    @POST("gj_app/v1/protocol/config/getConfig.json")
    Object getAgreementConfig(Continuation<? super BKApiResult<List<BKAgreementConfig>>> continuation);

    @POST("gj_app/v1/feedback/add.json")
    Object getFeedResult(@Body BKFeedbackBean bKFeedbackBean, Continuation<? super BKApiResult<String>> continuation);

    /**
     * The only GET endpoint; all the others are POST.
     */
    @GET("app-customer-web/ip-region/view-ip")
    Object getIpRegion(@uab3e Map<String, Object> map, Continuation<? super BKApiResult<IpRegion>> continuation);

    @POST("gj_app/v1/configInfo/list.json")
    Object getUpdate(@Body BKUpdateRequest bKUpdateRequest, Continuation<? super BKApiResult<BKUpdateBean>> continuation);

    /**
     * Takes two separate maps, each bound by its own annotation.
     */
    @POST("gj_app/v1/weather/getWeather.json")
    @uac02
    Object postWeatherInfo(@uab48_2 Map<String, Object> map, @uaaa6_2 Map<String, Object> map2, Continuation<? super BKApiResult<BKWeather>> continuation);
}

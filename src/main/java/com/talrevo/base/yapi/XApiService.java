/*
 * Retrofit endpoint definitions in the shape Kotlin gives suspend functions: each method takes a
 * trailing Continuation and delivers a BKApiResult of the named bean, with paths resolved against
 * the base address from XApiConstants.getHost.
 */
package com.talrevo.base.yapi;

import com.talrevo.base.data.makemoneybean.DeviceIdBean;
import com.velbedor.overview.of.weather.api.BKApiResult;
import com.velbedor.overview.of.weather.bean.IpRegion;
import com.talrevo.base.mode.YBJBean;
import com.talrevo.base.mode.YDeviceBlackBean;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface XApiService {

    /**
     * POST methods send the map as a JSON body through the Gson converter; GET methods expand it
     * into query parameters.
     */
    @POST("launch/channelV1")
    Object postBj(@Body Map<String, Object> map, Continuation<? super BKApiResult<YBJBean>> continuation);

    /**
     * Despite the method name, this posts to the channel black-match path and decodes the reply as
     * IpRegion.
     */
    @POST("app-customer-web/channel/black-match")
    Object getIpRegion(@Body Map<String, Object> map, Continuation<? super BKApiResult<IpRegion>> continuation);
    @GET("user/v1/loginById")
    Object getToken(@QueryMap Map<String, Object> map, Continuation<? super BKApiResult<DeviceIdBean>> continuation);

    @POST("zero/v1/luck/load")
    Object reqSwitch(@Body Map<String, Object> map, Continuation<? super BKApiResult<String>> continuation);

    @GET("track/tags")
    Object trackTags(@QueryMap Map<String, Object> map, Continuation<? super BKApiResult<Object>> continuation);

    @GET("track/adx/meta")
    Object getAdPlay(@QueryMap Map<String, Object> map, Continuation<? super BKApiResult<YDeviceBlackBean>> continuation);

    @GET("track/device")
    Object deviceBlack(@QueryMap Map<String, Object> map, Continuation<? super BKApiResult<YDeviceBlackBean>> continuation);

    @GET("track/v2/register")
    Object deviceTrackRegiste(@QueryMap Map<String, Object> map, Continuation<? super BKApiResult<Object>> continuation);
}

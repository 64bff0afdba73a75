package com.talrevo.base.data.makemoneybean;

/**
 * The sign-in result: the token the requests carry and the user id it belongs to.
 */
public class DeviceIdBean {
    private String token;
    private String userId;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}

package com.velbedor.overview.of.weather.bean;

/**
 * One entry of the region table (province, city or district): its name, region code and an
 * optional short name shown instead of the name.
 */
public class BKAdressBean {
    private String name;
    private String code;
    private String nickname;

    public final String getName() {
        return this.name;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }
}

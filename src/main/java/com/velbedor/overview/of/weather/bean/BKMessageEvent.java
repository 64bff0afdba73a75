/*
 * Carries an int code and a login string; with no no-arg constructor, both must be supplied when
 * an instance is created.
 */
package com.velbedor.overview.of.weather.bean;

public class BKMessageEvent {
    private int code;
    private String login;

    public BKMessageEvent(int code, String login) {
        this.code = code;
        this.login = login;
    }

    public int getCode() {
        return this.code;
    }

    public String getLogin() {
        return this.login;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLogin(String login) {
        this.login = login;
    }
}

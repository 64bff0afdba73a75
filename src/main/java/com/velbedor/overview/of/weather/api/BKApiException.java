/*
 * Runtime exception carrying an integer code and a message. The message is held in its own mutable
 * field, and getMessage returns that field rather than the superclass message.
 */
package com.velbedor.overview.of.weather.api;

public final class BKApiException extends RuntimeException {
    private int code;
    private String message;

    public BKApiException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

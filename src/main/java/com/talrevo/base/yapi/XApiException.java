/*
 * Runtime exception carrying a numeric code and a message in its own fields; getMessage reads that
 * field, so setMessage changes what callers see while Throwable's own message stays unset.
 */
package com.talrevo.base.yapi;

public final class XApiException extends RuntimeException {
    private int code;
    private String message;

    public XApiException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return this.code;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

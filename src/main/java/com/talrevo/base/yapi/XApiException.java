package com.talrevo.base.yapi;

/**
 * getMessage returns this class's own field, so setMessage changes what callers see. The code
 * travels alongside the message.
 */
public final class XApiException extends RuntimeException {
    private int code;
    private String message;

    public XApiException(int i, String message) {
        this.code = i;
        this.message = message;
    }

    public final int getCode() {
        return this.code;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public final void setCode(int i) {
        this.code = i;
    }

    public void setMessage(String str) {
        this.message = str;
    }
}

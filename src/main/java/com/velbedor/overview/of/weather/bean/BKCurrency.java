/*
 * Bundles an Integer code, a message, an untyped obj and a list of DataDTO entries; each entry
 * holds three strings.
 */
package com.velbedor.overview.of.weather.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if the list held in data, and whatever object
 * sits in obj, are serializable at runtime too.
 */
public final class BKCurrency implements Serializable{
    private Integer code;
    private List<DataDTO> data;
    private String message;
    private Object obj;

    public final Integer getCode() {
        return this.code;
    }

    public final List<DataDTO> getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Object getObj() {
        return this.obj;
    }

    public final void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * through getData.
     */
    public final void setData(List<DataDTO> data) {
        this.data = data;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setObj(Object obj) {
        this.obj = obj;
    }

    /**
     * Static and Serializable, so entries can be built without an outer instance and written out
     * together with the enclosing list.
     */
    public static final class DataDTO  implements Serializable{
        private String currency;
        private String currencyName;
        private String flagIcon;

        public final String getCurrency() {
            return this.currency;
        }

        public final String getCurrencyName() {
            return this.currencyName;
        }

        public final String getFlagIcon() {
            return this.flagIcon;
        }

        public final void setCurrency(String currency) {
            this.currency = currency;
        }

        public final void setCurrencyName(String currencyName) {
            this.currencyName = currencyName;
        }

        public final void setFlagIcon(String flagIcon) {
            this.flagIcon = flagIcon;
        }
    }
}

package com.talrevo.base.mode;

import com.google.gson.annotations.SerializedName;

/**
 * The kind of an ad position. The type code is the one the servers use (the position list
 * names 55 for splash, 56 for full-screen video and interstitial, 57 and 58 for feeds); Gson reads a
 * position's numeric luckTypeId through the names below.
 */
public enum LuckTypeId {
    @SerializedName("55") SPLASH(55),
    @SerializedName("56") FULL_VIDEO(56),
    @SerializedName("57") NATIVE(57),
    @SerializedName("58") NATIVE_EXPRESS(58),
    @SerializedName("59") REWARD(59),
    @SerializedName("0") OTHER(0);

    private final int typeCode;

    LuckTypeId(int typeCode) {
        this.typeCode = typeCode;
    }

    public int getTypeCode() {
        return typeCode;
    }
}

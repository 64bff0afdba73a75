package com.talrevo.base.mode;

/**
 * The reply of the device and ad meta calls (track/device, track/adx/meta).
 */
public class YDeviceBlackBean {
}

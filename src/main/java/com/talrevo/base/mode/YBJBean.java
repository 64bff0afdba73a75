package com.talrevo.base.mode;

/**
 * The reply of the channel attribution call (launch/channelV1).
 */
public class YBJBean {
}

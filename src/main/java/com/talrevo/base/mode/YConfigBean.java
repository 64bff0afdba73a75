package com.talrevo.base.mode;

/**
 * One remote config entry.
 */
public class YConfigBean {
}

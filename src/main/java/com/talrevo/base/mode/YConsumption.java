package com.talrevo.base.mode;

/**
 * A consumption by the user, sent to analytics.
 */
public class YConsumption {
}

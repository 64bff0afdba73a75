package com.talrevo.base.mode;

/**
 * A price and behaviour rule from the remote switches.
 */
public class YPriceBean {
}

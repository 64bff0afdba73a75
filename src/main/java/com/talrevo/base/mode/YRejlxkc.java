package com.talrevo.base.mode;

/**
 * An event sent to analytics by trackRejlxkc.
 */
public class YRejlxkc {
}

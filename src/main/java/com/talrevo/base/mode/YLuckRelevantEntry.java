package com.talrevo.base.mode;

/**
 * The remote switch set answered by the switch call.
 */
public class YLuckRelevantEntry {
}

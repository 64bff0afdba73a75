package com.talrevo.base.mode;

/**
 * A passed game level, sent to analytics.
 */
public class GamePass {
}

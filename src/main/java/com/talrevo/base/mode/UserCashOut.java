package com.talrevo.base.mode;

/**
 * A cash-out by the user, sent to analytics.
 */
public class UserCashOut {
}

package com.talrevo.base.mode;

/**
 * A window in which an ad click counts for channel attribution (stored as JSON under lastClickValidTime).
 */
public class LastClickValidTimeBean {
    private long startTime;
    private long endTime;

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}

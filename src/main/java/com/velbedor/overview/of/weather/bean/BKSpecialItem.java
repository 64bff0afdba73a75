/*
 * Keeps a name, an int account and a check flag, all mutable; only the three-argument constructor
 * exists.
 */
package com.velbedor.overview.of.weather.bean;

public final class BKSpecialItem {
    private int account;
    private boolean isCheck;
    private String name;

    public BKSpecialItem(String name, int account, boolean isCheck) {
        this.name = name;
        this.account = account;
        this.isCheck = isCheck;
    }

    public final int getAccount() {
        return this.account;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isCheck() {
        return this.isCheck;
    }

    public final void setAccount(int account) {
        this.account = account;
    }

    /**
     * Writes the isCheck field read by isCheck(). There is no toggle, so a caller that wants one
     * must read the flag and negate it itself.
     */
    public final void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public final void setName(String name) {
        this.name = name;
    }
}

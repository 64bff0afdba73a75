/*
 * Stores four double amounts for one row. No relation among them is checked, so values are kept
 * exactly as given.
 */
package com.velbedor.overview.of.weather.bean;

public final class BKMortgageMonth {
    /**
     * Plain doubles, so amounts carry binary floating-point rounding; no rounding or formatting
     * happens in this class.
     */
    private double interest;
    private double monthlyPayment;
    private double principal;
    private double remainingLoan;

    /**
     * Arguments go monthlyPayment, principal, interest, remainingLoan; for example, new
     * BKMortgageMonth(500.0, 400.0, 100.0, 9600.0) gives principal 400.0 and interest 100.0.
     */
    public BKMortgageMonth(double monthlyPayment, double principal, double interest, double remainingLoan) {
        this.monthlyPayment = monthlyPayment;
        this.principal = principal;
        this.interest = interest;
        this.remainingLoan = remainingLoan;
    }

    public final double getInterest() {
        return this.interest;
    }

    public final double getMonthlyPayment() {
        return this.monthlyPayment;
    }

    public final double getPrincipal() {
        return this.principal;
    }

    public final double getRemainingLoan() {
        return this.remainingLoan;
    }

    public final void setInterest(double interest) {
        this.interest = interest;
    }

    public final void setMonthlyPayment(double monthlyPayment) {
        this.monthlyPayment = monthlyPayment;
    }

    public final void setPrincipal(double principal) {
        this.principal = principal;
    }

    public final void setRemainingLoan(double remainingLoan) {
        this.remainingLoan = remainingLoan;
    }
}

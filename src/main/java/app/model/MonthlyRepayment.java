package app.model;

public final class MonthlyRepayment {
    public double payment;
    public double principal;
    public double interest;
    public double balance;

    /**
     * One month of the repayment table. Amounts are stored as given; nothing checks that principal
     * and interest add up to payment.
     */
    public MonthlyRepayment(double payment, double principal, double interest, double balance) {
        this.payment = payment;
        this.principal = principal;
        this.interest = interest;
        this.balance = balance;
    }
}

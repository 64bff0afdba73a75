/*
 * Holds the mortgage form's six inputs as raw text, with no parsing or checks, so callers must
 * handle null, empty or non-numeric values.
 */
package app.model;

public final class MortgageInput {
    public String repaymentType;
    public String businessAmount;
    public String businessRate;
    public String fundAmount;
    public String fundRate;
    public String years;

    public MortgageInput(String repaymentType, String businessAmount, String businessRate, String fundAmount, String fundRate, String years) {
        this.repaymentType = repaymentType;
        this.businessAmount = businessAmount;
        this.businessRate = businessRate;
        this.fundAmount = fundAmount;
        this.fundRate = fundRate;
        this.years = years;
    }


    /**
     * Each set bit in mask forces one argument to null: 1 repaymentType, 2 businessAmount,
     * 4 businessRate, 8 fundAmount, 16 fundRate, 32 years. For example, mask 24 nulls the fund pair.
     */
    public MortgageInput(String repaymentType, String businessAmount, String businessRate, String fundAmount, String fundRate, String years, int mask) {
        // Each parameter is overwritten before it is stored, so a masked argument's value is
        // dropped. For example, mask 3 (1+2) nulls repaymentType and businessAmount, mask 0 keeps
        // all six, and bits above 32 change nothing.
        repaymentType = (mask & 1) != 0 ? null : repaymentType;
        businessAmount = (mask & 2) != 0 ? null : businessAmount;
        businessRate = (mask & 4) != 0 ? null : businessRate;
        fundAmount = (mask & 8) != 0 ? null : fundAmount;
        fundRate = (mask & 16) != 0 ? null : fundRate;
        years = (mask & 32) != 0 ? null : years;
        this.repaymentType = repaymentType;
        this.businessAmount = businessAmount;
        this.businessRate = businessRate;
        this.fundAmount = fundAmount;
        this.fundRate = fundRate;
        this.years = years;
    }
}

/*
 * Shows a mortgage result screen. It reads the static mortgageInput, chooses equal-installment
 * (等额本息) or equal-principal (等额本金) by repaymentType, and computes a summary plus a month-by-month
 * schedule. A loan with only a business amount or only a fund amount goes to showEqualPayment or
 * showEqualPrincipal, which fill the single-loan panel. Any other mix is computed inline in
 * initData for both loans together and fills the combined panel. Amounts are in ten-thousand-yuan
 * units and are multiplied by 10000 for display, and yearly percentage rates become monthly
 * fractions. initView must run before initData, because the schedule is only handed to
 * monthAdapter once it exists.
 */
package com.dorvonix.ui.convert;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvonix.ui.R;
import com.dorvonix.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.almanac.adapter.MonthProvider;
import app.model.MortgageInput;
import app.model.MonthlyRepayment;
import app.mortgage.listeners.ResultCloseListener;
import app.view.StatusBarUtilsKt;

public final class ZSMortgageResultActivity extends BaseActivity {
    /**
     * Static, so it is shared by every instance. It is read here but never assigned, so it must
     * already hold the input before initData runs.
     */
    public static MortgageInput mortgageInput;
    /**
     * Created in initView. Each calculation path replaces its whole content with the new schedule
     * through setNewInstance.
     */
    public MonthProvider monthAdapter;

    /**
     * Backs _$_findCachedViewById and maps a view id to its View. Only successful lookups are
     * stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_mortgage_result;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // 添加状态栏边距并设置浅色状态栏
        StatusBarUtilsKt.addStatusBarPadding(this, (RelativeLayout) _$_findCachedViewById(R.id.rl_top));
        StatusBarUtilsKt.setLightStatusBar(this, true);

        ((TextView) _$_findCachedViewById(R.id.tv_title)).setText("计算结果");

        ((ImageView) _$_findCachedViewById(R.id.iv_back)).setOnClickListener(new ResultCloseListener(this));
        // Vertical scrolling is turned off for this manager, so the month list never scrolls by
        // itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(ZSMortgageResultActivity.this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        ((RecyclerView) _$_findCachedViewById(R.id.rcv_month)).setLayoutManager(layoutManager);
        // Must exist before initData, because every path skips handing over the schedule when the
        // adapter is null.
        monthAdapter = new MonthProvider();
        ((RecyclerView) _$_findCachedViewById(R.id.rcv_month)).setAdapter(monthAdapter);
    }

    @Override
    public void initData() {
        // A repaymentType that matches neither string, or a null mortgageInput, leaves both result
        // panels untouched.
        if ("等额本息".equals(mortgageInput != null ? mortgageInput.repaymentType : null)) {
            // The case depends on which amounts are non-null. Business only or fund only uses the
            // single-loan method with that loan's own rate, and every other combination falls to
            // the combined calculation below.
            if (mortgageInput != null && mortgageInput.businessAmount != null && mortgageInput.fundAmount == null) {
                showEqualPayment(mortgageInput != null ? mortgageInput.businessAmount : null, mortgageInput != null ? mortgageInput.businessRate : null);
            } else if (mortgageInput != null && mortgageInput.businessAmount == null && mortgageInput.fundAmount != null) {
                showEqualPayment(mortgageInput != null ? mortgageInput.fundAmount : null, mortgageInput != null ? mortgageInput.fundRate : null);
            } else {
                String busLoansText = mortgageInput != null ? mortgageInput.businessAmount : null;
                String busRateText = mortgageInput != null ? mortgageInput.businessRate : null;
                String fundLoansText = mortgageInput != null ? mortgageInput.fundAmount : null;
                String fundRateText = mortgageInput != null ? mortgageInput.fundRate : null;
                String loanYears = mortgageInput != null ? mortgageInput.years : null;

                // The combined path parses both amounts, both rates and the years, so all five
                // strings must hold valid numbers here.
                double bus_loans = Double.parseDouble(busLoansText);
                double fund_loans = Double.parseDouble(fundLoansText);

                double bus_rate = (Double.parseDouble(busRateText)) * 0.01;
                double fund_rate = (Double.parseDouble(fundRateText)) * 0.01;
                // Converts years to the number of monthly payments, for example 30 years to 360.
                int loanTime = Integer.parseInt(loanYears) * 12;

                ((RelativeLayout) _$_findCachedViewById(R.id.rl_mortgage_result)).setVisibility(View.GONE);
                ((RelativeLayout) _$_findCachedViewById(R.id.rl_mortgage_result_com)).setVisibility(View.VISIBLE);

                List<MonthlyRepayment> monthList = new ArrayList<>();

                // Despite its name, this holds the combined principal, which also seeds the
                // running balance for the schedule.
                double totalRepayment = bus_loans + fund_loans;
                double totalInterest = 0.0;
                double monthlyPayment;
                double balance = totalRepayment;

                bus_rate /= 12; // 商贷月利率
                fund_rate /= 12; // 公积金月利率

                double numerator = (bus_loans * bus_rate);
                double denominator = (Math.pow(1 + bus_rate, loanTime) - 1);
                // Annuity payment P·r·(1+r)^n / ((1+r)^n − 1). With P=12, yearly 12% (r=0.01) and
                // n=12, the payment is 0.12·1.126825/0.126825 ≈ 1.06619, shown as 10661.9 yuan.
                double busLoanPayment = numerator * Math.pow(1 + bus_rate, loanTime) / denominator;

                // The same annuity formula for the fund loan. Summing the two fixed payments gives
                // the combined fixed monthly payment.
                double fundLoanPayment = (fund_loans * fund_rate * Math.pow(1 + fund_rate, loanTime)) / (Math.pow(1 + fund_rate, loanTime) - 1);

                monthlyPayment = busLoanPayment + fundLoanPayment;
                // Interest is all payments minus principal. In the example, 1.06619·12 − 12 ≈
                // 0.7943, shown as about 7943 yuan.
                totalInterest = (monthlyPayment * loanTime) - totalRepayment;

                ((TextView) _$_findCachedViewById(R.id.tv_com_type)).setText("每月月供");
                ((TextView) _$_findCachedViewById(R.id.tv_first_com_pay)).setText(String.format("%.2f", monthlyPayment * 10000));
                ((TextView) _$_findCachedViewById(R.id.tv_com_fund_amount)).setText(fundLoansText + "万元");
                ((TextView) _$_findCachedViewById(R.id.tv_com_fund_rate)).setText(fundRateText + "%");
                ((TextView) _$_findCachedViewById(R.id.tv_com_fund_time)).setText(loanYears + "年");
                ((TextView) _$_findCachedViewById(R.id.tv_com_bus_amount)).setText(busLoansText + "万元");
                ((TextView) _$_findCachedViewById(R.id.tv_com_bus_rate)).setText(busRateText + "%");
                ((TextView) _$_findCachedViewById(R.id.tv_com_bus_time)).setText(loanYears + "年");
                ((TextView) _$_findCachedViewById(R.id.tv_com_extra)).setText(new StringBuilder("累计利息(元)：").append(String.format("%.2f", totalInterest * 10000
                )).toString());
                ((TextView) _$_findCachedViewById(R.id.tv_com_backtotal)).setText(new StringBuilder("累计还款金额(元)：").append(String.format("%.2f", monthlyPayment * loanTime
                        * 10000)).toString());

                // Builds one row per month. Row i describes payment number i+1.
                for (int i = 0; i < loanTime; i++) {
                    // The principal part of payment i+1 is P·r·(1+r)^i / ((1+r)^n − 1). In the
                    // example, the first row gives 0.12/0.126825 ≈ 0.94619, and this part grows
                    // each month.
                    double curBusLoanPayment = (bus_loans * bus_rate * Math.pow(1 + bus_rate, i)) / (Math.pow(1 + bus_rate, loanTime) - 1);
                    double curFundLoanPayment = (fund_loans * fund_rate * Math.pow(1 + fund_rate, i)) / (Math.pow(1 + fund_rate, loanTime) - 1);

                    double curMonthPrincipal = curBusLoanPayment + curFundLoanPayment ;

                    // The interest part of payment i+1. Added to the line above, it gives the fixed
                    // monthly payment.
                    double curBusLoanInterest = (Math.pow((1 + bus_rate), loanTime) - Math.pow((1 + bus_rate), i)) * (bus_loans * bus_rate) / (Math.pow((1 + bus_rate), loanTime) - 1);
                    // The fund counterpart of the interest part. In the example, the first month's
                    // interest is 0.126825·0.12/0.126825 = 0.12, which plus 0.94619 gives the
                    // fixed 1.06619.
                    double curFundLoanInterest = (Math.pow((1 + fund_rate), loanTime) - Math.pow((1 + fund_rate), i)) * (fund_loans * fund_rate) / (Math.pow((1 + fund_rate), loanTime) - 1);

                    double curMonthInterest = curBusLoanInterest + curFundLoanInterest;
                    // Only principal reduces the balance. After the last row it is near zero,
                    // apart from floating-point rounding.
                    balance -= curMonthPrincipal;
                    // Every row carries the same fixed payment, together with that month's
                    // principal, interest and remaining balance.
                    monthList.add(new MonthlyRepayment(monthlyPayment, curMonthPrincipal, curMonthInterest, balance));
                }

                if (monthAdapter != null) {
                    // Replaces the list with the full schedule at once.
                    monthAdapter.setNewInstance(monthList);
                }
            }

        } else if ("等额本金".equals(mortgageInput != null ? mortgageInput.repaymentType : null)) {
            // Uses the same non-null test as the equal-installment branch, but sends single loans
            // to showEqualPrincipal.
            if (mortgageInput != null && mortgageInput.businessAmount != null && mortgageInput.fundAmount == null) {
                showEqualPrincipal(mortgageInput != null ? mortgageInput.businessAmount : null, mortgageInput != null ? mortgageInput.businessRate : null);
            } else if (mortgageInput != null && mortgageInput.businessAmount == null && mortgageInput.fundAmount != null) {
                showEqualPrincipal(mortgageInput != null ? mortgageInput.fundAmount : null, mortgageInput != null ? mortgageInput.fundRate : null);
            } else {
                String busLoansText = mortgageInput != null ? mortgageInput.businessAmount : null;
                String busRateText = mortgageInput != null ? mortgageInput.businessRate : null;
                String fundLoansText = mortgageInput != null ? mortgageInput.fundAmount : null;
                String fundRateText = mortgageInput != null ? mortgageInput.fundRate : null;
                String loanYears = mortgageInput != null ? mortgageInput.years : null;

                double bus_loans = Double.parseDouble(busLoansText);
                double fund_loans = Double.parseDouble(fundLoansText);

                double bus_rate = Double.parseDouble(busRateText) * 0.01;
                double fund_rate = Double.parseDouble(fundRateText) * 0.01;
                int loanTime = Integer.parseInt(loanYears) * 12;
                // Keeps each month's payment, so that the first one (payback[0]) can be shown as
                // the headline figure.
                double payback[] = new double[loanTime];
                ((RelativeLayout) _$_findCachedViewById(R.id.rl_mortgage_result)).setVisibility(View.GONE);
                ((RelativeLayout) _$_findCachedViewById(R.id.rl_mortgage_result_com)).setVisibility(View.VISIBLE);
                List<MonthlyRepayment> monthList = new ArrayList<>();
                double totalLoans = bus_loans + fund_loans;
                double totalRepayment = 0.0;
                // Principal is split evenly. Example: 12 over 12 months gives 1 per month.
                double bus_principal = bus_loans / loanTime;
                double bus_interest = 0;
                double fund_principal = fund_loans / loanTime;
                double fund_interest = 0;
                double totalinterest;
                // The combined principal repaid each month is the same in every row.
                double setPrincipal = bus_principal + fund_principal;
                double balance = totalLoans;

                bus_rate = bus_rate / 12; // 商贷月利率
                fund_rate = fund_rate / 12; // 公积金月利率

                for (int i = 0; i < loanTime; i++) {
                    // Interest is charged on the principal still owed before payment i+1. Example:
                    // at r=0.01 the first month is 12·0.01 = 0.12, falling to 0.01 in the last
                    // month.
                    bus_interest = (bus_loans - bus_principal * i) * bus_rate;
                    fund_interest = (fund_loans - fund_principal * i) * fund_rate;
                    // The payment is both principals plus both interests, so it shrinks every
                    // month.
                    payback[i] = bus_principal + bus_interest + fund_principal + fund_interest;
                    balance -= setPrincipal;
                    totalRepayment += payback[i];
                    monthList.add(new MonthlyRepayment(payback[i], setPrincipal, bus_interest + fund_interest, balance));
                }
                // Interest is total repaid minus combined principal. In the example,
                // 0.01·(12+11+…+1) = 0.78, shown as 7800 yuan.
                totalinterest = totalRepayment - totalLoans;

                ((TextView) _$_findCachedViewById(R.id.tv_com_type)).setText("首月月供");
                ((TextView) _$_findCachedViewById(R.id.tv_first_com_pay)).setText(String.format("%.2f", payback[0] * 10000));
                ((TextView) _$_findCachedViewById(R.id.tv_com_fund_amount)).setText(fundLoansText + "万元");
                ((TextView) _$_findCachedViewById(R.id.tv_com_fund_rate)).setText(fundRateText + "%");
                ((TextView) _$_findCachedViewById(R.id.tv_com_fund_time)).setText(loanYears + "年");
                ((TextView) _$_findCachedViewById(R.id.tv_com_bus_amount)).setText(busLoansText + "万元");
                ((TextView) _$_findCachedViewById(R.id.tv_com_bus_rate)).setText(busRateText + "%");
                ((TextView) _$_findCachedViewById(R.id.tv_com_bus_time)).setText(loanYears + "年");
                ((TextView) _$_findCachedViewById(R.id.tv_com_extra)).setText(new StringBuilder("累计利息(元)：").append(String.format("%.2f", totalinterest * 10000
                )).toString());
                ((TextView) _$_findCachedViewById(R.id.tv_com_backtotal)).setText(new StringBuilder("累计还款金额(元)：").append(String.format("%.2f", totalRepayment * 10000)).toString());

                if (monthAdapter != null) {
                    monthAdapter.setNewInstance(monthList);
                }
            }

        }
    }

    /**
     * 等额本金
     *
     * @param loans 贷款数额(万元)
     * @param rate  贷款利率
     */
    public final void showEqualPrincipal(String loans, String rate) {
        ((RelativeLayout) _$_findCachedViewById(R.id.rl_mortgage_result)).setVisibility(View.VISIBLE);
        ((RelativeLayout) _$_findCachedViewById(R.id.rl_mortgage_result_com)).setVisibility(View.GONE);
        // Equal-principal schedule for a single loan. Both the loan length and the shown term come
        // from mortgageInput.years rather than from a parameter.
        List<MonthlyRepayment> monthList = new ArrayList<>();
        double bus_loans = (Double.parseDouble(loans));
        double principalAmount = bus_loans;
        double bus_rate = ((Double.parseDouble(rate)) * 0.01);
        // Years become months, and this also sizes payback, so the years text must parse to an
        // integer.
        int loanTime = Integer.parseInt(mortgageInput != null ? mortgageInput.years : null) * 12;
        double payback[] = new double[loanTime];
        double totalRepayment = 0;
        double monthlyInterest = 0;
        bus_rate = bus_rate / 12; // 商贷月利率
        double bus_principal = bus_loans / loanTime;
        double remainingPrincipal = principalAmount;
        for (int i = 0; i < loanTime; i++) {
            // Interest on the balance owed before month i+1. With loans 12, 12% and 1 year,
            // payback[0] = 1 + 0.12 = 1.12, shown as 11200.00.
            monthlyInterest = (bus_loans - bus_principal * i) * bus_rate;
            payback[i] = bus_principal + monthlyInterest;
            // Reduced after each payment, so each row holds the principal still owed once that
            // month is paid.
            remainingPrincipal -= bus_principal;
            totalRepayment += payback[i];
            monthList.add(new MonthlyRepayment(payback[i], bus_principal, monthlyInterest, remainingPrincipal));
        }
        // Total interest equals total repaid minus the original principal, 0.78 in the example
        // above.
        double totalinterest = totalRepayment - principalAmount;

        ((TextView) _$_findCachedViewById(R.id.tv_type)).setText("首月月供");
        ((TextView) _$_findCachedViewById(R.id.tv_first_pay)).setText(String.format("%.2f", payback[0] * 10000));
        ((TextView) _$_findCachedViewById(R.id.tv_amount)).setText(loans + "万元");
        ((TextView) _$_findCachedViewById(R.id.tv_rate)).setText(rate + "%");
        ((TextView) _$_findCachedViewById(R.id.tv_time)).setText((mortgageInput != null ? mortgageInput.years : null) + "年");
        ((TextView) _$_findCachedViewById(R.id.tv_extra)).setText(new StringBuilder("累计利息(元)：").append(String.format("%.2f", totalinterest * 10000
        )).toString());
        ((TextView) _$_findCachedViewById(R.id.tv_backtotal)).setText(new StringBuilder("累计还款金额(元)：").append(String.format("%.2f", totalRepayment * 10000)).toString());

        if (monthAdapter != null) {
            monthAdapter.setNewInstance(monthList);
        }
    }

    /**
     * 等额本息
     *
     * @param loans 贷款数额(万元)
     * @param rate  贷款利率
     */
    public final void showEqualPayment(String loans, String rate) {
        ((RelativeLayout) _$_findCachedViewById(R.id.rl_mortgage_result)).setVisibility(View.VISIBLE);
        ((RelativeLayout) _$_findCachedViewById(R.id.rl_mortgage_result_com)).setVisibility(View.GONE);
        // Equal-installment calculation for a single loan. The summary is filled first and the
        // schedule is built afterwards from the same monthly rate.
        List<MonthlyRepayment> monthList = new ArrayList<>();
        double bus_loans = (Double.parseDouble(loans));
        double bus_rate = ((Double.parseDouble(rate)) * 0.01);
        int loanTime = Integer.parseInt(mortgageInput != null ? mortgageInput.years : null) * 12;
        double monthly_rate = bus_rate / 12; // 商贷月利率
        // Holds P·r, which is shared by the payment formula and by both per-month formulas in the
        // loop below.
        double numerator = bus_loans * monthly_rate;
        double monthly_payback = 0;
        double totalRepayment = 0;
        double totalinterest = 0;
        double balance = bus_loans;

        // Standard annuity payment, the same formula as the combined path but for one loan.
        monthly_payback = Math.pow((1 + monthly_rate), loanTime) * numerator / (Math.pow((1 + monthly_rate), loanTime) - 1);
        totalRepayment = monthly_payback * loanTime;
        totalinterest = totalRepayment - bus_loans;

        ((TextView) _$_findCachedViewById(R.id.tv_type)).setText("每月月供");
        ((TextView) _$_findCachedViewById(R.id.tv_first_pay)).setText(String.format("%.2f", monthly_payback * 10000));
        ((TextView) _$_findCachedViewById(R.id.tv_amount)).setText(loans + "万元");
        ((TextView) _$_findCachedViewById(R.id.tv_rate)).setText(rate + "%");
        ((TextView) _$_findCachedViewById(R.id.tv_time)).setText((mortgageInput != null ? mortgageInput.years : null) + "年");
        ((TextView) _$_findCachedViewById(R.id.tv_extra)).setText(new StringBuilder("累计利息(元)：").append(String.format("%.2f", totalinterest * 10000
        )).toString());
        ((TextView) _$_findCachedViewById(R.id.tv_backtotal)).setText(new StringBuilder("累计还款金额(元)：").append(String.format("%.2f", totalRepayment * 10000)).toString());

        for (int i = 0; i < loanTime; i++) {
            // The principal part of payment i+1. It grows geometrically by (1+r) each month, and
            // the principal parts sum to the original loan.
            double monthBusLoanPayment = Math.pow(1 + monthly_rate, i) * numerator / (Math.pow(1 + monthly_rate, loanTime) - 1);

            // The interest part. Together with the principal part it always adds up to
            // monthly_payback.
            double curBusLoanInterest = (Math.pow((1 + monthly_rate), loanTime) - Math.pow((1 + monthly_rate), i)) * numerator / (Math.pow((1 + monthly_rate), loanTime) - 1);

            double curMonthInterest = curBusLoanInterest;
            // After the final month the balance is near zero, apart from floating-point rounding.
            balance -= monthBusLoanPayment;
            monthList.add(new MonthlyRepayment(monthly_payback, monthBusLoanPayment, curMonthInterest, balance));
        }

        if (monthAdapter != null) {
            monthAdapter.setNewInstance(monthList);
        }
    }

    /**
     * A cache-backed lookup. A null result is not stored, so a missing view is searched again on
     * every call.
     */
    public View _$_findCachedViewById(int viewId) {
        View view = this.viewCache.get(viewId);
        if (view == null && (view = findViewById(viewId)) != null) {
            viewCache.put(viewId, view);
        }
        return view;
    }

}

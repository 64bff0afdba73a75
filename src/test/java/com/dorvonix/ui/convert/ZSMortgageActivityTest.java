/*
 * Drives the mortgage input screen under Robolectric. The test types into a tab's page, clicks its
 * start button, and builds the result screen from the started intent to check its figures.
 * pageViews holds business at 0, provident fund at 1 and combined at 2; the last two tabs are
 * selected with their buttons first. Amounts are entered in units of 10,000 yuan.
 */
package com.dorvonix.ui.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvonix.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZSMortgageActivityTest {

    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    private static String text(ZSMortgageResultActivity result, int id) {
        return ((TextView) result.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the page's start button and creates the result screen it asks for (not laid out:
     * that would bind all month rows).
     */
    private static ZSMortgageResultActivity start(ZSMortgageActivity input, View page, int startId) {
        // A refused input starts nothing and leaves getNextStartedActivity null, so the line after
        // it would fail with a NullPointerException.
        page.findViewById(startId).performClick();
        Intent next = shadowOf(input).getNextStartedActivity();
        assertEquals(ZSMortgageResultActivity.class.getName(), next.getComponent().getClassName());
        // The intent carries the inputs, so building the result activity from that intent alone
        // reproduces what the click would open.
        return Robolectric.buildActivity(ZSMortgageResultActivity.class, next).create().get();
    }

    /** 100 万 at 4.9 % over 30 years on the business tab, by the method whose radio id is given. */
    private static ZSMortgageResultActivity businessLoan(int wayId) {
        ZSMortgageActivity input = Robolectric.buildActivity(ZSMortgageActivity.class).setup().get();
        View page = input.pageViews.get(0);
        type(page, R.id.et_mor_amount, "100");
        type(page, R.id.et_mor_rate, "4.9");
        type(page, R.id.et_mor_time, "30");
        page.findViewById(wayId).performClick();
        return start(input, page, R.id.bt_start_1);
    }

    @Test
    public void businessLoanShowsPaymentsTotalsAndMonthTableForBothMethods() {
        ZSMortgageResultActivity result = businessLoan(R.id.rb_way_one);
        assertEquals("每月月供", text(result, R.id.tv_type));
        // With equal payments, 1,000,000 at 0.049 / 12 per month over 360 months gives 5307.27.
        // 360 payments of about 5307.267, less the principal, leave 910,616.19 of interest.
        assertEquals("5307.27", text(result, R.id.tv_first_pay));
        assertEquals("累计利息(元)：910616.19", text(result, R.id.tv_extra));
        assertEquals("累计还款金额(元)：1910616.19", text(result, R.id.tv_backtotal));
        RecyclerView months = result.findViewById(R.id.rcv_month);
        RecyclerView.Adapter adapter = months.getAdapter();
        assertEquals(360, adapter.getItemCount());
        RecyclerView.ViewHolder firstMonth = adapter.createViewHolder(months, adapter.getItemViewType(0));
        adapter.bindViewHolder(firstMonth, 0);
        // Month one's interest is 1,000,000 × 0.049 / 12 = 4083.33. The principal part, 1223.93,
        // makes up the rest of the payment to within a cent.
        assertEquals("1223.93", ((TextView) firstMonth.itemView.findViewById(R.id.tv_local_pay)).getText().toString());
        assertEquals("4083.33", ((TextView) firstMonth.itemView.findViewById(R.id.tv_extra_pay)).getText().toString());

        result = businessLoan(R.id.rb_way_two);
        assertEquals("首月月供", text(result, R.id.tv_type));
        // With equal principal, 1,000,000 / 360 = 2777.78 is repaid each month, plus 4083.33 of
        // interest in month one, giving 6861.11. Interest over all months is 4083.33 × 361 / 2 =
        // 737,041.67.
        assertEquals("6861.11", text(result, R.id.tv_first_pay));
        assertEquals("累计利息(元)：737041.67", text(result, R.id.tv_extra));
        assertEquals("累计还款金额(元)：1737041.67", text(result, R.id.tv_backtotal));
    }

    @Test
    public void combinedLoanAddsBothParts() {
        ZSMortgageActivity input = Robolectric.buildActivity(ZSMortgageActivity.class).setup().get();
        input.findViewById(R.id.mor_btn_combination).performClick();
        View page = input.pageViews.get(2);
        type(page, R.id.et_mor_bus_amount, "70");
        type(page, R.id.et_mor_bus_rate, "4.9");
        type(page, R.id.et_mor_fund_amount, "30");
        type(page, R.id.et_mor_fund_rate, "3.25");
        type(page, R.id.et_mor_com_time, "30");

        ZSMortgageResultActivity result = start(input, page, R.id.bt_start_3);
        // Both parts are added: 700,000 at 4.9% and 300,000 at 3.25%, each over 30 years, pay
        // about 3715.09 and 1305.62 a month, a total of 5020.71.
        assertEquals("5020.71", text(result, R.id.tv_first_com_pay));
        assertEquals("累计利息(元)：807454.16", text(result, R.id.tv_com_extra));
        assertEquals("累计还款金额(元)：1807454.16", text(result, R.id.tv_com_backtotal));
    }

    @Test
    public void providentFundTabTakesItsOwnRepaymentChoice() {
        ZSMortgageActivity input = Robolectric.buildActivity(ZSMortgageActivity.class).setup().get();
        input.findViewById(R.id.mor_btn_provident_fund).performClick();
        View page = input.pageViews.get(1);
        type(page, R.id.et_mor_provident_fund_amount, "50");
        type(page, R.id.et_mor_provident_fund_rate, "3.25");
        type(page, R.id.et_mor_provident_fund_time, "20");
        // rb_way_two is looked up within this page, so the click reaches the provident tab's own
        // radio button rather than the business tab's view with the same id.
        page.findViewById(R.id.rb_way_two).performClick();

        ZSMortgageResultActivity result = start(input, page, R.id.bt_start_2);
        assertEquals("首月月供", text(result, R.id.tv_type));
        // 500,000 / 240 = 2083.33 of principal plus 500,000 × 0.0325 / 12 = 1354.17 of interest
        // gives the first payment of 3437.50.
        assertEquals("3437.50", text(result, R.id.tv_first_pay));
    }

    @Test
    public void emptyAmountIsRefused() {
        ZSMortgageActivity input = Robolectric.buildActivity(ZSMortgageActivity.class).setup().get();
        // With every field empty, the amount message is the latest toast and no activity starts.
        input.pageViews.get(0).findViewById(R.id.bt_start_1).performClick();
        assertEquals("请输入贷款金额！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(input).getNextStartedActivity());
    }

    @Test
    public void loneDecimalPointAmountIsRefused() {
        ZSMortgageActivity input = Robolectric.buildActivity(ZSMortgageActivity.class).setup().get();
        View page = input.pageViews.get(0);
        // A lone decimal point counts as no amount, even with rate and term filled in.
        type(page, R.id.et_mor_amount, ".");
        type(page, R.id.et_mor_rate, "4.9");
        type(page, R.id.et_mor_time, "30");
        page.findViewById(R.id.bt_start_1).performClick();
        assertEquals("请输入贷款金额！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(input).getNextStartedActivity());
    }
}

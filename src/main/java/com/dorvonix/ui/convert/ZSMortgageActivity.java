/*
 * Collects loan figures on three ViewPager pages (business, provident fund and combination) and
 * launches ZSMortgageResultActivity with them once they pass validation. initView inflates the
 * pages once and gives each page's start button a two-second throttled click stream. That stream
 * leads to a listener that checks the page's fields and builds a MortgageInput. A PagerAdapter
 * reuses the same page views, and each page change re-applies the shown page's repayment choice to
 * the shared repaymentType field and moves the tab highlight. initData then selects START_TAB, and
 * activity-level view lookups go through _$_findCachedViewById, which memoizes findViewById by id.
 */
package com.dorvonix.ui.convert;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding.view.RxView;
import com.dorvonix.ui.R;
import com.dorvonix.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rx.Observable;

import app.model.MortgageInput;
import app.view.StatusBarUtilsKt;
import app.view.TwoSecondClickDebouncer;
import app.common.ui.view.DebouncedClickFunction;
import app.view.TwoSecondInvokeAdapter;
import app.mortgage.listeners.BusinessTabListener;
import app.mortgage.listeners.CloseClickListener;
import app.mortgage.listeners.CombinationTabListener;
import app.mortgage.listeners.ProvidentFundTabListener;
import app.mortgage.listeners.RepayWayCheckListener;

/**
 * Three-tab mortgage calculator (business, provident fund, combination) shown as ViewPager pages;
 * each page's start button checks its fields and opens ZSMortgageResultActivity with an
 * MortgageInput.
 */
public final class ZSMortgageActivity extends BaseActivity {
    /**
     * Built once in initView and handed to the ViewPager; its page count and its items come
     * straight from pageViews.
     */
    public PagerAdapter pagerAdapter;
    /**
     * Holds the three inflated pages in tab order: index 0 is business, 1 is provident fund and 2
     * is combination. The adapter, onPageSelected and the tab highlight switch all rely on this
     * order.
     */
    public final List<View> pageViews = new ArrayList<>();
    /**
     * Repayment method sent with every MortgageInput; this literal is the value until a radio
     * group listener or onPageSelected replaces it, and all three pages read this same field.
     */
    public String repaymentType = "等额本息";

    /**
     * Page that initData selects on start; it matches the business tab that initView highlights by
     * hand.
     */
    public static final int START_TAB = 0;

    /**
     * Hands the input over through a static field on the result activity rather than Intent
     * extras, so the field must be set before startActivity; each later launch overwrites the
     * previous value.
     */
    public static final void startResultActivity(ZSMortgageActivity activity, MortgageInput mortgageInput) {
        ZSMortgageResultActivity.mortgageInput = mortgageInput;
        activity.startActivity(new Intent(activity, ZSMortgageResultActivity.class));
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_mortgage;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        RelativeLayout rl_top = (RelativeLayout) _$_findCachedViewById(R.id.rl_top);
        StatusBarUtilsKt.addStatusBarPadding(this, rl_top);
        StatusBarUtilsKt.setLightStatusBar(this, true);

        ((TextView) _$_findCachedViewById(R.id.tv_title)).setText("房贷计算");
        ((ImageView) _$_findCachedViewById(R.id.iv_back)).setOnClickListener(new CloseClickListener(this));

        // Selected tab background comes from the theme, with a default drawable as fallback
        Button businessButton = (Button) _$_findCachedViewById(R.id.mor_btn_business);
        // Reads the theme attribute select_tap; if the theme does not define it, getResourceId
        // falls back to shape_tab_selector. recycle returns the TypedArray to the system pool, so
        // it must come after the read.
        TypedArray array = getTheme().obtainStyledAttributes(new int[]{R.attr.select_tap});
        int resourceId = array.getResourceId(0, R.drawable.shape_tab_selector);
        array.recycle();
        // The business tab gets its selected look here directly, because the pager starts on page
        // 0 and no page change happens to trigger onPageSelected.
        businessButton.setBackgroundResource(resourceId);
        ((Button) _$_findCachedViewById(R.id.mor_btn_business)).setTextColor(getResources().getColor(R.color.color_484848));
        ((Button) _$_findCachedViewById(R.id.mor_btn_business)).setOnClickListener(new BusinessTabListener(this));
        ((Button) _$_findCachedViewById(R.id.mor_btn_provident_fund)).setOnClickListener(new ProvidentFundTabListener(this));
        ((Button) _$_findCachedViewById(R.id.mor_btn_combination)).setOnClickListener(new CombinationTabListener(this));

        LayoutInflater mInflater = LayoutInflater.from(this);
        // Pages are inflated without a parent so that instantiateItem can attach them later; the
        // root layout params from the XML are therefore not applied, and the ViewPager sizes the
        // pages.
        View tab01 = mInflater.inflate(R.layout.layout_mortgage_business, null);
        View tab02 = mInflater.inflate(R.layout.layout_mortgage_provident_fund, null);
        View tab03 = mInflater.inflate(R.layout.layout_mortgage_combination, null);

        // Each page's radio group sets the shared repaymentType; onPageSelected re-applies the
        // choice of the page shown, so a page submits the method it shows.
        for (View page : new View[]{tab01, tab02, tab03}) {
            // Each page layout must contain a RadioGroup with id rb_way; otherwise findViewById
            // returns null and the next line throws.
            RadioGroup rbWay = page.findViewById(R.id.rb_way);
            rbWay.setOnCheckedChangeListener(new RepayWayCheckListener(this));
        }

        Button btStart1 = tab01.findViewById(R.id.bt_start_1);
        // throttleFirst passes the first click and drops any further clicks for the next two
        // seconds, so a double tap launches the result screen only once.
        Observable<Void> tab01Clicks = RxView.clicks(btStart1).throttleFirst(2, TimeUnit.SECONDS);
        TwoSecondClickDebouncer.TwoSecondClickListener listener1 = new TwoSecondClickDebouncer.TwoSecondClickListener() {
            @Override
            public void onEventClick() {
                // Emptiness is checked before any parse, so a blank field (or a lone decimal point)
                // shows a toast instead of throwing NumberFormatException.
                if (((EditText) tab01.findViewById(R.id.et_mor_amount)).getText().toString().replace(".", "").length() == 0) {
                    Toast.makeText(ZSMortgageActivity.this, "请输入贷款金额！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (((EditText) tab01.findViewById(R.id.et_mor_rate)).getText().toString().replace(".", "").length() == 0) {
                    Toast.makeText(ZSMortgageActivity.this, "请输入利率！", Toast.LENGTH_SHORT).show();
                    return;
                }
                String time = ((EditText) tab01.findViewById(R.id.et_mor_time)).getText().toString();
                // A term of zeros ("0", "00") counts as missing; every tab rejects it the same way.
                if (time.length() == 0 || time.matches("0+")) {
                    // Example: "000" matches 0+ and shows this toast, while "05" does not match
                    // and later parses to 5 years.
                    Toast.makeText(ZSMortgageActivity.this, "请输入贷款年限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Bounds are checked on the parsed double, so 9999 and 1 themselves pass: 9999.5
                // is rejected as too large, and 0.5 as too small.
                if (Double.parseDouble(((EditText) tab01.findViewById(R.id.et_mor_amount)).getText().toString()) > 9999) {
                    Toast.makeText(ZSMortgageActivity.this, "贷款金额最高为9999w元！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (Double.parseDouble(((EditText) tab01.findViewById(R.id.et_mor_amount)).getText().toString()) < 1) {
                    Toast.makeText(ZSMortgageActivity.this, "贷款金额最低为1w元！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The term is parsed as whole years and is capped at 30; the lower bound comes
                // from the zeros check above.
                if (Integer.parseInt(time) > 30) {
                    Toast.makeText(ZSMortgageActivity.this, "贷款期限最高为30年！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The trailing mask marks which loan fields keep their defaults
                MortgageInput zsMortgage = new MortgageInput(repaymentType,
                        ((EditText) tab01.findViewById(R.id.et_mor_amount)).getText().toString(),
                        ((EditText) tab01.findViewById(R.id.et_mor_rate)).getText().toString(),
                        null,
                        null,
                        time,
                        24);
                // Reached only when every check above passes; each failing check returns right
                // after its toast, so at most one message shows per click.
                startResultActivity(ZSMortgageActivity.this, zsMortgage);
            }
        };
        // The listener is wrapped in DebouncedClickFunction and then TwoSecondInvokeAdapter, which
        // subscribes to the throttled stream; this wiring runs once per initView call.
        DebouncedClickFunction function1 = new DebouncedClickFunction(listener1);
        tab01Clicks.subscribe(new TwoSecondInvokeAdapter(function1));

        Button btStart2 = tab02.findViewById(R.id.bt_start_2);
        Observable<Void> tab02Clicks = RxView.clicks(btStart2).throttleFirst(2, TimeUnit.SECONDS);
        TwoSecondClickDebouncer.TwoSecondClickListener listener2 = new TwoSecondClickDebouncer.TwoSecondClickListener() {
            @Override
            public void onEventClick() {
                // Same sequence as the business page, applied to the provident fund fields: blank
                // amount, blank rate, missing term, amount range, then term cap.
                if (((EditText) tab02.findViewById(R.id.et_mor_provident_fund_amount)).getText().toString().replace(".", "").length() == 0) {
                    Toast.makeText(ZSMortgageActivity.this, "请输入贷款金额！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (((EditText) tab02.findViewById(R.id.et_mor_provident_fund_rate)).getText().toString().replace(".", "").length() == 0) {
                    Toast.makeText(ZSMortgageActivity.this, "请输入利率！", Toast.LENGTH_SHORT).show();
                    return;
                }
                String time = ((EditText) tab02.findViewById(R.id.et_mor_provident_fund_time)).getText().toString();
                if (time.length() == 0 || time.matches("0+")) {
                    Toast.makeText(ZSMortgageActivity.this, "请输入贷款年限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Example: 100 passes and 100.01 is rejected; the business page allows amounts up
                // to 9999.
                if (Double.parseDouble(((EditText) tab02.findViewById(R.id.et_mor_provident_fund_amount)).getText().toString()) > 100) {
                    Toast.makeText(ZSMortgageActivity.this, "公积金贷款金额最高为100w元！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (Double.parseDouble(((EditText) tab02.findViewById(R.id.et_mor_provident_fund_amount)).getText().toString()) < 1) {
                    Toast.makeText(ZSMortgageActivity.this, "公积金贷款金额最低为1w元！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reads the term field again; at this point it holds the same text as time, which
                // already passed the zeros check.
                if (Integer.parseInt(((EditText) tab02.findViewById(R.id.et_mor_provident_fund_time)).getText().toString()) > 30) {
                    Toast.makeText(ZSMortgageActivity.this, "贷款期限最高为30年！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Business amount and rate are passed as null; this page supplies only the fund
                // amount, the fund rate and the term.
                MortgageInput zsMortgage = new MortgageInput(repaymentType,
                        null,
                        null,
                        ((EditText) tab02.findViewById(R.id.et_mor_provident_fund_amount)).getText().toString(),
                        ((EditText) tab02.findViewById(R.id.et_mor_provident_fund_rate)).getText().toString(),
                        ((EditText) tab02.findViewById(R.id.et_mor_provident_fund_time)).getText().toString(),
                        6);
                startResultActivity(ZSMortgageActivity.this, zsMortgage);
            }
        };
        DebouncedClickFunction function2 = new DebouncedClickFunction(listener2);
        tab02Clicks.subscribe(new TwoSecondInvokeAdapter(function2));

        Button btStart3 = tab03.findViewById(R.id.bt_start_3);
        Observable<Void> tab03Clicks = RxView.clicks(btStart3).throttleFirst(2, TimeUnit.SECONDS);
        TwoSecondClickDebouncer.TwoSecondClickListener listener3 = new TwoSecondClickDebouncer.TwoSecondClickListener() {
            @Override
            public void onEventClick() {
                // The combination page needs both loans, so it checks for blanks in this order:
                // business amount, business rate, fund amount, fund rate, and then the shared
                // term.
                if (((EditText) tab03.findViewById(R.id.et_mor_bus_amount)).getText().toString().replace(".", "").length() == 0) {
                    Toast.makeText(ZSMortgageActivity.this, "请输入商业贷款金额！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (((EditText) tab03.findViewById(R.id.et_mor_bus_rate)).getText().toString().replace(".", "").length() == 0) {
                    Toast.makeText(ZSMortgageActivity.this, "请输入商业贷款利率！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (((EditText) tab03.findViewById(R.id.et_mor_fund_amount)).getText().toString().replace(".", "").length() == 0) {
                    Toast.makeText(ZSMortgageActivity.this, "请输入公积金贷款金额！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (((EditText) tab03.findViewById(R.id.et_mor_fund_rate)).getText().toString().replace(".", "").length() == 0) {
                    Toast.makeText(ZSMortgageActivity.this, "请输入公积金贷款利率！", Toast.LENGTH_SHORT).show();
                    return;
                }
                String time = ((EditText) tab03.findViewById(R.id.et_mor_com_time)).getText().toString();
                if (time.length() == 0 || time.matches("0+")) {
                    Toast.makeText(ZSMortgageActivity.this, "请输入贷款年限！", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Each loan keeps the limits of its own page: business from 1 to 9999, fund from 1
                // to 100.
                if (Double.parseDouble(((EditText) tab03.findViewById(R.id.et_mor_bus_amount)).getText().toString()) > 9999) {
                    Toast.makeText(ZSMortgageActivity.this, "商业贷款金额最高为9999w元！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (Double.parseDouble(((EditText) tab03.findViewById(R.id.et_mor_bus_amount)).getText().toString()) < 1) {
                    Toast.makeText(ZSMortgageActivity.this, "商业贷款金额最低为1w元！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (Double.parseDouble(((EditText) tab03.findViewById(R.id.et_mor_fund_amount)).getText().toString()) > 100) {
                    Toast.makeText(ZSMortgageActivity.this, "公积金贷款金额最高为100w元！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (Double.parseDouble(((EditText) tab03.findViewById(R.id.et_mor_fund_amount)).getText().toString()) < 1) {
                    Toast.makeText(ZSMortgageActivity.this, "公积金贷款金额最低为1w元！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (Integer.parseInt(((EditText) tab03.findViewById(R.id.et_mor_com_time)).getText().toString()) > 30) {
                    Toast.makeText(ZSMortgageActivity.this, "贷款期限最多30年！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Uses the six-argument constructor with no trailing mask, since all four loan
                // fields and the term come from this page.
                MortgageInput zsMortgage = new MortgageInput(repaymentType,
                        ((EditText) tab03.findViewById(R.id.et_mor_bus_amount)).getText().toString(),
                        ((EditText) tab03.findViewById(R.id.et_mor_bus_rate)).getText().toString(),
                        ((EditText) tab03.findViewById(R.id.et_mor_fund_amount)).getText().toString(),
                        ((EditText) tab03.findViewById(R.id.et_mor_fund_rate)).getText().toString(),
                        ((EditText) tab03.findViewById(R.id.et_mor_com_time)).getText().toString());
                startResultActivity(ZSMortgageActivity.this, zsMortgage);
            }
        };
        DebouncedClickFunction function3 = new DebouncedClickFunction(listener3);
        tab03Clicks.subscribe(new TwoSecondInvokeAdapter(function3));

        // Adding the pages in this order fixes the indices that the tab switch in onPageSelected
        // depends on.
        pageViews.add(tab01);
        pageViews.add(tab02);
        pageViews.add(tab03);
        pagerAdapter = new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object arg2) {
                // Only detaches the view; the instance stays in pageViews and instantiateItem adds
                // it back, so typed text survives paging away and back.
                container.removeView(pageViews.get(position));
            }

            @Override
            public int getCount() {
                return pageViews.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Returns the view itself as the page key, which is why isViewFromObject can
                // compare the two directly.
                View view = pageViews.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return Objects.equals(arg0, arg1);
            }
        };
        ((ViewPager) _$_findCachedViewById(R.id.viewPager)).setAdapter(pagerAdapter);
        ((ViewPager) _$_findCachedViewById(R.id.viewPager)).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                int selectIndex = ((ViewPager) _$_findCachedViewById(R.id.viewPager)).getCurrentItem();
                RadioGroup rbWay = pageViews.get(position).findViewById(R.id.rb_way);
                // Replays the shown page's checked radio button through a fresh
                // RepayWayCheckListener, as if the user had just picked it, so repaymentType
                // follows the page on screen rather than the last page touched.
                new RepayWayCheckListener(ZSMortgageActivity.this).onCheckedChanged(rbWay, rbWay.getCheckedRadioButtonId());
                // Resets all three tabs first, and the switch then restyles only the selected one;
                // reversing the order would leave no tab highlighted.
                updateDefault();
                // Cases follow the pageViews order; any other index leaves every tab in the reset
                // style.
                switch (selectIndex) {
                    case 0: {
                        Button button = (Button) _$_findCachedViewById(R.id.mor_btn_business);
                        // Same theme lookup and fallback as in initView, repeated in each case.
                        TypedArray array = getTheme().obtainStyledAttributes(new int[]{R.attr.select_tap});
                        int resourceId = array.getResourceId(0, R.drawable.shape_tab_selector);
                        array.recycle();
                        button.setBackgroundResource(resourceId);
                        ((Button) _$_findCachedViewById(R.id.mor_btn_business)).setTextColor(getResources().getColor(R.color.color_484848));
                        break;
                    }
                    case 1: {
                        Button button = (Button) _$_findCachedViewById(R.id.mor_btn_provident_fund);
                        TypedArray array = getTheme().obtainStyledAttributes(new int[]{R.attr.select_tap});
                        int resourceId = array.getResourceId(0, R.drawable.shape_tab_selector);
                        array.recycle();
                        button.setBackgroundResource(resourceId);
                        ((Button) _$_findCachedViewById(R.id.mor_btn_provident_fund)).setTextColor(getResources().getColor(R.color.color_484848));
                        break;
                    }
                    case 2: {
                        Button button = (Button) _$_findCachedViewById(R.id.mor_btn_combination);
                        TypedArray array = getTheme().obtainStyledAttributes(new int[]{R.attr.select_tap});
                        int resourceId = array.getResourceId(0, R.drawable.shape_tab_selector);
                        array.recycle();
                        button.setBackgroundResource(resourceId);
                        ((Button) _$_findCachedViewById(R.id.mor_btn_combination)).setTextColor(getResources().getColor(R.color.color_484848));
                        break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Runs after initView has set the adapter, so the pager already has its three pages when
     * START_TAB is selected.
     */
    @Override
    public void initData() {
        ((ViewPager) _$_findCachedViewById(R.id.viewPager)).setCurrentItem(START_TAB);
    }

    /**
     * Puts every tab in the unselected look: not selected, gray text, and background resource 0,
     * which clears the background drawable.
     */
    public final void updateDefault() {
        ((Button) _$_findCachedViewById(R.id.mor_btn_business)).setSelected(false);
        ((Button) _$_findCachedViewById(R.id.mor_btn_provident_fund)).setSelected(false);
        ((Button) _$_findCachedViewById(R.id.mor_btn_combination)).setSelected(false);
        ((Button) _$_findCachedViewById(R.id.mor_btn_business)).setTextColor(getResources().getColor(R.color.color_959595));
        ((Button) _$_findCachedViewById(R.id.mor_btn_provident_fund)).setTextColor(getResources().getColor(R.color.color_959595));
        ((Button) _$_findCachedViewById(R.id.mor_btn_combination)).setTextColor(getResources().getColor(R.color.color_959595));
        ((Button) _$_findCachedViewById(R.id.mor_btn_business)).setBackgroundResource(0);
        ((Button) _$_findCachedViewById(R.id.mor_btn_provident_fund)).setBackgroundResource(0);
        ((Button) _$_findCachedViewById(R.id.mor_btn_combination)).setBackgroundResource(0);
    }

    /**
     * Maps each view id to the view found for it; _$_findCachedViewById fills it lazily, and
     * nothing in this class clears it.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Returns the cached view for an id; otherwise it searches the activity's views and caches any
     * non-null hit. A missing id returns null every time and is searched again on the next call.
     */
    public View _$_findCachedViewById(int viewId) {
        View view = viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            if (view != null) {
                viewCache.put(Integer.valueOf(viewId), view);
            } else {
                view = null;
            }
        }
        return view;
    }
}

/*
 * Click handler for the provident-fund tab of ZSMortgageActivity. It moves the activity's
 * ViewPager to page 1 and calls updateDefault. It then gives mor_btn_provident_fund the selected
 * look: the background resolved from the theme's select_tap attribute and the colour color_484848.
 */
package app.mortgage.listeners;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.dorvonix.ui.R;
import com.dorvonix.ui.convert.ZSMortgageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProvidentFundTabListener implements View.OnClickListener {
    public final ZSMortgageActivity activity;

    @Override
    public final void onClick(View view) {
        ZSMortgageActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((ViewPager) activity._$_findCachedViewById(R.id.viewPager)).setCurrentItem(1);
        activity.updateDefault();
        int mor_btn_provident_fund = R.id.mor_btn_provident_fund;
        Button button = (Button) activity._$_findCachedViewById(mor_btn_provident_fund);
        // 选中背景取自主题属性 select_tap，缺省为 shape_tab_selector
        Intrinsics.checkNotNullParameter(activity, "context");
        TypedArray typedArray = activity.getTheme().obtainStyledAttributes(new int[]{R.attr.select_tap});
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.theme.obtainStyledAttributes(attrs)");
        int selectorRes = typedArray.getResourceId(0, R.drawable.shape_tab_selector);
        typedArray.recycle();
        // The background uses the id resolved above, so a theme that overrides select_tap changes
        // how the selected tab looks.
        button.setBackgroundResource(selectorRes);
        ((Button) activity._$_findCachedViewById(mor_btn_provident_fund)).setTextColor(activity.getResources().getColor(R.color.color_484848));
    }

    public ProvidentFundTabListener(ZSMortgageActivity activity) {
        this.activity = activity;
    }
}

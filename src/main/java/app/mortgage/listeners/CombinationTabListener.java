/*
 * Handles clicks on the combination-loan tab of ZSMortgageActivity. It sets the activity's
 * ViewPager to page 2, then calls updateDefault on the activity. After that it marks
 * mor_btn_combination as selected, giving it the background from the theme's select_tap attribute
 * and the colour color_484848.
 */
package app.mortgage.listeners;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.dorvonix.ui.R;
import com.dorvonix.ui.convert.ZSMortgageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CombinationTabListener implements View.OnClickListener {
    public final ZSMortgageActivity activity;

    @Override
    public final void onClick(View view) {
        ZSMortgageActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((ViewPager) activity._$_findCachedViewById(R.id.viewPager)).setCurrentItem(2);
        activity.updateDefault();
        int mor_btn_combination = R.id.mor_btn_combination;
        Button button = (Button) activity._$_findCachedViewById(mor_btn_combination);
        // 选中背景取自主题属性 select_tap，缺省为 shape_tab_selector
        Intrinsics.checkNotNullParameter(activity, "context");
        TypedArray typedArray = activity.getTheme().obtainStyledAttributes(new int[]{R.attr.select_tap});
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.theme.obtainStyledAttributes(attrs)");
        int selectorRes = typedArray.getResourceId(0, R.drawable.shape_tab_selector);
        // Recycling returns the pooled TypedArray, so it must come after getResourceId has read
        // from it.
        typedArray.recycle();
        button.setBackgroundResource(selectorRes);
        ((Button) activity._$_findCachedViewById(mor_btn_combination)).setTextColor(activity.getResources().getColor(R.color.color_484848));
    }

    public CombinationTabListener(ZSMortgageActivity activity) {
        this.activity = activity;
    }
}

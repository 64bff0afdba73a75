/*
 * Handles clicks on the business-loan tab button of ZSMortgageActivity. It sets the activity's
 * ViewPager to page 0 and calls the activity's updateDefault. Only after that does it style
 * mor_btn_business as selected, using a background resolved from the theme and the colour
 * color_484848.
 */
package app.mortgage.listeners;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.dorvonix.ui.R;
import com.dorvonix.ui.convert.ZSMortgageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessTabListener implements View.OnClickListener {
    public final ZSMortgageActivity activity;


    @Override
    public final void onClick(View view) {
        ZSMortgageActivity activity = this.activity;
        // Kotlin null check on the stored activity; a null reference throws here before any view
        // is touched.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((ViewPager) activity._$_findCachedViewById(R.id.viewPager)).setCurrentItem(0);
        activity.updateDefault();
        int mor_btn_business = R.id.mor_btn_business;
        Button button = (Button) activity._$_findCachedViewById(mor_btn_business);
        // 选中背景取自主题属性 select_tap，缺省为 shape_tab_selector
        Intrinsics.checkNotNullParameter(activity, "context");
        TypedArray typedArray = activity.getTheme().obtainStyledAttributes(new int[]{R.attr.select_tap});
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.theme.obtainStyledAttributes(attrs)");
        int selectorRes = typedArray.getResourceId(0, R.drawable.shape_tab_selector);
        // The TypedArray is recycled as soon as the resource id has been read, because Android
        // pools these arrays.
        typedArray.recycle();
        button.setBackgroundResource(selectorRes);
        ((Button) activity._$_findCachedViewById(mor_btn_business)).setTextColor(activity.getResources().getColor(R.color.color_484848));
    }


    /**
     * Keeps the activity whose pager and buttons each click changes.
     */
    public BusinessTabListener(ZSMortgageActivity activity) {
        this.activity = activity;
    }
}

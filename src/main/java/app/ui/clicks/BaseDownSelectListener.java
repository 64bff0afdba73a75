/*
 * Switches input to the lower value row in the base-conversion screen. A click does nothing if
 * that row is already selected. Otherwise the activity's values are reset, the row's base label is
 * applied through selectBase, and the lower row is marked selected in one color while the upper
 * row gets the theme's selection color.
 */
package app.ui.clicks;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.TextView;

import com.dorvonix.ui.R;
import com.dorvonix.ui.unit.ZSBaseConversionActivity;

public final class BaseDownSelectListener implements View.OnClickListener {
    public final ZSBaseConversionActivity activity;

    public BaseDownSelectListener(ZSBaseConversionActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The selected flag on tv_down_value is the guard, so repeated clicks do not reset input a
        // second time.
        if (!((TextView)this.activity._$_findCachedViewById(R.id.tv_down_value)).isSelected()) {
            this.activity.resetValues();
            // The base is read from the label text, so the label must hold a value that selectBase
            // accepts.
            String base = ((TextView)this.activity._$_findCachedViewById(R.id.tv_down_base)).getText().toString();
            this.activity.selectBase(base);
            ((TextView)this.activity._$_findCachedViewById(R.id.tv_down_value)).setSelected(true);
            ((TextView)this.activity._$_findCachedViewById(R.id.tv_down_value)).setTextColor(this.activity.getResources().getColor(R.color.color_707490));
            TextView tv = (TextView)this.activity._$_findCachedViewById(R.id.tv_top_value);
            // color from the theme attribute, yellow when it is not set
            int[] attrs = new int[]{R.attr.select_text_cl};
            // The TypedArray holds the theme value and must be recycled after reading; the color
            // is read before recycle.
            TypedArray ta = this.activity.getTheme().obtainStyledAttributes(attrs);
            int color = ta.getColor(0, this.activity.getResources().getColor(R.color.color_yellow));
            ta.recycle();
            tv.setTextColor(color);
        }
    }
}

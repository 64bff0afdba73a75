package app.ui.clicks;

import android.view.View;

import com.dorvonix.ui.unit.ZSBaseConversionActivity;

/**
 * Enters the symbol at a fixed position of the activity's digitSymbols list into the
 * base-conversion input.
 */
public final class BaseListItemListener implements View.OnClickListener {
    /** 列表项点击监听，输入该项对应的字符。*/
    public final ZSBaseConversionActivity activity;
    public final int index;

    public BaseListItemListener(ZSBaseConversionActivity activity, int index){
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // The element is cast to String, so the list must hold strings at this index.
        this.activity.appendDigit((String) this.activity.digitSymbols.get(this.index));
    }
}

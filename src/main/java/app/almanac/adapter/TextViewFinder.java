/*
 * Looks up an array of TextViews inside a given view for an ItemInfo item.
 */
package app.almanac.adapter;

import android.view.View;
import android.widget.TextView;

import app.model.ItemInfo;

public interface TextViewFinder {
    TextView[] findTextViews(View view, ItemInfo item);
}

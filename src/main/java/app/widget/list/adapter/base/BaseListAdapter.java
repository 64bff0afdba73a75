package app.widget.list.adapter.base;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * BRVAH's BaseQuickAdapter with the constructor form its subclasses call:
 * (layout, data, mask, marker), where bit 2 of mask means "no data given" (start empty). Raw, so
 * a subclass also serves where a BaseQuickAdapter of its item type is expected.
 */
public abstract class BaseListAdapter extends BaseQuickAdapter {

    public BaseListAdapter(int layoutResId, List data, int mask, Object marker) {
        super(layoutResId, (mask & 2) != 0 ? null : data);
    }
}

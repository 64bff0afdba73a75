/*
 * Shows a tools screen and wires each of its buttons to a click listener registered through
 * TwoSecondClickDebouncer. initView finds each view via _$_findCachedViewById, which reads views
 * from the fragment's inflated layout and memoizes them in viewCache by id. Mortgage, capital and
 * base buttons open their activities directly, and the seven unit buttons all open
 * ZSUnitConversionActivity with an integer "type" extra from 6 to 12, one per button. The rate,
 * tax, home-item and settings buttons get the separate listener classes of this package. viewCache
 * is emptied in onDestroyView so views of a destroyed layout are not reused.
 */
package uaaa6.uabc0.ua943.tools;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorvonix.ui.R;
import com.dorvonix.ui.convert.ZSMortgageActivity;
import com.dorvonix.ui.unit.ZSBaseConversionActivity;
import com.dorvonix.ui.unit.ZSCapitalizedAmountActivity;
import com.dorvonix.ui.unit.ZSUnitConversionActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import app.view.StatusBarUtilsKt;
import app.view.TwoSecondClickDebouncer;

import app.base.ui.fragment.BaseFragment2;

public final class ToolsFragment extends BaseFragment2 {
    /**
     * Views already found, keyed by resource id; filled lazily on lookup and emptied when the view
     * is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void initData() {

    }

    @Override
    public int setLayoutResId() {
        return R.layout.fragment_tools;
    }

    @Override
    public void initView() {
        // The top bar is cast to RelativeLayout, so changing its type in the layout would throw
        // ClassCastException here.
        StatusBarUtilsKt.addStatusBarPadding(requireActivity(), (RelativeLayout) _$_findCachedViewById(R.id.ll_home_top));
        TwoSecondClickDebouncer.debounceClicksTwoSeconds(_$_findCachedViewById(R.id.con_btn_mortgage), new TwoSecondClickDebouncer.TwoSecondClickListener() {
            @Override
            public void onEventClick() {
                startActivity(new Intent(getActivity(), ZSMortgageActivity.class));
            }
        });
        // Rate and tax use listener classes from this package instead of inline ones.
        TwoSecondClickDebouncer.debounceClicksTwoSeconds(_$_findCachedViewById(R.id.con_btn_rate), new RateClickListener());
        TwoSecondClickDebouncer.debounceClicksTwoSeconds(_$_findCachedViewById(R.id.con_btn_tax), new TaxClickListener());
        TwoSecondClickDebouncer.debounceClicksTwoSeconds(_$_findCachedViewById(R.id.con_btn_capital), new TwoSecondClickDebouncer.TwoSecondClickListener() {
            @Override
            public void onEventClick() {
                startActivity(new Intent(getActivity(), ZSCapitalizedAmountActivity.class));
            }
        });
        TwoSecondClickDebouncer.debounceClicksTwoSeconds(_$_findCachedViewById(R.id.con_btn_base), new TwoSecondClickDebouncer.TwoSecondClickListener() {
            @Override
            public void onEventClick() {
                startActivity(new Intent(getActivity(), ZSBaseConversionActivity.class));
            }
        });
        TwoSecondClickDebouncer.debounceClicksTwoSeconds(_$_findCachedViewById(R.id.con_btn_length), new TwoSecondClickDebouncer.TwoSecondClickListener() {
            @Override
            public void onEventClick() {
                // The unit buttons differ only in this extra: length 6, area 7, volume 8,
                // temperature 9, speed 10, time 11, weight 12.
                Intent intent = new Intent(getActivity(), ZSUnitConversionActivity.class);
                intent.putExtra("type", 6);
                startActivity(intent);
            }
        });
        TwoSecondClickDebouncer.debounceClicksTwoSeconds(_$_findCachedViewById(R.id.con_btn_area), new TwoSecondClickDebouncer.TwoSecondClickListener() {
            @Override
            public void onEventClick() {
                Intent intent = new Intent(getActivity(), ZSUnitConversionActivity.class);
                intent.putExtra("type", 7);
                startActivity(intent);
            }
        });
        TwoSecondClickDebouncer.debounceClicksTwoSeconds(_$_findCachedViewById(R.id.con_btn_volume), new TwoSecondClickDebouncer.TwoSecondClickListener() {
            @Override
            public void onEventClick() {
                Intent intent = new Intent(getActivity(), ZSUnitConversionActivity.class);
                intent.putExtra("type", 8);
                startActivity(intent);
            }
        });
        TwoSecondClickDebouncer.debounceClicksTwoSeconds(_$_findCachedViewById(R.id.con_btn_temperature), new TwoSecondClickDebouncer.TwoSecondClickListener() {
            @Override
            public void onEventClick() {
                Intent intent = new Intent(getActivity(), ZSUnitConversionActivity.class);
                intent.putExtra("type", 9);
                startActivity(intent);
            }
        });
        TwoSecondClickDebouncer.debounceClicksTwoSeconds(_$_findCachedViewById(R.id.con_btn_speed), new TwoSecondClickDebouncer.TwoSecondClickListener() {
            @Override
            public void onEventClick() {
                Intent intent = new Intent(getActivity(), ZSUnitConversionActivity.class);
                intent.putExtra("type", 10);
                startActivity(intent);
            }
        });
        TwoSecondClickDebouncer.debounceClicksTwoSeconds(_$_findCachedViewById(R.id.con_btn_time), new TwoSecondClickDebouncer.TwoSecondClickListener() {
            @Override
            public void onEventClick() {
                Intent intent = new Intent(getActivity(), ZSUnitConversionActivity.class);
                intent.putExtra("type", 11);
                startActivity(intent);
            }
        });
        TwoSecondClickDebouncer.debounceClicksTwoSeconds(_$_findCachedViewById(R.id.con_btn_weight), new TwoSecondClickDebouncer.TwoSecondClickListener() {
            @Override
            public void onEventClick() {
                Intent intent = new Intent(getActivity(), ZSUnitConversionActivity.class);
                intent.putExtra("type", 12);
                startActivity(intent);
            }
        });
        // Home items and the settings icon each get their own listener class.
        TwoSecondClickDebouncer.debounceClicksTwoSeconds(_$_findCachedViewById(R.id.ll_home1), new HomeItem1ClickListener());
        TwoSecondClickDebouncer.debounceClicksTwoSeconds(_$_findCachedViewById(R.id.ll_home3), new HomeItem3ClickListener());
        TwoSecondClickDebouncer.debounceClicksTwoSeconds(_$_findCachedViewById(R.id.ll_home2), new HomeItem2ClickListener());
        TwoSecondClickDebouncer.debounceClicksTwoSeconds(_$_findCachedViewById(R.id.ll_home5), new HomeItem5ClickListener());
        TwoSecondClickDebouncer.debounceClicksTwoSeconds(_$_findCachedViewById(R.id.ll_home4), new HomeItem4ClickListener());
        TwoSecondClickDebouncer.debounceClicksTwoSeconds(_$_findCachedViewById(R.id.iv_setting), new SettingClickListener());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A later view hierarchy would otherwise be served views from the destroyed one.
        viewCache.clear();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        viewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = this.viewCache;
        // Integer.valueOf boxes the id so it matches the map's Integer keys.
        View findViewById = map.get(Integer.valueOf(i));
        if (findViewById == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            findViewById = view.findViewById(i);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(i), findViewById);
        }
        return findViewById;
    }
}

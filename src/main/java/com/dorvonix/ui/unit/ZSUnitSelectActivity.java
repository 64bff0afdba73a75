/*
 * Screen that lists one kind of unit and returns the one tapped. initView sets up the title bar
 * and back arrow. initData fills a BKUnitAdapter from unitsOf with the type extra, and wires the
 * item click that sets the result and finishes.
 */
package com.dorvonix.ui.unit;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvonix.ui.R;
import com.dorvonix.ui.base.BaseActivity;
import com.velbedor.overview.of.weather.adapter.BKUnitAdapter;
import com.velbedor.overview.of.weather.bean.BKUnitBean;

import java.util.ArrayList;
import java.util.List;

import app.common.ui.unit.AreaUnits;
import app.common.ui.unit.LengthUnits;
import app.common.ui.unit.MassUnits;
import app.common.ui.unit.SpeedUnits;
import app.common.ui.unit.TemperatureUnits;
import app.common.ui.unit.TimeUnits;
import app.common.ui.unit.VolumeUnits;
import app.view.StatusBarUtilsKt;
import unnamed.NamedUnit;

/**
 * Unit picker of the unit conversion screen: lists the units of the kind in the "type" extra
 * (6-12, as ZSUnitConversionActivity) and returns the unit tapped as a NamedUnit in "UnitBean".
 */
public final class ZSUnitSelectActivity extends BaseActivity {

    @Override
    public int setLayoutId() {
        return R.layout.activity_unit_select;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtilsKt.addStatusBarPadding(this, findViewById(R.id.rl_top));
        StatusBarUtilsKt.setLightStatusBar(this, true);
        ((TextView) findViewById(R.id.tv_title)).setText("选择单位");
        // Back finishes without setResult, so the caller sees RESULT_CANCELED and no UnitBean
        // extra.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        BKUnitAdapter adapter = new BKUnitAdapter();
        // A missing type extra reads as 0, which unitsOf maps to an empty list, so the screen
        // shows no rows.
        adapter.setList(unitsOf(getIntent().getIntExtra("type", 0)));
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            BKUnitBean unit = adapter.getItem(position);
            // The result carries a new NamedUnit copied from the tapped row's name and unit, not
            // the BKUnitBean itself.
            setResult(RESULT_OK, new Intent().putExtra("UnitBean", new NamedUnit(unit.getName(), unit.getUnit())));
            finish();
        });
        RecyclerView list = findViewById(R.id.rcv_unit);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * Each call builds a new table object and returns its units list. For example, type 9 gives
     * the TemperatureUnits list, and any value outside 6-12 gives a new empty ArrayList.
     */
    public static List<BKUnitBean> unitsOf(int type) {
        switch (type) {
            case 6:
                return new LengthUnits().units;
            case 7:
                return new AreaUnits().units;
            case 8:
                return new VolumeUnits().units;
            case 9:
                return new TemperatureUnits().units;
            case 10:
                return new SpeedUnits().units;
            case 11:
                return new TimeUnits().units;
            case 12:
                return new MassUnits().units;
            default:
                return new ArrayList<>();
        }
    }
}

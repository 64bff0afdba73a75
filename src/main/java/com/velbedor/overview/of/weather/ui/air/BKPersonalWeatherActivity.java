/*
 * Shows a day-by-day forecast list read from a BKWeatherViewModel, followed by two extra rows of
 * item types 1 and 2. The view model is looked up in an application-level store. Tapping the
 * type-1 row swaps the list between the view model's weatherList and forecastList, appends the two
 * extra rows again so they stay at the end, and swaps the down and up arrows in that row. rvState
 * records which list is showing, and the toolbar's up button acts as back.
 */
package com.velbedor.overview.of.weather.ui.air;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.adapter.BKWeather15DayMultiItemAdapter;
import com.velbedor.overview.of.weather.bean.BKWeather15DayBean;
import com.velbedor.overview.of.weather.ui.base.BaseActivity;
import com.velbedor.overview.of.weather.vm.BKWeatherViewModel;
import app.view.StatusBarUtilsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class BKPersonalWeatherActivity extends BaseActivity {

    /**
     * Created on the first getFifteenAdapter() call, with this activity passed to the adapter.
     */
    private final Lazy fifteenAdapter;
    // Toggles between the short and the full forecast list on each click of the expand item.
    private boolean rvState;
    /**
     * Each Lazy calls EmptyWeatherBeanProvider once, on first access. initView gives the first
     * bean item type 1, which is the toggle row, and the second bean type 2.
     */
    private final Lazy weatherBean1;
    private final Lazy weatherBean2;
    private final Lazy weatherVM;

    public BKPersonalWeatherActivity() {
        this.fifteenAdapter = LazyKt.lazy(new Function0<BKWeather15DayMultiItemAdapter>() {
            @Override
            public final BKWeather15DayMultiItemAdapter invoke() {
                return new BKWeather15DayMultiItemAdapter(BKPersonalWeatherActivity.this);
            }
        });
        this.weatherBean1 = LazyKt.lazy(EmptyWeatherBeanProvider.INSTANCE);
        this.weatherBean2 = LazyKt.lazy(EmptyWeatherBeanProvider.INSTANCE);
        // Falls back to a NewInstanceFactory when no factory producer is given.
        Function0<ViewModelProvider.Factory> factoryProducer = WeatherViewModelFactoryProvider.INSTANCE;
        Function0<? extends ViewModelProvider.Factory> factory = factoryProducer == null
                ? ApplicationFactoryProvider.INSTANCE : factoryProducer;
        // The view model is looked up in the store from ApplicationStoreProvider instead of this
        // activity's own store. The factory is used only when that store holds no
        // BKWeatherViewModel yet, so the lists can come from an instance built before this
        // activity.
        this.weatherVM = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BKWeatherViewModel.class), ApplicationStoreProvider.INSTANCE, factory);
    }

    private final BKWeatherViewModel getWeatherVM() {
        return (BKWeatherViewModel) this.weatherVM.getValue();
    }

    private final BKWeather15DayMultiItemAdapter getFifteenAdapter() {
        return (BKWeather15DayMultiItemAdapter) this.fifteenAdapter.getValue();
    }

    private final BKWeather15DayBean getWeatherBean1() {
        return (BKWeather15DayBean) this.weatherBean1.getValue();
    }

    private final BKWeather15DayBean getWeatherBean2() {
        return (BKWeather15DayBean) this.weatherBean2.getValue();
    }

    @Override
    public int setLayoutId() {
        return R.layout.bk_activity_fifteen_weather;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle bundle) {
        // The types must be set before the beans are added, because onItemClicked decides by the
        // view type at the clicked position.
        getWeatherBean1().setItemType(1);
        getWeatherBean2().setItemType(2);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_weather_fifteen);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(getFifteenAdapter());
        Log.e("wey", "less weather: " + getWeatherVM().weatherList + " && more weather: " + getWeatherVM().forecastList);
        // setList replaces the contents and addData appends. With a weatherList of 3 days, the
        // adapter holds 5 rows: the toggle row at position 3 and the type-2 row at position 4.
        getFifteenAdapter().setList(getWeatherVM().weatherList);
        getFifteenAdapter().addData(getWeatherBean1());
        getFifteenAdapter().addData(getWeatherBean2());
        int statusBarHeight = StatusBarUtilsKt.getStatusBarHeight(this);
        // The toolbar is padded by the status bar height before it becomes the action bar, so its
        // content sits below the status bar.
        StatusBarUtilsKt.setToolbarTopPadding(statusBarHeight, (Toolbar) findViewById(R.id.title_fifteen_weather_guide));
        setSupportActionBar((Toolbar) findViewById(R.id.title_fifteen_weather_guide));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle("");
            supportActionBar.setHomeAsUpIndicator(R.drawable.shape_toolbar_back_selector);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The listeners are attached only after the adapter holds its first list.
        setListener();
    }

    private final void setListener() {
        ((Toolbar) findViewById(R.id.title_fifteen_weather_guide)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BKPersonalWeatherActivity.onNavigationClicked(BKPersonalWeatherActivity.this, view);
            }
        });
        getFifteenAdapter().setOnItemClickListener((adapter, view, position) ->
                BKPersonalWeatherActivity.onItemClicked(BKPersonalWeatherActivity.this, adapter, view, position));
    }

    private static final void onNavigationClicked(BKPersonalWeatherActivity activity, View view) {
        // The toolbar's up arrow behaves exactly like the back button.
        activity.onBackPressed();
    }

    private static final void onItemClicked(BKPersonalWeatherActivity activity, BaseQuickAdapter adapter, View view, int position) {
        boolean nextState;
        // Only the type-1 row reacts. Clicks on forecast days and on the type-2 row leave the list
        // and rvState unchanged.
        if (adapter.getItemViewType(position) == 1) {
            if (activity.rvState) {
                // Trace: rvState starts false, so the first tap takes the else branch, shows
                // forecastList with the up arrow and sets rvState to true. The next tap lands
                // here, restores weatherList with the down arrow and sets rvState back to false.
                activity.getFifteenAdapter().setList(activity.getWeatherVM().weatherList);
                activity.getFifteenAdapter().addData(activity.getWeatherBean1());
                activity.getFifteenAdapter().addData(activity.getWeatherBean2());
                // The arrows are looked up inside the clicked row's view, not in the activity
                // layout.
                View imageView = view.findViewById(R.id.iv_15day_down);
                StatusBarUtilsKt.setArrowVisible(true, imageView);
                View imageView2 = view.findViewById(R.id.iv_15day_up);
                StatusBarUtilsKt.setArrowVisible(false, imageView2);
                nextState = false;
            } else {
                activity.getFifteenAdapter().setList(activity.getWeatherVM().forecastList);
                activity.getFifteenAdapter().addData(activity.getWeatherBean1());
                activity.getFifteenAdapter().addData(activity.getWeatherBean2());
                View imageView3 = view.findViewById(R.id.iv_15day_down);
                StatusBarUtilsKt.setArrowVisible(false, imageView3);
                View imageView4 = view.findViewById(R.id.iv_15day_up);
                StatusBarUtilsKt.setArrowVisible(true, imageView4);
                nextState = true;
            }
            activity.rvState = nextState;
        }
    }
}

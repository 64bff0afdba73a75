/*
 * Shows a vertically scrolling weather list whose rows come from a BKWeatherViewModel, followed by
 * two marker items of item types 1 and 2. initView wires the RecyclerView to the lazily built
 * adapter, loads weatherList plus the markers, sets a logo from the current day index, hides the
 * toolbar and then installs the click listener. Tapping a type 1 row flips rvState and reloads the
 * adapter with forecastList or weatherList, re-appending both markers and swapping which arrow
 * image is visible. View lookups go through a per-fragment id cache that is emptied when the view
 * is destroyed.
 */
package com.velbedor.overview.of.weather.ui.air;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.adapter.BKWeather15DayMultiItemAdapter;
import com.velbedor.overview.of.weather.bean.BKWeather15DayBean;
import com.velbedor.overview.of.weather.ui.base.BaseFragment;
import com.velbedor.overview.of.weather.vm.BKWeatherViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import app.repository.WeatherRepository;
import app.repository.remote.RemoteDataSource;

import com.talrevo.base.vmbase.VMStoreKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.view.StatusBarUtilsKt;

import com.time.core.util.DayUtils;

import kotlin.LazyKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public final class BKPersonalWeatherFragment extends BaseFragment {
    private final Lazy<BKWeatherViewModel> weatherVMLazy;
    private final Lazy<BKWeather15DayBean> weatherBean1Lazy;
    private final Lazy<BKWeather15DayBean> weatherBean2Lazy;
    private final Lazy<BKWeather15DayMultiItemAdapter> fifteenAdapterLazy;

    /**
     * False while the adapter shows weatherList and true after a tap switched it to forecastList;
     * it starts false to match the list initView loads.
     */
    private boolean rvState;
    /**
     * Keyed by view id; it holds only non-null views found in the current view hierarchy.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public BKPersonalWeatherFragment() {
        super();
        
        // Initialize lazy delegates
        fifteenAdapterLazy = LazyKt.lazy(new Function0<BKWeather15DayMultiItemAdapter>() {
            @Override
            public final BKWeather15DayMultiItemAdapter invoke() {
                FragmentActivity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return new BKWeather15DayMultiItemAdapter(activity);
            }
        });
        
        // Each marker bean is created once per fragment, and the same instance is appended after
        // every setList call.
        weatherBean1Lazy = LazyKt.lazy(() -> new BKWeather15DayBean());
        weatherBean2Lazy = LazyKt.lazy(() -> new BKWeather15DayBean());
        
        // Initialize weatherVM with ViewModelProvider
        Function0<ViewModelProvider.Factory> weatherVMFactoryProducer = () -> new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                WeatherRepository repository = new WeatherRepository(new RemoteDataSource());
                return (T) new BKWeatherViewModel(repository);
            }
        };
        
        // The store comes from an application-level helper rather than this fragment, so the view
        // model is not tied to this fragment's own store.
        Function0<ViewModelStore> storeProducer = () -> VMStoreKt.getApplicationViewModelStore();
        
        Function0<ViewModelProvider.Factory> defaultFactoryProducer = () -> new ViewModelProvider.NewInstanceFactory();
        
        Function0<ViewModelProvider.Factory> factoryProducer = weatherVMFactoryProducer != null ? weatherVMFactoryProducer : defaultFactoryProducer;
        
        // Nothing is created here; the first getWeatherVM call fetches the instance from the store
        // or has the factory make it.
        weatherVMLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BKWeatherViewModel.class), storeProducer, factoryProducer);
    }

    private final BKWeather15DayMultiItemAdapter getFifteenAdapter() {
        return fifteenAdapterLazy.getValue();
    }

    private final BKWeather15DayBean getWeatherBean1() {
        return weatherBean1Lazy.getValue();
    }

    private final BKWeather15DayBean getWeatherBean2() {
        return weatherBean2Lazy.getValue();
    }

    private final BKWeatherViewModel getWeatherVM() {
        return weatherVMLazy.getValue();
    }

    private final void setListener() {
        getFifteenAdapter().setOnItemClickListener((adapter, view, position) -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            Intrinsics.checkNotNullParameter(view, "view");

            // Only rows of item type 1 react; taps on any other row leave the list and rvState
            // unchanged.
            int itemViewType = adapter.getItemViewType(position);
            // Stays true in the else branch. Trace: rvState starts false, so the first tap shows
            // forecastList with the up arrow visible and sets rvState true; the next tap shows
            // weatherList with the down arrow visible and sets it false.
            boolean nextState = true;
            if (itemViewType == 1) {
                if (rvState) {
                    BaseQuickAdapter fifteenAdapter = getFifteenAdapter();
                    // setList replaces all adapter data, so the two markers must be added again
                    // afterwards or they would vanish from the list.
                    fifteenAdapter.setList(getWeatherVM().weatherList);
                    fifteenAdapter.addData(getWeatherBean1());
                    fifteenAdapter.addData(getWeatherBean2());

                    // The arrows are looked up inside the tapped row's view, not through the
                    // fragment's view cache.
                    View view1 = view.findViewById(R.id.iv_15day_down);
                    Intrinsics.checkNotNullExpressionValue(view1, "view.findViewById(R.id.iv_15day_down)");
                    StatusBarUtilsKt.setArrowVisible(true, view1);

                    View view2 = view.findViewById(R.id.iv_15day_up);
                    Intrinsics.checkNotNullExpressionValue(view2, "view.findViewById(R.id.iv_15day_up)");
                    StatusBarUtilsKt.setArrowVisible(false, view2);

                    nextState = false;
                } else {
                    BaseQuickAdapter fifteenAdapter = getFifteenAdapter();
                    fifteenAdapter.setList(getWeatherVM().forecastList);
                    fifteenAdapter.addData(getWeatherBean1());
                    fifteenAdapter.addData(getWeatherBean2());

                    View view1 = view.findViewById(R.id.iv_15day_down);
                    Intrinsics.checkNotNullExpressionValue(view1, "view.findViewById(R.id.iv_15day_down)");
                    StatusBarUtilsKt.setArrowVisible(false, view1);

                    View view2 = view.findViewById(R.id.iv_15day_up);
                    Intrinsics.checkNotNullExpressionValue(view2, "view.findViewById(R.id.iv_15day_up)");
                    StatusBarUtilsKt.setArrowVisible(true, view2);
                }
                rvState = nextState;
            }
            return;
        });
    }

    @Override
    public int setLayoutResId() {
        return R.layout.bk_activity_fifteen_weather;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The types are set before the beans are added, so the adapter sees them when it binds;
        // the type 1 marker is a row the click listener reacts to.
        getWeatherBean1().setItemType(1);
        getWeatherBean2().setItemType(2);

        // The cached lookup returns null until the fragment has a view, so this must run after the
        // view exists.
        RecyclerView rvWeatherFifteen = (RecyclerView) _$_findCachedViewById(R.id.rv_weather_fifteen);
        rvWeatherFifteen.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvWeatherFifteen.setAdapter(getFifteenAdapter());

        String lessString = "less weather: " + getWeatherVM().weatherList;
        String moreString = " && more weather: " + getWeatherVM().forecastList;
        Log.e("wey", lessString + moreString);
        BaseQuickAdapter fifteenAdapter = getFifteenAdapter();
        // The initial content is weatherList, which is what rvState false stands for in the
        // listener.
        fifteenAdapter.setList(getWeatherVM().weatherList);

        fifteenAdapter.addData(getWeatherBean1());
        fifteenAdapter.addData(getWeatherBean2());

        // The day index drives which logo StatusBarUtilsKt.setLogo puts into the image view.
        int dayLogo = DayUtils.getCurrentDayIndex(this);
        ImageView iv_fifteen_logo = (ImageView)_$_findCachedViewById(R.id.iv_fifteen_logo);
        Intrinsics.checkNotNullExpressionValue(iv_fifteen_logo, "iv_fifteen_logo");
        StatusBarUtilsKt.setLogo(dayLogo, iv_fifteen_logo);

        Toolbar title_fifteen_weather_guide = (Toolbar)_$_findCachedViewById(R.id.title_fifteen_weather_guide);
        // 隐藏标题栏
        title_fifteen_weather_guide.setVisibility(View.GONE);

        setListener();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        // A cache hit returns at once; on a miss the id is searched in the fragment's current root
        // view.
        View view = (View)this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(i);
                if (view == null) {
                    // A missing id is not cached, so a later call searches again.
                    return null;
                }
                this._$_findViewCache.put(Integer.valueOf(i), view);
                return view;
            }
            // Before the view is created, or after it is destroyed, getView is null and nothing is
            // cached.
            return null;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is torn down keeps views from the old hierarchy from being
        // returned once a new view is created.
        _$_clearFindViewByIdCache();
    }
}

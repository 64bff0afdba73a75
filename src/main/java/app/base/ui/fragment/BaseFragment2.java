package app.base.ui.fragment;

import com.velbedor.overview.of.weather.ui.base.BaseFragment;

/**
 * The tools and mine tabs' name for the app's base fragment: inflates setLayoutResId(), then runs
 * initView() and initData() once the views exist.
 */
public abstract class BaseFragment2 extends BaseFragment {
}

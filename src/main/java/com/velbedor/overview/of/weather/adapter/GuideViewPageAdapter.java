/*
 * Supplies the three pages of a ViewPager2 guide, each a LifeGuideFragment built with its page
 * index.
 */
package com.velbedor.overview.of.weather.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.velbedor.overview.of.weather.ui.guide.LifeGuideFragment;

public final class GuideViewPageAdapter extends FragmentStateAdapter {
    public GuideViewPageAdapter(FragmentActivity activity) {
        super(activity);
    }

    /**
     * FragmentStateAdapter calls this whenever a page needs a fragment, so each call builds a new
     * instance.
     */
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new LifeGuideFragment(0);
                break;
            case 1:
                fragment = new LifeGuideFragment(1);
                break;
            case 2:
                fragment = new LifeGuideFragment(2);
                break;
            // getItemCount returns 3, so ViewPager2 asks only for positions 0 to 2, and any other
            // position falls back to page 0.
            default:
                fragment = new LifeGuideFragment(0);
        }

        return fragment;
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}

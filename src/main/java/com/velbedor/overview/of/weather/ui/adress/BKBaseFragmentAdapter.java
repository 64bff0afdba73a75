/*
 * Supplies a ViewPager2 with a list of already-built Fragment instances, returning the one at each
 * position and using the list size as the page count. The four-argument constructor goes through
 * setFragments, which first removes the fragments of the current list from the given
 * FragmentManager and then swaps in the new list. The three-argument constructor only stores the
 * list.
 */
package com.velbedor.overview.of.weather.ui.adress;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class BKBaseFragmentAdapter extends FragmentStateAdapter {
    private List<? extends Fragment> fragmentList = new ArrayList();
    private List<String> mTitles;

    @SuppressLint({"CommitTransaction"})
    private void setFragments(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        this.mTitles = titles;
        FragmentTransaction ft = fm.beginTransaction();
        Iterator it = this.fragmentList.iterator();
        while (it.hasNext()) {
            ft.remove((Fragment) it.next());
        }

        // Committing with state loss allowed avoids an exception when the activity has already
        // saved its state. executePendingTransactions then runs the removal at once, before the
        // list is swapped and the adapter notified.
        ft.commitAllowingStateLoss();
        fm.executePendingTransactions();
        this.fragmentList = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment createFragment(int position) {
        return this.fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragmentList.size();
    }

    public BKBaseFragmentAdapter(FragmentActivity ac, FragmentManager fm, List<? extends Fragment> fragmentList, List<String> mTitles) {
        super(ac);
        this.mTitles = mTitles;
        this.setFragments(fm, fragmentList, mTitles);
    }

    public BKBaseFragmentAdapter(FragmentActivity ac, FragmentManager fm, List<? extends Fragment> fragmentList) {
        super(ac);
        this.fragmentList = fragmentList;
    }
}

/*
 * Inflates the subclass's layout without attaching it to the container, then calls initView before
 * initData. The view cache is filled on first lookup and emptied when the view is destroyed.
 */
package com.velbedor.overview.of.weather.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Inflates the subclass's layout, then runs initView and initData once the views exist. Views
 * looked up through _$_findCachedViewById are cached until the view is destroyed.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Holds views of the current hierarchy only. Clearing it in onDestroyView keeps a recreated
     * view from getting views of the destroyed one.
     */
    private final Map<Integer, View> findViewCache = new LinkedHashMap<>();

    public abstract int setLayoutResId();

    public abstract void initView();

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(setLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first, so initData can rely on the views being set up.
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        findViewCache.clear();
    }

    public View _$_findCachedViewById(int id) {
        View view = findViewCache.get(id);
        if (view == null) {
            View root = getView();
            // getView() is null before the view is created and after it is destroyed, and then the
            // result is null. A missing id also returns null without caching, so a later call
            // tries again.
            if (root == null || (view = root.findViewById(id)) == null) {
                return null;
            }
            findViewCache.put(id, view);
        }
        return view;
    }
}

package app.base.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment that inflates setLayoutResId() and, once its view exists, calls initView() then
 * initData().
 */
public abstract class BaseFragment2 extends Fragment {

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
        initView();
        initData();
    }

    /** Subclasses that cache looked-up views override this pair; the base has no cache. */
    public View _$_findCachedViewById(int id) {
        View view = getView();
        return view == null ? null : view.findViewById(id);
    }

    public void _$_clearFindViewByIdCache() {
    }
}

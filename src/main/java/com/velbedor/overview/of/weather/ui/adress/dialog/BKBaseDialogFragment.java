package com.velbedor.overview.of.weather.ui.adress.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment that shows the layout of getLayoutId() and sets up its views in initWidget(),
 * once the view exists.
 */
public abstract class BKBaseDialogFragment extends DialogFragment {

    public abstract int getLayoutId();

    public void initWidget() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWidget();
    }
}

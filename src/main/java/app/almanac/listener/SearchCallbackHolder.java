/*
 * Registers the search activity as a grid item click listener for GridAdapter, keeping the
 * activity reference given at construction.
 */
package app.almanac.listener;

import com.dorvonix.ui.activity.BKYJSearchActivity;

import app.almanac.adapter.GridAdapter;

public final class SearchCallbackHolder implements GridAdapter.OnGridItemClickListener {

    public final BKYJSearchActivity searchActivity;

    public SearchCallbackHolder(BKYJSearchActivity activity) {
        this.searchActivity = activity;
    }
}

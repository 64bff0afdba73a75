package app.ui.permission.address;

import com.velbedor.overview.of.weather.ui.adress.BKCityManagerActivity;

import uaaa6.ua943.ua943.ua943.ua943.ua989.uab7b;

/**
 * Holds the activity it was built with. The final field keeps it fixed for the listener's life.
 */
public final class CityManagerPermissionListener implements uab7b {
    public final BKCityManagerActivity activity;

    public CityManagerPermissionListener(BKCityManagerActivity bKCityManagerActivity) {
        this.activity = bKCityManagerActivity;
    }
}

/*
 * Only holds a reference to its city manager activity. The EventListener interface it implements
 * declares no methods, so nothing is called on it.
 */
package app.ui.permission.address;

import com.velbedor.overview.of.weather.ui.adress.BKCityManagerActivity;

import java.util.EventListener;

public final class CityManagerPermissionListener implements EventListener {
    public final BKCityManagerActivity activity;

    public CityManagerPermissionListener(BKCityManagerActivity bKCityManagerActivity) {
        this.activity = bKCityManagerActivity;
    }
}

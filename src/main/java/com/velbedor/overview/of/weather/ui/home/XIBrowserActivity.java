/*
 * Launches the main activity of a fixed package when the package manager can supply a launch
 * intent for it, then finishes itself either way, so this screen never stays open.
 */
package com.velbedor.overview.of.weather.ui.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public final class XIBrowserActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getPackageManager().getLaunchIntentForPackage("com.heytap.browser");
        // The browser may not be installed on this device
        if (intent != null) {
            this.startActivity(intent);
        }
        finish();
    }
}

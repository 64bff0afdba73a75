/*
 * Opens the system Settings screen and finishes at once, so this activity shows no UI of its own
 * and does not stay in the back stack.
 */
package com.velbedor.overview.of.weather.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

public final class BKEmptyActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(Settings.ACTION_SETTINGS));
        finish();
    }

}

/*
 * An activity that only runs the base AppCompatActivity creation and sets no layout or state of
 * its own.
 */
package com.velbedor.overview.of.weather.ui.gtpush;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class GActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

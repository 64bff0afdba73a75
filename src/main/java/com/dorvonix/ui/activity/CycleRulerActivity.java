/*
 * Shows a live camera preview in a SurfaceView that a toggle button turns on and off, using a
 * shared, lazily created CameraHelper. The preview starts at once when the surface already exists;
 * otherwise it starts from surfaceCreated once the surface appears. isSurfaceReady records which
 * of these paths applies and is reset in surfaceDestroyed. onResume and the toggle's on state
 * start the camera, while onPause and the off state stop it and release the device.
 */
package com.dorvonix.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.dorvonix.ui.R;

import java.io.IOException;

import com.camera.core.manager.CameraHelper;
import com.camera.core.manager.FlashUtils;
import app.view.StatusBarUtilsKt;

public class CycleRulerActivity extends Activity implements SurfaceHolder.Callback, ToggleButton.OnCheckedChangeListener {

    /**
     * True between surfaceCreated and surfaceDestroyed. It decides whether startCamera can start
     * the preview directly or must wait for the callback.
     */
    public boolean isSurfaceReady;

    public SurfaceView surface;

    public ToggleButton cameraSwicth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruler_c);
        StatusBarUtilsKt.initStatusBar(CycleRulerActivity.this);
        Application application = getApplication();
        // Created only when no instance exists yet, so every later use reuses the same helper and
        // its camera field.
        if (CameraHelper.instance == null)
            CameraHelper.instance = new CameraHelper(application);
        isSurfaceReady = false;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        cameraSwicth = findViewById(R.id.camera_swicth);
        cameraSwicth.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // surface stays null until startCamera first assigns it, hence the checks before changing
        // its visibility.
        if (checked) {
            if (surface != null)
                surface.setVisibility(View.VISIBLE);
            startCamera();
        } else {
            if (surface != null)
                surface.setVisibility(View.INVISIBLE);
            stopCamera();
        }
    }

    @Override
    public void onDestroy() {
        CameraHelper.instance.stopPreview();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera whenever the screen leaves the foreground; onResume starts it again.
        stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        startCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Ignores a repeated creation callback, so the preview is started once per surface
        // lifetime.
        if (isSurfaceReady)
            return;
        isSurfaceReady = true;
        try {
            CameraHelper.instance.startPreview(holder);
        } catch (IOException | RuntimeException e) {
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isSurfaceReady = false;
    }

    public final void startCamera() {
        surface = findViewById(R.id.surface);
        SurfaceHolder holder = surface.getHolder();
        // When the surface is not yet available, registering this activity as its callback defers
        // the start to surfaceCreated.
        if (isSurfaceReady) {
            try {
                CameraHelper.instance.startPreview(holder);
            } catch (IOException | RuntimeException ignored) {
            }
        } else {
            holder.addCallback(CycleRulerActivity.this);
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }

    public final void stopCamera() {
        CameraHelper.instance.stopPreview();
        CameraHelper cameraHelper = CameraHelper.instance;
        // Release the camera so it can be reopened later
        if (cameraHelper.camera != null) {
            // The flash is switched off before release, while the camera is still held.
            FlashUtils.setFlashEnabled(false);
            cameraHelper.camera.release();
            cameraHelper.camera = null;
        }
    }
}

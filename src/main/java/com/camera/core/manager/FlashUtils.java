package com.camera.core.manager;

import android.hardware.Camera;

/** Torch of the camera held by CameraHelper. */
public final class FlashUtils {
    private FlashUtils() {}

    /** Turns the torch on or off; does nothing while no camera is open. */
    public static void setFlashEnabled(boolean enabled) {
        CameraHelper helper = CameraHelper.instance;
        if (helper == null || helper.camera == null) {
            return;
        }
        Camera.Parameters parameters = helper.camera.getParameters();
        parameters.setFlashMode(enabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        helper.camera.setParameters(parameters);
    }
}

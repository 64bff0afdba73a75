package com.camera.core.manager;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/** The one camera of the ruler screen: opened on the first preview, shown on a surface. */
public final class CameraHelper {
    public static CameraHelper instance;

    public final Context context;
    public Camera camera;

    public CameraHelper(Context context) {
        this.context = context;
    }

    /** Opens the back camera if it is not open and shows its preview on holder. */
    public void startPreview(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
        }
        camera.setPreviewDisplay(holder);
        camera.startPreview();
    }

    /** Stops the preview; does nothing once the camera has been released. */
    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }
}

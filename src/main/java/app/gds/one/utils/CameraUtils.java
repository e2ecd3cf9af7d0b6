package app.gds.one.utils;

import android.content.Context;
import android.hardware.Camera;

/**
 * Opens a camera by facing.
 */
public class CameraUtils {

    /** The opened camera facing that way, or null when there is none or it cannot be opened. */
    public static Camera getCameraInstance(Context context, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                try {
                    return Camera.open(i);
                } catch (RuntimeException e) {
                    return null;
                }
            }
        }
        return null;
    }
}

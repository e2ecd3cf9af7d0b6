package app.gds.one.utils;

import android.graphics.Bitmap;

/**
 * Bitmap scaling.
 */
public class ImageBitmapSet {

    /** The bitmap scaled to width x height; the original when either size is not positive. */
    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}

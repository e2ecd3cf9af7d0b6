/*
 * Builds File handles by name under the app's external cache or external files directory. When the
 * external directory is unavailable (null), it falls back to internal storage; no file is created.
 */
package app.gds.one.utils;

import android.content.Context;

import java.io.File;

/**
 * Files in the app's cache and external-files directories.
 */
public class WonderfulFileUtils {

    public static File getCacheSaveFile(Context context, String name) {
        return new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), name);
    }

    public static File getCommonPathFile(Context context, String name) {
        File dir = context.getExternalFilesDir(null);
        return new File(dir != null ? dir : context.getFilesDir(), name);
    }
}

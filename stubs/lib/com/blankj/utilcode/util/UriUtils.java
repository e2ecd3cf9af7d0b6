// Stand-in for blankj utilcode: file -> shareable Uri (FileProvider <pkg>.utilcode.provider if declared, else file://) and picked Uri -> local file.
package com.blankj.utilcode.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class UriUtils {
    public static Uri getUriForFile(File file) {
        try {
            // Tried on every API level here; the library uses Uri.fromFile directly below Android
            // N.
            return FileProvider.getUriForFile(Utils.getApp(), Utils.getApp().getPackageName() + ".utilcode.provider", file);
        } catch (RuntimeException e) {
            return Uri.fromFile(file);
        }
    }

    public static File getUriFromKitKat(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) return new File(uri.getPath());
        try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getColumnIndex(MediaStore.Images.Media.DATA) >= 0) {
                String path = c.getString(c.getColumnIndex(MediaStore.Images.Media.DATA));
                if (path != null && new File(path).canRead()) return new File(path);
            }
        } catch (RuntimeException ignored) {
        }
        File out = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
            return out;
        } catch (Exception e) {
            return null;
        }
    }

    public static File getUriBeforeKitKat(Context context, Uri uri) {
        return getUriFromKitKat(context, uri);
    }
}

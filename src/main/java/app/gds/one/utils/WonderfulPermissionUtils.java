/*
 * Tests whether storage is usable by writing a small test file, opening it for reading and reading
 * one byte, then deleting it. Returns true only when every step succeeds.
 */
package app.gds.one.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class WonderfulPermissionUtils {
    /**
     * 检查存储读写权限（写入、读取并删除测试文件）
     */
    public static boolean isCanUseStorage(Context context) {
        String str = "hello world";
        byte[] bytes = str.getBytes();
        // A null file means no usable path and is reported as no access.
        File file = WonderfulFileUtils.getCommonPathFile(context, "/a.test");
        if (file == null) {
            return false;
        }
        FileOutputStream fileOutput = null;
        FileInputStream fi = null;
        try {
            // The output stream is opened first so the file exists before the input stream opens
            // it; FileInputStream on a missing file would throw.
            fileOutput = new FileOutputStream(file);
            fi = new FileInputStream(file);
            fileOutput.write(bytes);
            fi.read();
            // The finally block still closes both streams and deletes the test file before true
            // reaches the caller.
            return true;
        } catch (IOException e) {
            // Any IOException falls through to the final return false.
            e.printStackTrace();
        } finally {
            try {
                if (fileOutput != null) {
                    fileOutput.close();
                }
                if (fi != null) {
                    fi.close();
                }
                if (file != null) {
                    file.delete();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}

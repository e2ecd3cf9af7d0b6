/*
 * Checks whether the camera and storage can really be used by trying them. The camera check opens
 * the front camera and releases it. The storage check writes a small probe file, reads a byte
 * back, closes both streams and deletes the file.
 */
package app.gds.one.utils;

import android.content.Context;
import android.hardware.Camera;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class PermissionEm {
    /**
     * 是否真正能使用相机
     */

    public static boolean isCanUseCamera(Context context){

        Camera mCamera = null;
        // A null instance is taken to mean the front camera cannot be opened.
        mCamera = CameraUtils.getCameraInstance(context,Camera.CameraInfo.CAMERA_FACING_FRONT);
        if(mCamera == null){
            return false;
        }else{
            mCamera.release();
            mCamera = null;
            return true;
        }
    }

    /**
     * 是否真正能用存储
     */
    public static boolean isCanUseStorage(Context context){
        byte[] buf = "hello world".getBytes();
        File canuseFile = WonderfulFileUtils.getCommonPathFile(context,"/a.test");


        if(canuseFile == null){
            return false;
        }

        FileOutputStream fos = null;
        FileInputStream fis = null;

        // 判断此方法，如果可以正常使用存储
        try {
            // The output stream is opened first because it creates the file that the input stream
            // then opens.
            fos = new FileOutputStream(canuseFile);
            fis = new FileInputStream(canuseFile);
            fos.write(buf);
            fis.read();
        } catch (IOException e) {
            e.printStackTrace();
            // The finally block still closes the streams and deletes the probe file before false
            // is returned.
            return false;
        }finally {
            try {
                if(fos!=null){
                    fos.close();
                }
                if(fis!=null){
                    fis.close();
                }
                if(canuseFile!=null){
                    canuseFile.delete();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }
}

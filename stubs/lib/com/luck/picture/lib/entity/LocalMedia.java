// Stand-in for PictureSelector: a picked or captured media file (never cropped or compressed here).
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Serializable here, while the library's LocalMedia is Parcelable.
 */
public class LocalMedia implements Serializable {
    private String path, cutPath, compressPath, pictureType = "image/jpeg";
    private boolean cut, compressed;
    private int num;

    public LocalMedia() {
    }

    public LocalMedia(String path, int num) {
        this.path = path;
        this.num = num;
    }

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    public String getCutPath() { return cutPath; }

    public String getCompressPath() { return compressPath; }

    public boolean isCut() { return cut; }

    public boolean isCompressed() { return compressed; }

    public String getPictureType() { return pictureType; }

    public int getNum() { return num; }
}

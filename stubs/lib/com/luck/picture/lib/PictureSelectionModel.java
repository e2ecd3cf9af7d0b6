// Stand-in for PictureSelector: chainable options; forResult starts the camera (EXTRA_OUTPUT via FileProvider) or, without a FileProvider / camera app, the system image picker.
package com.luck.picture.lib;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.UriUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;

    PictureSelectionModel(PictureSelector selector) {
        this.selector = selector;
    }

    /**
     * Each option setter here ignores its argument and just returns this; the library stores it in
     * its selection config.
     */
    public PictureSelectionModel theme(int v) { return this; }

    public PictureSelectionModel maxSelectNum(int v) { return this; }

    public PictureSelectionModel minSelectNum(int v) { return this; }

    public PictureSelectionModel selectionMode(int v) { return this; }

    public PictureSelectionModel minimumCompressSize(int v) { return this; }

    public PictureSelectionModel glideOverride(int w, int h) { return this; }

    public PictureSelectionModel withAspectRatio(int x, int y) { return this; }

    public PictureSelectionModel previewImage(boolean b) { return this; }

    public PictureSelectionModel previewVideo(boolean b) { return this; }

    public PictureSelectionModel enablePreviewAudio(boolean b) { return this; }

    public PictureSelectionModel isCamera(boolean b) { return this; }

    public PictureSelectionModel enableCrop(boolean b) { return this; }

    public PictureSelectionModel compress(boolean b) { return this; }

    public PictureSelectionModel hideBottomControls(boolean b) { return this; }

    public PictureSelectionModel isGif(boolean b) { return this; }

    public PictureSelectionModel freeStyleCropEnabled(boolean b) { return this; }

    public PictureSelectionModel circleDimmedLayer(boolean b) { return this; }

    public PictureSelectionModel showCropFrame(boolean b) { return this; }

    public PictureSelectionModel showCropGrid(boolean b) { return this; }

    public PictureSelectionModel openClickSound(boolean b) { return this; }

    public PictureSelectionModel previewEggs(boolean b) { return this; }

    public PictureSelectionModel selectionMedia(List<LocalMedia> list) { return this; }

    public void forResult(int requestCode) {
        File dir = selector.activity.getExternalCacheDir() != null ? selector.activity.getExternalCacheDir() : selector.activity.getCacheDir();
        PictureSelector.pendingCapture = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri out = UriUtils.getUriForFile(PictureSelector.pendingCapture);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        try {
            selector.activity.startActivityForResult("file".equals(out.getScheme()) ? pick : new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, out).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), requestCode);
        } catch (ActivityNotFoundException e) {
            selector.activity.startActivityForResult(pick, requestCode);
        }
    }
}

// Stand-in for PictureSelector: opens the camera (or the system picker when no camera app) via system intents, reads the result back as LocalMedia, previews images in a dialog.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    static File pendingCapture;
    static Context appContext;
    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * mimeType is ignored; the library picks image, video or audio capture by it.
     */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this);
    }

    public PictureSelector themeStyle(int themeStyleId) {
        return this;
    }

    /**
     * A plain full-screen dialog of Glide images that closes on a tap, in place of the library's
     * preview screen.
     */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        Dialog d = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            public int getCount() { return medias.size(); }

            public boolean isViewFromObject(View v, Object o) { return v == o; }

            public Object instantiateItem(ViewGroup c, int i) {
                ImageView iv = new ImageView(activity);
                Glide.with(activity).load(medias.get(i).getPath()).into(iv);
                iv.setOnClickListener(v -> d.dismiss());
                c.addView(iv);
                return iv;
            }

            public void destroyItem(ViewGroup c, int i, Object o) { c.removeView((View) o); }
        });
        pager.setCurrentItem(position);
        d.setContentView(pager);
        d.show();
    }

    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    private void view(String path, String type) {
        Uri uri = path.contains("://") ? Uri.parse(path) : UriUtils.getUriForFile(new File(path));
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = new ArrayList<>();
        if (data != null && data.hasExtra(PictureConfig.EXTRA_RESULT_SELECTION))
            return (List<LocalMedia>) data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        // Unlike the library, which only reads its result extra, this falls back to the returned
        // content Uri, then to the pending camera file when it holds bytes.
        if (data != null && data.getData() != null) {
            File f = UriUtils.getUriFromKitKat(appContext, data.getData());
            if (f != null) list.add(new LocalMedia(f.getAbsolutePath(), 1));
        } else if (pendingCapture != null && pendingCapture.length() > 0) {
            list.add(new LocalMedia(pendingCapture.getAbsolutePath(), 1));
        }
        pendingCapture = null;
        return list;
    }
}

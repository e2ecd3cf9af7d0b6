package app.gds.one.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import app.gds.one.MyApplication;
import app.gds.one.R;
import app.gds.one.instance.SharedPreferenceInstance;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Small shared helpers: image compression and loading, unit conversion, safety-level colours,
 * phone and sex value conversion, and the location query string for the H5 pages.
 */
public class GdsUtils {
    private static GdsUtils instance;

    public static GdsUtils getInstance() {
        if (instance == null) {
            instance = new GdsUtils();
        }
        return instance;
    }

    /** JPEG of the bitmap, quality lowered until it is under 200 KB, written to the cache dir. */
    public File compressImage(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > 200 * 1024 && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File file = new File(MyApplication.getApp().getCacheDir(), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(out.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    public int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Colour of a safety score: green from 80, orange from 60, red below; 0 when it is no number. */
    public int getLevelRGB(Context context, Object score) {
        double value;
        try {
            value = Double.parseDouble(String.valueOf(score));
        } catch (NumberFormatException e) {
            return 0;
        }
        if (value >= 80) {
            return Color.parseColor("#2EB872");
        }
        return value >= 60 ? Color.parseColor("#FFA033") : Color.parseColor("#E54D42");
    }

    /** The dialable part of a text: digits, '+', '-' and spaces; "" when it has no digit. */
    public String getPhone(String text) {
        if (text == null) {
            return "";
        }
        String phone = text.replaceAll("[^0-9+\\- ]", "").trim();
        return phone.matches(".*\\d.*") ? phone : "";
    }

    /** Converts between the sex label of R.array.sex and its code: 男 ↔ "1", 女 ↔ "2". */
    public String getSexVel(Context context, String value) {
        String[] sex = context.getResources().getStringArray(R.array.sex);
        if (sex[0].equals(value)) {
            return "1";
        }
        if (sex[1].equals(value)) {
            return "2";
        }
        if ("1".equals(value)) {
            return sex[0];
        }
        if ("2".equals(value)) {
            return sex[1];
        }
        return "未知";
    }

    public void imageShow(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder).centerCrop())
                .into(imageView);
    }

    /** Shows the turning reload mark. */
    public void load(Context context, ImageView imageView) {
        imageView.setImageResource(R.drawable.placeholder);
        RotateAnimation turn = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        turn.setDuration(1000);
        turn.setRepeatCount(Animation.INFINITE);
        imageView.startAnimation(turn);
    }

    /** "?token=…&country=…&city=…&geo=…" from the stored session and location. */
    public String webViewLocationParments() {
        SharedPreferenceInstance sp = SharedPreferenceInstance.getInstance();
        return "?token=" + Uri.encode(sp.getToken()) + "&country=" + Uri.encode(sp.getCountry())
                + "&city=" + Uri.encode(sp.getCity()) + "&geo=" + Uri.encode(sp.getGeo());
    }
}

/*
 * Static helpers for the services tests: clicking and then running the main looper, reading texts
 * from views and dialogs, taking the next started intent, and posting forms to the Backend test
 * server to set up data. Every click goes through click(View), which idles the main looper, so
 * work posted by the click has run when the test looks. post() builds each request on the URL from
 * Backend.start(), and order() and detail() are thin wrappers over it.
 */
package app.gds.one.services;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import static org.robolectric.Shadows.shadowOf;

/** Small helpers shared by the services tests. */
final class Ui {
    private Ui() {
    }

    static void idle() {
        // Runs the tasks already due on the main looper; tasks posted with a delay stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View v) {
        v.performClick();
        idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int rows(RecyclerView rv) {
        // Counts the BaseQuickAdapter's data list rather than getItemCount(), so header, footer or
        // empty views the adapter adds are not counted; any other adapter type throws
        // ClassCastException.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    static Intent started(Activity a) {
        // Robolectric removes the intent it returns, so a second call gives the next started
        // intent, or null once none is left.
        return shadowOf(a).getNextStartedActivity();
    }

    static String startedClass(Activity a) {
        Intent i = started(a);
        // Null when nothing was started.
        return i == null ? null : i.getComponent().getClassName();
    }

    /** All texts under a view, each in brackets. */
    static String texts(View v) {
        // A TextView (Buttons and EditTexts included) gives its own text in brackets; a group
        // concatenates its children in order, so a row holding "A" and "B" gives "[A][B]", and any
        // other leaf gives "".
        if (v instanceof TextView) return "[" + ((TextView) v).getText() + "]";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    static String dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Empty when no dialog has been shown or the latest one is hidden.
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView());
    }

    /** Clicks the view under root whose text is exactly this. */
    static boolean clickText(View root, String text) {
        // Exact match on the whole text, searched depth-first; only the first match is clicked,
        // and the search stops there.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            click(root);
            return true;
        }
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (clickText(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    static void clickInDialog(String text) {
        // If no dialog was ever shown, getLatestDialog() gives null and this throws; a text that
        // is not found is ignored without failing.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Posts a form straight to the backend replacement (test set-up) and returns its data object. */
    static JsonObject post(String path, String... kv) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Backend.start() + path).openConnection();
            c.setDoOutput(true);
            StringBuilder b = new StringBuilder();
            // kv alternates key and value; only values are URL-encoded, so ("token","a
            // b","id","7") gives token=a+b&id=7. An odd count overruns the array and ends in the
            // AssertionError below.
            for (int i = 0; i < kv.length; i += 2) b.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            try (OutputStream o = c.getOutputStream()) {
                o.write(b.toString().getBytes("UTF-8"));
            }
            // The \A delimiter makes the Scanner return the whole body as one token; an HTTP error
            // status makes getInputStream() throw.
            JsonObject r = new JsonParser().parse(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
            // Unwraps "data" when it is an object, otherwise returns the whole reply; a reply with
            // no "data" key gives null here and fails with a NullPointerException.
            return r.get("data").isJsonObject() ? r.getAsJsonObject("data") : r;
        } catch (Exception e) {
            // Every failure, checked or not, becomes an AssertionError, so callers need no throws
            // clause and the test fails at the call.
            throw new AssertionError(e);
        }
    }

    /** Books a 4-hour bodyguard order (level 2, car) starting at this time; returns {order_id, order_no}. */
    static JsonObject order(String token, String start) {
        // start is 11 characters of date and a space followed by the hour; the end hour is that
        // hour plus 4 written without padding, so a start ending in hour 10 gives an endtime
        // ending 14:00:00.
        return post("/v1/bodyguard/order", "token", token, "type", "11", "address", "国贸大厦", "starttime", start + ":00:00",
                "endtime", start.substring(0, 11) + (Integer.parseInt(start.substring(11)) + 4) + ":00:00", "people", "{\"adult\":2}", "task", "1,2",
                "level", "2", "num", "1", "car", "1", "desc", "靠窗", "contact", "{\"phone\":\"13900000000\"}", "citycode", "010", "geo", "116.4,39.9");
    }

    static JsonObject detail(String token, String id) {
        return post("/v1/bodyguard/order/detail", "token", token, "id", id);
    }
}

/*
 * Holds the app's persisted settings in one private SharedPreferences file through a single shared
 * instance. Every accessor looks up the file again through the current application, and the
 * private get and put helpers handle all string keys. Writes use apply, so they return at once and
 * are saved in the background. A read made right after a save in the same process still sees the
 * new value.
 */
package app.gds.one.instance;

import android.content.Context;
import android.content.SharedPreferences;

import app.gds.one.MyApplication;

/**
 * The app's persisted settings (session, location, cached configs), kept in one SharedPreferences
 * file. String getters return "" when unset.
 */
public class SharedPreferenceInstance {
    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final SharedPreferenceInstance instance = new SharedPreferenceInstance();

    public static SharedPreferenceInstance getInstance() {
        return instance;
    }

    /** The preferences of the current application (looked up each time, so a new app instance is followed). */
    private SharedPreferences sp() {
        return MyApplication.getApp().getSharedPreferences("gds_one", Context.MODE_PRIVATE);
    }

    /**
     * An unset key reads as the empty string, so callers test for "" rather than null.
     */
    private String get(String key) {
        return sp().getString(key, "");
    }

    private void put(String key, String value) {
        // Each call opens and applies its own editor, so saving several keys means several
        // separate applies.
        sp().edit().putString(key, value).apply();
    }

    public String getToken() { return get("token"); }
    public void saveToken(String v) { put("token", v); }
    /**
     * Defaults to false before any save.
     */
    public boolean getOauth() { return sp().getBoolean("oauth", false); }
    public void saveOauth(boolean v) { sp().edit().putBoolean("oauth", v).apply(); }
    /**
     * Defaults to true, so the first read on a fresh install returns true until
     * saveIsFirstUse(false) is called.
     */
    public boolean getIsFirstUse() { return sp().getBoolean("isFirstUse", true); }
    public void saveIsFirstUse(boolean v) { sp().edit().putBoolean("isFirstUse", v).apply(); }
    public String getAppConfig() { return get("appConfig"); }
    public void saveAppConfig(String v) { put("appConfig", v); }
    public String getBodyConfig() { return get("bodyConfig"); }
    public void saveBodyConfig(String v) { put("bodyConfig", v); }
    public String getServiceConfig() { return get("serviceConfig"); }
    public void saveServiceConfig(String v) { put("serviceConfig", v); }
    public String getOrderMsg() { return get("orderMsg"); }
    public void saveOrderMsg(String v) { put("orderMsg", v); }
    public String getCity() { return get("city"); }
    public void saveCity(String v) { put("city", v); }
    public String getCountry() { return get("country"); }
    public void saveCountry(String v) { put("country", v); }
    public String getGeo() { return get("geo"); }
    public void saveGeo(String v) { put("geo", v); }
    /**
     * The key is spelled "adress" in storage; changing the key text would strand values already
     * saved under the old one.
     */
    public String getAdress() { return get("adress"); }
    public void saveAdress(String v) { put("adress", v); }
    public String getCityCode() { return get("cityCode"); }
    public void saveCityCode(String v) { put("cityCode", v); }
    public String getAvatar() { return get("avatar"); }
    public void saveAvatar(String v) { put("avatar", v); }
    public String getNickName() { return get("nickName"); }
    public void saveNickName(String v) { put("nickName", v); }
    /**
     * Stored under its own key, like every other setting here; nothing ties it to the token or
     * oauth flag.
     */
    public String getWxApid() { return get("wxApid"); }
    public void saveWxApid(String v) { put("wxApid", v); }
}

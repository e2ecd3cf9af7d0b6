/*
 * Stores strings in the app's internet cache wrapped with the time they were saved, and later
 * returns the payload or tells whether it is older than ten minutes. saveData writes the JSON
 * envelope, getData unwraps it, isExceedTime checks its age, and removeByKey drops the key. All
 * callers share one instance from getInstance. getData does not check age, so a caller that needs
 * fresh data calls isExceedTime first.
 */
package app.gds.one.cacheutils;

import app.gds.one.MyApplication;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 网络数据缓存工具类，缓存内容带保存时间
 */
public class CacheFunction {
    static CacheFunction gdsUtils;

    public static CacheFunction getInstance() {
        synchronized (CacheFunction.class) {
            if (gdsUtils == null) {
                gdsUtils = new CacheFunction();
            }
        }
        return gdsUtils;
    }
    public void saveData(String message,String jsondata){
        HashMap<String,Object> map = new HashMap<>();
        // Current time in epoch milliseconds. isExceedTime reads it back from the "date" key.
        map.put("date", TimeUtils.getNowMills());
        map.put("data",jsondata);
        MyApplication.getApp().getACacheInternet().put(message,new Gson().toJson(map));
    }
    public String getData(String message){
        String jsondata = "";
        try {
            JSONObject map = MyApplication.getApp().getACacheInternet().getAsJSONObject(message);
            if (map!=null){
            // If the key or its "data" field is missing, the exception is caught and the empty
            // string is returned.
            jsondata = map.getString("data").toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return   jsondata;
    }
    // 缓存超过10分钟视为过期
    public boolean isExceedTime(String message){
        long   date =0;
        try {
            JSONObject   map  = MyApplication.getApp().getACacheInternet().getAsJSONObject(message);
            if (map!=null){
                date = map.getLong("date");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing entry leaves date at 0, so it always counts as expired. The limit is 600000 ms
        // and the test is strict: an entry saved at t is still valid at t+600000 and expired at
        // t+600001.
        return TimeUtils.getNowMills()-date >  10*60*1000;
    }
    public boolean removeByKey(String message){
        return   MyApplication.getApp().getACacheInternet().remove(message);
    }
}

/*
 * Sends a few form POST requests directly through WonderfulOkhttpUtils. Each request carries
 * os=android and a device id, and each completes asynchronously in a StringCallback. A reply
 * counts as a success only when its JSON "code" field equals 200. In most methods the payload then
 * goes to an AloneRequerstInterface listener, while transport errors, other codes and parse
 * failures go to its error method with the server's code or a fixed fallback. initView takes no
 * listener; instead it stores three sections of the init config through SharedPreferenceInstance.
 */
package app.gds.one.data;

import android.app.Activity;
import android.util.Log;

import app.gds.one.entity.FindPageListBean;
import app.gds.one.entity.InitConfigBean;
import app.gds.one.factory.HttpBaseUrl;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.okhttp.StringCallback;
import app.gds.one.utils.okhttp.WonderfulOkhttpUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpAloneRelquerst {
    /**
     * Lazily created on the first getInstance call and then reused for every later call.
     */
    private static HttpAloneRelquerst INSTANCE;

    public static HttpAloneRelquerst getInstance() {
        if (INSTANCE == null) {
            // The null check and the assignment are two separate steps, so the instance is created
            // only on the first call that finds the field empty.
            INSTANCE =new HttpAloneRelquerst();
        }
        return INSTANCE;
    }

    //打卡
    public  void  punCard(final Activity activity,
                          String token,
                          String map,
                          String geo,
                          String country,
                          String city,
                          String address,
                          final  AloneRequerstInterface dataCallback){
        // Sends the check-in values as separate form fields. The device id comes from DeviceUtils
        // here, not from a parameter.
        WonderfulOkhttpUtils.post().url(HttpBaseUrl.addPunchCard()).
                addParams("os","android").
                addParams("device", DeviceUtils.getAndroidID()).
                addParams("token",token).
                addParams("map", map).
                addParams("geo", geo).
                addParams("country", country).
                addParams("city", city).
                addParams("address", address).
                build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // The code reported on a transport failure is the Request object's hashCode, not a
                // server code, so it can be any int.
                dataCallback.onAloneDataNotAvailable(request.hashCode(),"Error");
            }

            @Override
            public void onResponse(String responses) {
                try {
                    JSONObject jsonObject=new JSONObject(responses);
                    // optInt gives 0 when "code" is missing or not numeric, so such a reply takes
                    // the else branch. There getInt("code") throws and the catch reports -1. For
                    // example, {"message":"x"} gives optInt 0, then else, then JSONException, then
                    // (-1,"Error").
                    if (jsonObject.optInt("code")==200) {
                      // On success the payload is the server's message string; any data object in
                      // the reply is not read.
                      String datas = jsonObject.getString("message");
                        dataCallback.onAloneDataLoaded(datas);
                    }else{
                        dataCallback.onAloneDataNotAvailable(jsonObject.getInt("code"),jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Malformed JSON, or a missing code or message field, ends up here as
                    // (-1,"Error").
                    dataCallback.onAloneDataNotAvailable(-1,"Error");
                }
            }
        });
    }
    //获取并保存应用初始化配置
    public void initView(){
        // This method has no listener, so its outcome is visible only through the saved
        // preferences or the log. It posts only os and device, with no token.
        WonderfulOkhttpUtils.post().url(HttpBaseUrl.appInit()).
                addParams("os","android").
                addParams("device", DeviceUtils.getAndroidID()).
                build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Log.v("MACT","====="+e.getMessage());
            }

            @Override
            public void onResponse(String responses) {
                try {
                    JSONObject jsonObject = new JSONObject(responses);
                    // A reply whose code is not 200 is ignored silently, and any previously saved
                    // config stays in place.
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // Maps the "data" object onto InitConfigBean with Gson. A syntax mismatch
                        // raises JsonParseException, which the catch below handles.
                        InitConfigBean configBean=gson.fromJson(data.toString(),InitConfigBean.class);
                        if(configBean!=null){
                            // Each config section is serialized back to JSON and saved under its
                            // own preference. toJson already returns a String, so the trailing
                            // toString() returns the same text.
                            SharedPreferenceInstance.getInstance().saveAppConfig(new Gson().toJson(configBean.getWebConf()).toString());
                            SharedPreferenceInstance.getInstance().saveBodyConfig(new Gson().toJson(configBean.getBodyguardConf()).toString());
                            SharedPreferenceInstance.getInstance().saveServiceConfig(new Gson().toJson(configBean.getServiceConf()).toString());
                        }

                    }
                } catch (JSONException | JsonParseException e) {
                    Log.v("MACT","===222=="+e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }
   /**
    * The int arguments are turned into form strings by concatenating them with an empty string, so
    * 5 is sent as "5".
    */
   public  void getNearbyLoactionList( String country,
                                        String city,
                                        String geo,
                                        int category,
                                        int radius,
                                        int per,
                                        int page,
                                        final AloneRequerstInterface dataCallback){
        WonderfulOkhttpUtils.post().url(HttpBaseUrl.nearbyLoactionList()).
                addParams("os","android").
                addParams("device", DeviceUtils.getAndroidID()).
                addParams("country", country).
                addParams("city", city).
                addParams("geo", geo).
                addParams("category", category+"").
                addParams("radius", radius+"").
                addParams("per", per+"").
                addParams("page", page+"").
                build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // The error code is again the Request's hashCode, the same as in punCard.
                dataCallback.onAloneDataNotAvailable(request.hashCode(),"Error");
            }

            @Override
            public void onResponse(String responses) {
                try {
                    JSONObject jsonObject=new JSONObject(responses);
                    if(jsonObject.optInt("code")==200) {
                     JSONObject jsonObject2=jsonObject.getJSONObject("data");
                         // Unlike punCard, the payload here is the "data" object parsed into a
                         // FindPageListBean.
                         FindPageListBean data=  gson.fromJson(jsonObject2.toString(),FindPageListBean.class);
                        dataCallback.onAloneDataLoaded(data);
                        }else{
                        // optInt passes 0 for a missing code. If "message" is also missing,
                        // getString throws, and the catch reports -1 instead.
                        dataCallback.onAloneDataNotAvailable(jsonObject.optInt("code"),jsonObject.getString("message"));
                    }
                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    dataCallback.onAloneDataNotAvailable(-1,"Error");
                }
            }
        });
    }
    /**
     * Posts to the same endpoint as getNearbyLoactionList with the same fields, plus "way". It
     * hands back the whole reply JSONObject, so the caller has to read data or counts from it.
     */
    public  void       getListCount( String country,
                                                           String city,
                                                           String geo,
                                                           int category,
                                                           int radius,
                                                           int per,
                                                           int page,
                                                           String way,
                                               final  AloneRequerstInterface dataCallback){
        WonderfulOkhttpUtils.post().url(HttpBaseUrl.nearbyLoactionList()).
                addParams("os","android").
                addParams("device", DeviceUtils.getAndroidID()).
                addParams("country", country).
                addParams("city", city).
                addParams("geo", geo).
                addParams("way", way).
                addParams("category", category+"").
                addParams("radius", radius+"").
                addParams("per", per+"").
                addParams("page", page+"").
                build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // Transport failures report the fixed code -9996 with a fixed message instead of a
                // request hash.
                dataCallback.onAloneDataNotAvailable(-9996,"获取数据失败，请重试");
            }

            @Override
            public void onResponse(String responses) {
                try {
                    JSONObject jsonObject=new JSONObject(responses);
                    if(jsonObject.optInt("code")==200) {
                        // Passes the full JSONObject, including code and message, not just the
                        // data section.
                        dataCallback.onAloneDataLoaded(jsonObject);
                    }else{
                        dataCallback.onAloneDataNotAvailable(jsonObject.optInt("code"),jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Parse failures use the same -9996 code and text as transport errors, so the
                    // listener cannot tell the two apart.
                    dataCallback.onAloneDataNotAvailable(-9996,"获取数据失败，请重试");
                }
            }
        });
    }


    //添加一个通讯录bean
    public  void  addListUserBean( String contact,String token, final  AloneRequerstInterface dataCallback){
        // The whole contact is sent as a single "contact" form field, so the caller must already
        // have encoded it into one string.
        WonderfulOkhttpUtils.post().url(HttpBaseUrl.addContactUserList()).
                addParams("os","android").
                addParams("device", DeviceUtils.getAndroidID()).
                addParams("token",token).
                addParams("contact",contact).
                build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                dataCallback.onAloneDataNotAvailable(-9996,"获取数据失败，请重试");
            }

            @Override
            public void onResponse(String responses) {
                try {
                    JSONObject jsonObject=new JSONObject(responses);
                    if(jsonObject.optInt("code")==200) {

                        String datas=jsonObject.getString("message");
                        // As in punCard, success delivers only the server's message string.
                        dataCallback.onAloneDataLoaded(datas);
                    }else{
                        dataCallback.onAloneDataNotAvailable(jsonObject.optInt("code"),jsonObject.getString("message"));
                    }
                } catch (JSONException e) {

                    e.printStackTrace();
                    dataCallback.onAloneDataNotAvailable(-9996,"获取数据失败，请重试");
                }
            }
        });

    }



    //注册deviceID通知
    public void  putDeviceID(   String device,
                                String deviceToken,
                                String userToken,
                                final AloneRequerstInterface dataCallback){
        // Here the device value comes from the caller instead of DeviceUtils, and the push token
        // goes in as device_token.
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.putDeviceId())
                .addParams("os","android")
                .addParams("device",device)
                .addParams("token",userToken)
                .addParams("device_token",deviceToken)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {

                        // dataCallback may be null on this path only, and then failures are
                        // dropped.
                        if (dataCallback == null){return;}
                        dataCallback.onAloneDataNotAvailable(-9996,"获取数据失败，请重试");
                    }

                    @Override
                    public void onResponse(String vv) {
                        // Nothing on the success path calls dataCallback, so the listener never
                        // hears of success or of server error codes.
                        Log.v("MACT","==4444===");
                        try {
                            JSONObject jsonObject=new JSONObject(vv);
                            int code=   jsonObject.optInt("code");

                            if(code==200) {
                                // The message value is read and then discarded. The call's only
                                // effect is to throw when "message" is missing, and that is caught
                                // and logged below.
                                jsonObject.getString("message");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.v("MACT","===36765=="+e.getMessage());
                        }
                    }
                });
    }
}

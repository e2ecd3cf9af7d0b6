/*
 * Implements the app's remote DataSource: each call sends one HTTP request through the
 * WonderfulOkhttpUtils builder and turns the JSON reply into a DataCallback result. Every request
 * carries os=android and the device's Android ID, followed by the call's own form fields; many
 * also carry a caller-supplied token. Replies share one envelope of code, message and data. Code
 * 200 leads to onDataLoaded with a value mapped by Gson or read directly, any other code to
 * onDataNotAvailable with the server's code and message, and a transport or parse failure to
 * onDataNotAvailable with -9996 and a fixed retry text. Five lookups also store their mapped
 * result in CacheFunction under the request URL.
 */
package app.gds.one.data;

import app.gds.one.cacheutils.CacheFunction;
import app.gds.one.entity.AdressListBean;
import app.gds.one.entity.AdsListBean;
import app.gds.one.entity.AlipayBean;
import app.gds.one.entity.BesPokeTopBean;
import app.gds.one.entity.BodyGuardBean;
import app.gds.one.entity.CardListBean;
import app.gds.one.entity.CardeBean;
import app.gds.one.entity.CertityBean;
import app.gds.one.entity.CityDiloagBean;
import app.gds.one.entity.ContanctBean;
import app.gds.one.entity.Country;
import app.gds.one.entity.CountryNewsBean;
import app.gds.one.entity.CreditMsgBean;
import app.gds.one.entity.FindPageListBean;
import app.gds.one.entity.GuardOrderDetailsBean;
import app.gds.one.entity.IndustryBean;
import app.gds.one.entity.ListAssBean;
import app.gds.one.entity.MessageListBean;
import app.gds.one.entity.MoreLoactionGuardbean;
import app.gds.one.entity.OrderListBean;
import app.gds.one.entity.PerListDetailBean;
import app.gds.one.entity.PunchListBean;
import app.gds.one.entity.PunchMapList;
import app.gds.one.entity.SafeCityListBean;
import app.gds.one.entity.SafeGuidsBean;
import app.gds.one.entity.ShareContactBean;
import app.gds.one.entity.TokenBean;
import app.gds.one.entity.TradeBean;
import app.gds.one.entity.UserProfileBean;
import app.gds.one.entity.WxPayBean;
import app.gds.one.entity.YuSeverBean;
import app.gds.one.factory.HttpBaseUrl;
import app.gds.one.utils.okhttp.StringCallback;
import app.gds.one.utils.okhttp.WonderfulOkhttpUtils;
import app.gds.one.utils.okhttp.post.PostFormBuilder;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method has the same shape: build the form, execute it with an anonymous StringCallback,
 * and translate the reply inside that callback. The result reaches the caller only through the
 * DataCallback passed in. The value handed to onDataLoaded differs per method: a List, a bean, a
 * String or a JSONObject. Callers must therefore cast to what the matching method delivers. No
 * method keeps data between calls; the only field is the instance holder, so all callers can share
 * one object.
 */
public class HttpRequerstDataSource implements DataSource {
    /**
     * Holds the single object handed out by getInstance; it stays null until the first call and is
     * never reset here.
     */
    private static HttpRequerstDataSource INSTANCE;

    /**
     * Creates the instance on the first call and returns that same object on every later call. The
     * object carries no per-call data, so sharing it among all screens changes no request.
     */
    public static HttpRequerstDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new HttpRequerstDataSource();
        }
        return INSTANCE;
    }

    /**
     * Posts to the app-init URL with no fields beyond os and device. On code 200 it maps the data
     * array to a List of Country, the same element type getCountry produces from its own URL.
     */
    @Override
    public void initappMsg(final DataCallback loadDataCallback) {
        // DeviceUtils.getAndroidID is called afresh for every request built in this class, so the
        // device field always carries the current ID; nothing here stores it.
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.appInit())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // Every transport failure reported by the HTTP utility ends here. The exception is
                // not inspected, so a timeout, a refused connection and a bad status all reach the
                // caller as the same -9996 and retry text.
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            // The body arrives as one String and the envelope is parsed here rather than by the
            // utility, which is why each method in the class repeats the same code check.
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject mjson = new JSONObject(response);
                    // optInt returns 0 when code is absent and converts a numeric string such as
                    // "200" to 200. Only a reply whose code reads as 200 takes the success branch;
                    // a missing code falls to the else branch.
                    if (mjson.optInt("code") == 200) {
                        // getJSONArray throws JSONException when data is missing or is an object
                        // rather than an array, so a 200 reply of the wrong shape still ends as
                        // -9996. The array is turned back into text because gson.fromJson is given
                        // a String here.
                        String data = mjson.getJSONArray("data").toString();
                        // The anonymous TypeToken subclass keeps the generic List<Country> type
                        // visible at runtime. Gson needs it to build Country elements instead of
                        // untyped maps. An empty data array yields an empty list, not null.
                        List<Country> list = gson.fromJson(data, new TypeToken<List<Country>>() {
                        }.getType());
                        loadDataCallback.onDataLoaded(list);
                    } else {
                        // The server's own code and message pass through unchanged. If message is
                        // missing, getString throws, and the caller sees -9996 instead of the
                        // server's code.
                        loadDataCallback.onDataNotAvailable(mjson.optInt("code"), mjson.getString("message"));
                    }


                } catch (JSONException | JsonParseException e) {
                    // Both org.json's JSONException and Gson's JsonParseException, thrown while
                    // mapping data, are caught here, so either failure ends as -9996. The same
                    // catch shape repeats in every Gson-mapping method of this class.
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Same request and parsing as initappMsg, but against the country URL; the caller receives a
     * List of Country built from the data array.
     */
    @Override
    public void getCountry(final DataCallback dataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.getCountryUrl())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                dataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {

                try {
                    // A body that is not a JSON object, such as an HTML error page, makes this
                    // constructor throw JSONException, which lands in the catch below and becomes
                    // -9996.
                    JSONObject mjson = new JSONObject(response);
                    if (mjson.optInt("code") == 200) {
                        String data = mjson.getJSONArray("data").toString();
                        List<Country> list = gson.fromJson(data, new TypeToken<List<Country>>() {
                        }.getType());
                        dataCallback.onDataLoaded(list);
                    } else {
                        dataCallback.onDataNotAvailable(mjson.optInt("code"), mjson.getString("message"));
                    }

                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    dataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    @Override
    public void checkPhone(String countryCode, String phonenum, final DataCallback loadDataCallback) {

        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.checkPhone())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("country", countryCode)
                .addParams("phone", phonenum)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject mjson = new JSONObject(response);
                    if (mjson.optInt("code") == 200) {
                        JSONObject data = mjson.getJSONObject("data");
                        // getString throws if data has no type key, so a 200 reply lacking it
                        // still ends as -9996. The value is trimmed before the empty check, so
                        // surrounding spaces never reach the caller.
                        String type = data.getString("type").trim();
                        // An empty type is replaced by "0". For example, type "2" delivers "2",
                        // while type "" or "   " delivers "0" after trimming.
                        if (type != null && !type.equals("")) {
                            loadDataCallback.onDataLoaded(type);
                        } else {
                            loadDataCallback.onDataLoaded("0");
                        }
                    } else {
                        loadDataCallback.onDataNotAvailable(mjson.optInt("code"), mjson.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });


    }

    /**
     * Requests a verification code for a country and telephone number. The country int is sent as
     * decimal text through country + "", so 7 goes out as "7". This form names the number
     * telephone, while userRegist, codeLogin and userLogin send it as phone.
     */
    @Override
    public void sendCode(int country, String telephone, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.sendCode())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("country", country + "")
                .addParams("telephone", telephone)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        // A 200 reply must still contain message, because getString throws without
                        // it and turns the success into -9996.
                        String message = jsonObject.getString("message");
                        // On success the callback gets the whole raw response text rather than a
                        // parsed object or the data field, so the caller must parse it again if it
                        // needs any value.
                        loadDataCallback.onDataLoaded(response);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });


    }

    /**
     * Registers with country, phone and the received code, and on 200 maps the data object to a
     * TokenBean. codeLogin, userLogin, wechatLogin and facebookLogin parse their replies the same
     * way, so all five deliver the same bean type.
     */
    @Override
    public void userRegist(int country, String telephone, String code, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.userRegist())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("country", country + "")
                .addParams("phone", telephone)
                .addParams("code", code)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        // getJSONObject requires data to be an object. An array or JSON null in
                        // data throws and ends as -9996, never as an empty TokenBean.
                        JSONObject data = jsonObject.getJSONObject("data");
                        // The data object is serialized back to text and then mapped by Gson. Bean
                        // fields that match keys in data are filled, extra keys are ignored, and
                        // absent ones keep their defaults.
                        TokenBean tokenBean = gson.fromJson(data.toString(), TokenBean.class);
                        loadDataCallback.onDataLoaded(tokenBean);

                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });

    }

    /**
     * Sets a password for the given country and phone with the caller's token. On 200 it delivers
     * the parsed envelope JSONObject itself, code and message included, not only its data field.
     */
    @Override
    public void setPassword(int country, String telephone, String password, String token, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.setUserPassword())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("country", country + "")
                .addParams("phone", telephone)
                .addParams("password", password)
                .addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    if (jsonObject.optInt("code") == 200) {
                        // The whole envelope is handed over, so callers read whatever they need
                        // from it; no field of data is checked here before delivery.
                        loadDataCallback.onDataLoaded(jsonObject);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Logs in with a verification code instead of a password. The form matches userRegist field
     * for field and the reply is mapped to a TokenBean the same way; only the URL differs.
     */
    @Override
    public void codeLogin(int country, String telephone, String code, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.codeLogin())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("country", country + "")
                .addParams("phone", telephone)
                .addParams("code", code)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        TokenBean tokenBean = gson.fromJson(data.toString(), TokenBean.class);
                        loadDataCallback.onDataLoaded(tokenBean);

                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Password login: sends country, phone and password and maps data to a TokenBean, so the
     * caller receives the same result type as after a code login or registration.
     */
    @Override
    public void userLogin(int country, String telephone, String password, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.userLogin())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("country", country + "")
                .addParams("phone", telephone)
                .addParams("password", password)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        TokenBean tokenBean = gson.fromJson(data.toString(), TokenBean.class);
                        loadDataCallback.onDataLoaded(tokenBean);

                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Passes the dataset string through unchanged along with a platform number, and maps data to a
     * TokenBean. facebookLogin sends the identical form to a different URL.
     */
    @Override
    public void wechatLogin(String dataset, int platform, final DataCallback loadDataCallback) {
        // platform is converted with platform + "", so 1 goes out as "1"; dataset is not inspected
        // or encoded here beyond what the form builder does.
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.wechatLogin())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("platform", platform + "")
                .addParams("dataset", dataset)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        TokenBean tokenBean = gson.fromJson(data.toString(), TokenBean.class);
                        loadDataCallback.onDataLoaded(tokenBean);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Identical to wechatLogin apart from the URL. A change to the reply handling of one should be
     * mirrored in the other to keep the two login results alike.
     */
    @Override
    public void facebookLogin(String dataset, int platform, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.facebookLogin())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("platform", platform + "")
                .addParams("dataset", dataset)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        TokenBean tokenBean = gson.fromJson(data.toString(), TokenBean.class);
                        loadDataCallback.onDataLoaded(tokenBean);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Sends oldpwd and newpwd under the given token. Like setPassword, it delivers the whole reply
     * JSONObject on success, so callers read fields from the envelope themselves.
     */
    @Override
    public void userUpdataPwd(String oldPwd, String newPwd, String token, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.userUpDataPwd())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("oldpwd", oldPwd)
                .addParams("newpwd", newPwd)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        loadDataCallback.onDataLoaded(jsonObject);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Submits a new phone number with its code and country (country sent as decimal text). On
     * success the callback gets only the server's message text; the data field is not read.
     */
    @Override
    public void userUpdataPhone(String newPhone, String token, String code, int country, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.userUpDataPhone())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("newphone", newPhone)
                .addParams("code", code)
                .addParams("country", country + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        loadDataCallback.onDataLoaded(jsonObject.getString("message"));
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Sends a new phone number under the token to the check URL. The success value is the message
     * string, the same shape userUpdataPhone delivers.
     */
    @Override
    public void userUpPhoneCheck(String newPhone, String token, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.userUpPhoneCheck())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("newphone", newPhone)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        loadDataCallback.onDataLoaded(jsonObject.getString("message"));
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Sends the realname, idcard and passport values with the token, all as plain form fields. The
     * server message is the only result on success.
     */
    @Override
    public void userCertification(String realname, String idcard, String passport, String token, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.certifionUser())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("realname", realname)
                .addParams("idcard", idcard)
                .addParams("passport", passport)
                .addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        // The message string is what reaches the caller. A 200 reply without
                        // message throws here and is reported as -9996.
                        String string = jsonObject.getString("message");
                        loadDataCallback.onDataLoaded(string);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Reads certification details for the token and maps data to a CreditMsgBean. A successful
     * reply must also carry message, since reading it throws when absent and turns the result into
     * -9996.
     */
    @Override
    public void getUserCertification(String token, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.getCertifionUser())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        String string = jsonObject.getString("message");
                        JSONObject data = jsonObject.getJSONObject("data");
                        CreditMsgBean mbean = gson.fromJson(data.toString(), CreditMsgBean.class);
                        loadDataCallback.onDataLoaded(mbean);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }

                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Fetches the industry list without a token and maps the data array to a List of IndustryBean.
     * An empty array gives an empty list.
     */
    @Override
    public void getIndustry(final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.getIndustry())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        String data = jsonObject.getJSONArray("data").toString();
                        List<IndustryBean> list = gson.fromJson(data, new TypeToken<List<IndustryBean>>() {
                        }.getType());
                        loadDataCallback.onDataLoaded(list);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }

                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Sends each address field as a separate form value, with geo as a single string. It delivers
     * the server message on success; editAdress sends the same fields plus an id.
     */
    @Override
    public void addAdress(String token, String username, String phone, String email, String province, String city, String district, String address, String geo, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.getAddCAddress())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("username", username)
                .addParams("phone", phone)
                .addParams("email", email)
                .addParams("province", province)
                .addParams("city", city)
                .addParams("district", district)
                .addParams("address", address)
                .addParams("geo", geo)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        String string = jsonObject.getString("message");
                        loadDataCallback.onDataLoaded(string);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Same form as addAdress with an added id field. The reply is handled identically and yields
     * only the message string.
     */
    @Override
    public void editAdress(String token, String id, String username, String phone, String email, String province, String city, String district, String address, String geo, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.editCAddress())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("id", id)
                .addParams("username", username)
                .addParams("phone", phone)
                .addParams("email", email)
                .addParams("province", province)
                .addParams("city", city)
                .addParams("district", district)
                .addParams("address", address)
                .addParams("geo", geo)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        String string = jsonObject.getString("message");
                        loadDataCallback.onDataLoaded(string);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Requests one page of addresses; page is sent as text, so page 2 goes out as "2". The data
     * array maps to a List of AdressListBean, and an empty array yields an empty list.
     */
    @Override
    public void adressList(String token, int page, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.editCAddresslist())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("page", page + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        // message is read before data, so a reply missing message fails here with
                        // -9996 even when data holds a valid array.
                        String string = jsonObject.getString("message");
                        String data = jsonObject.getJSONArray("data").toString();
                        List<AdressListBean> list = gson.fromJson(data, new TypeToken<List<AdressListBean>>() {
                        }.getType());
                        loadDataCallback.onDataLoaded(list);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }

                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Sends id and token to the delete URL and reports the server message; the reply's data field
     * is never read.
     */
    @Override
    public void deleteAdress(String id, String token, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.deleteCAddresslist())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("id", id)
                .addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        String string = jsonObject.getString("message");
                        loadDataCallback.onDataLoaded(string);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Adds a contact from a phone and a name under the token. Success yields the message only;
     * this method reads nothing from data.
     */
    @Override
    public void addConnectUser(String phone, String name, String token, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.addContactUser())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("phone", phone)
                .addParams("name", name)
                .addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        String string = jsonObject.getString("message");
                        loadDataCallback.onDataLoaded(string);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Sends the contact id and token to the delete URL; like deleteAdress, the success value is
     * just the message string.
     */
    @Override
    public void deleteConnectUser(String id, String token, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.deleteContactUser())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("id", id)
                .addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        String string = jsonObject.getString("message");
                        loadDataCallback.onDataLoaded(string);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Unlike the other contact calls, this one reads data as a single object and maps it to a
     * ContanctBean. A data array here would throw in getJSONObject and end as -9996.
     */
    @Override
    public void connectUserList(String token, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.getContactUserList())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        ContanctBean contanctBean = gson.fromJson(data.toString(), ContanctBean.class);
                        loadDataCallback.onDataLoaded(contanctBean);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Sends a contact id and a cate value under the token. cate is passed as given and the result
     * is the message string.
     */
    @Override
    public void updateconnectUser(String token, String id, String cate, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.updateContactUser())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("id", id)
                .addParams("cate", cate)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        String string = jsonObject.getString("message");
                        loadDataCallback.onDataLoaded(string);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Maps the data object to a ShareContactBean. Like connectUserList, it requires data to be an
     * object rather than an array.
     */
    @Override
    public void shareUserList(String token, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.shareContactUsers())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        ShareContactBean contanctBean = gson.fromJson(data.toString(), ShareContactBean.class);
                        loadDataCallback.onDataLoaded(contanctBean);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Sends a contract string with the token to the addContactUserList URL and reports the
     * message. The contract value is forwarded unchanged, whatever its format.
     */
    @Override
    public void branchUserList(String contract, String token, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.addContactUserList())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("contract", contract)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        String string = jsonObject.getString("message");
                        loadDataCallback.onDataLoaded(string);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Sends nine profile values plus the token. industryName goes out under the key industry_name,
     * while the other parameters keep their own names. age and birthday are both sent as strings
     * exactly as given.
     */
    @Override
    public void upPersonal(String nickname, String gender, String birthday, String industry, String industryName, String profession, String age, String signature, String token, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.updatePersonal())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("nickname", nickname)
                .addParams("gender", gender)
                .addParams("birthday", birthday)
                .addParams("industry", industry)
                .addParams("industry_name", industryName)
                .addParams("profession", profession)
                .addParams("age", age)
                .addParams("signature", signature)
                .addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        String string = jsonObject.getString("message");
                        loadDataCallback.onDataLoaded(string);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Fetches the user's profile for the token, assembles it from four sub-objects of data into
     * one UserProfileBean, caches that bean, and then delivers it.
     */
    @Override
    public void getPersonal(String token, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.personalMessage())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        // The bean starts empty and is filled only inside the guarded block, so
                        // the callback receives this same object whether or not that block ran.
                        UserProfileBean userProfileBean = new UserProfileBean();
                        JSONObject data = jsonObject.getJSONObject("data");
                        if (data != null && !data.equals("") && !data.equals("{}")) {
                            // Each of the four parts is read with getString, which throws if its
                            // key is missing. A reply lacking profile, authentication, user or
                            // signin therefore ends as -9996 with nothing cached. Gson then maps
                            // each part's JSON text to its nested bean type.
                            UserProfileBean.ProfileBean profileBean = gson.fromJson(data.getString("profile"), UserProfileBean.ProfileBean.class);
                            UserProfileBean.AuthenticationBean authenticationBean = gson.fromJson(data.getString("authentication"), UserProfileBean.AuthenticationBean.class);
                            UserProfileBean.UserBean userBean = gson.fromJson(data.getString("user"), UserProfileBean.UserBean.class);
                            UserProfileBean.SigninBean signinBean = gson.fromJson(data.getString("signin"), UserProfileBean.SigninBean.class);
                            // The setters run only after all four parts have mapped, so the bean
                            // is either fully assembled or left empty, never half filled.
                            userProfileBean.setUser(userBean);
                            userProfileBean.setAuthentication(authenticationBean);
                            userProfileBean.setProfile(profileBean);
                            userProfileBean.setSignin(signinBean);
                            // The assembled bean is serialized back with Gson and stored under the
                            // personalMessage URL string. The cache thus holds the combined bean
                            // shape rather than the raw reply, and the write happens before the
                            // callback runs.
                            CacheFunction.getInstance().saveData(HttpBaseUrl.personalMessage(), gson.toJson(userProfileBean).toString());
                        }
                        loadDataCallback.onDataLoaded(userProfileBean);

                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });

    }

    /**
     * Uploads the file under the form field head with the fixed filename header.jpg, regardless of
     * the file's own name. On success it delivers data.head_img as a String.
     */
    @Override
    public void upLoadImage(File file, String token, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.upLoadImage())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addFile("head", "header.jpg", file)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // getString throws when head_img is absent, turning a 200 reply without it
                        // into -9996.
                        String string = data.getString("head_img");
                        loadDataCallback.onDataLoaded(string);

                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }


    /**
     * Posts map, geo, country, city and address under the token. On success it delivers the parsed
     * JSONObject turned back into text, not the original body, so formatting can differ from what
     * the server sent.
     */
    @Override
    public void addPunchCard(String token, String map, String geo, String country, String city, String address, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.addPunchCard())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("map", map)
                .addParams("geo", geo)
                .addParams("country", country)
                .addParams("city", city)
                .addParams("address", address)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        loadDataCallback.onDataLoaded(jsonObject.toString());
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });

    }

    /**
     * Filters by geo, country and city. It shares its URL with punchCardNewList, which sends cid
     * and page instead, and both map data to a PunchListBean.
     */
    @Override
    public void punchCardList(String token, String geo, String country, String city, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.punchCardList())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("geo", geo)
                .addParams("country", country)
                .addParams("city", city)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        PunchListBean punchListBean = gson.fromJson(data.toString(), PunchListBean.class);
                        loadDataCallback.onDataLoaded(punchListBean);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });

    }

    /**
     * Posts to the same punchCardList URL as punchCardList, but with cid and page in place of geo,
     * country and city, so only the form fields distinguish the two requests. page is sent as
     * text, so 1 goes out as "1".
     */
    @Override
    public void punchCardNewList(String token, String cid, int page, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.punchCardList())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("cid", cid)
                .addParams("page", page + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        PunchListBean punchListBean = gson.fromJson(data.toString(), PunchListBean.class);
                        loadDataCallback.onDataLoaded(punchListBean);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });

    }

    /**
     * Requests one page of map entries for a country and city and maps data to a PunchMapList, not
     * the PunchListBean the two punch-card lists produce.
     */
    @Override
    public void punchCardMap(String token, String country, String city, int page, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.punchMapList())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("country", country)
                .addParams("city", city)
                .addParams("page", page + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        PunchMapList punchListBean = gson.fromJson(data.toString(), PunchMapList.class);
                        loadDataCallback.onDataLoaded(punchListBean);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });

    }

    /**
     * Fetches the catalog without a token and maps the data array to a List of TradeBean. The
     * JSONArray is turned back into a string first because Gson is fed text here.
     */
    @Override
    public void catalogMsg(final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.catalog())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        String string = data.toString();
                        List<TradeBean> list = gson.fromJson(string, new TypeToken<List<TradeBean>>() {
                        }.getType());
                        loadDataCallback.onDataLoaded(list);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Sends country, city and geo plus four ints (category, radius, per and page), each converted
     * to decimal text. For example, radius 3000 and per 20 go out as "3000" and "20". The data
     * object maps to a FindPageListBean.
     */
    @Override
    public void getNearbyLoactionList(String country, String city, String geo, int category, int radius, int per, int page, final DataCallback loadDataCallback) {

        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.nearbyLoactionList())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("country", country)
                .addParams("city", city)
                .addParams("geo", geo)
                .addParams("category", category + "")
                .addParams("radius", radius + "")
                .addParams("per", per + "")
                .addParams("page", page + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String string = data.toString();
                        FindPageListBean findPageListBean = gson.fromJson(string, FindPageListBean.class);
                        loadDataCallback.onDataLoaded(findPageListBean);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });

    }

    /**
     * Looks up one entry by mid, with no token in the form, and maps data to a PerListDetailBean.
     */
    @Override
    public void getNearbyLoactionDetail(String mid, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.nearbyLoactionDetail())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("mid", mid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String string = data.toString();
                        PerListDetailBean perListDetailBean = gson.fromJson(string, PerListDetailBean.class);
                        loadDataCallback.onDataLoaded(perListDetailBean);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Sends the same single mid field as getNearbyLoactionDetail, but to the certifyData URL, and
     * maps data to a CertityBean.
     */
    @Override
    public void getCertityMsg(String mid, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.certifyData())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("mid", mid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String string = data.toString();
                        CertityBean certityBean = gson.fromJson(string, CertityBean.class);
                        loadDataCallback.onDataLoaded(certityBean);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }

                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });

    }

    /**
     * Maps the data array under the token to a List of BesPokeTopBean. Object-shaped data would
     * throw in getJSONArray and end as -9996.
     */
    @Override
    public void getReservation(String token, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.getReservation())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        String string = data.toString();
                        List<BesPokeTopBean> list = gson.fromJson(string, new TypeToken<List<BesPokeTopBean>>() {
                        }.getType());
                        loadDataCallback.onDataLoaded(list);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }

                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });


    }

    /**
     * Sends only the token and maps the data object to a BodyGuardBean; array-shaped data fails in
     * getJSONObject.
     */
    @Override
    public void getBodyGuadConfig(String token, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.getBodyGuadConfig())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String string = data.toString();
                        BodyGuardBean bodyGuardBean = gson.fromJson(string, BodyGuardBean.class);
                        loadDataCallback.onDataLoaded(bodyGuardBean);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Submits an order with fourteen string fields besides os and device, all passed as given,
     * including starttime and endtime, whose format is left to the caller. Success yields the
     * message string.
     */
    @Override
    public void commidBodyGuadAction(String token, String type, String address, String starttime, String endtime, String people, String task, String level, String num, String car, String desc, String contact, String citycode, String geo, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.commidBodyGuadAction())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("type", type)
                .addParams("address", address)
                .addParams("starttime", starttime)
                .addParams("endtime", endtime)
                .addParams("people", people)
                .addParams("task", task)
                .addParams("level", level)
                .addParams("num", num)
                .addParams("car", car)
                .addParams("desc", desc)
                .addParams("contact", contact)
                .addParams("citycode", citycode)
                .addParams("geo", geo)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        String string = jsonObject.getString("message");
                        loadDataCallback.onDataLoaded(string);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });

    }

    /**
     * Sends the same fields as commidBodyGuadAction to the upDataOrders URL, except that orderid
     * replaces type. It reports the message on success.
     */
    @Override
    public void upDataBodyGuadAction(String token, String orderid, String address, String starttime, String endtime, String people, String task, String level, String num, String car, String desc, String contact, String citycode, String geo, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.upDataOrders())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("orderid", orderid)
                .addParams("address", address)
                .addParams("starttime", starttime)
                .addParams("endtime", endtime)
                .addParams("people", people)
                .addParams("task", task)
                .addParams("level", level)
                .addParams("num", num)
                .addParams("car", car)
                .addParams("desc", desc)
                .addParams("contact", contact)
                .addParams("citycode", citycode)
                .addParams("geo", geo)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        String string = jsonObject.getString("message");
                        loadDataCallback.onDataLoaded(string);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Sends per and page as text with the token, so per 10 and page 3 go out as "10" and "3". The
     * data object maps to an OrderListBean.
     */
    @Override
    public void getOrderList(String token, int per, int page, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.getOrderList())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("per", per + "")
                .addParams("page", page + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String string = data.toString();
                        OrderListBean orderListBean = gson.fromJson(string, OrderListBean.class);
                        loadDataCallback.onDataLoaded(orderListBean);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });


    }

    /**
     * Sends an id with the token and maps the data object to a GuardOrderDetailsBean.
     */
    @Override
    public void getOrderDetails(String token, String id, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.getOrderDetails())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("id", id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String string = data.toString();
                        GuardOrderDetailsBean bodyGuardBean = gson.fromJson(string, GuardOrderDetailsBean.class);
                        loadDataCallback.onDataLoaded(bodyGuardBean);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });


    }

    /**
     * Sends orderid and type with the token to the cannelOrders URL. type is forwarded unchanged
     * and success yields the message.
     */
    @Override
    public void cannelOrders(String token, String orderid, String type, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.cannelOrders())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("orderid", orderid)
                .addParams("type", type)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        String string = jsonObject.getString("message");
                        loadDataCallback.onDataLoaded(string);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });


    }

    /**
     * Sends country, city, geo and address under the token and maps data to a CityDiloagBean. That
     * bean is also cached under the getLocationCity URL.
     */
    @Override
    public void getLocationCity(String token, String country, String city, String geo, String address, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.getLocationCity())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("country", country)
                .addParams("city", city)
                .addParams("geo", geo)
                .addParams("address", address)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        // message is required even though only data is used afterward; a reply
                        // without it ends as -9996 and skips the cache write.
                        String string = jsonObject.getString("message");
                        JSONObject data = jsonObject.getJSONObject("data");
                        CityDiloagBean list = gson.fromJson(data.toString(), CityDiloagBean.class);
                        // The mapped bean is re-serialized and stored under the getLocationCity
                        // URL before the callback runs, so if the callback throws, the cache has
                        // already been written.
                        CacheFunction.getInstance().saveData(HttpBaseUrl.getLocationCity(),gson.toJson(list).toString());
                        loadDataCallback.onDataLoaded(list);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }

                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });


    }

    /**
     * Posts to the URL the caller passes rather than one from HttpBaseUrl, using the same location
     * form as getLocationCity, and maps data to a MoreLoactionGuardbean. A URL whose reply has
     * non-object data ends as -9996 in getJSONObject.
     */
    @Override
    public void getMorEmbassyList(String url, String token, String country, String city, String geo, String address, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(url)
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("country", country)
                .addParams("city", city)
                .addParams("geo", geo)
                .addParams("address", address)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        MoreLoactionGuardbean guardbean = gson.fromJson(data.toString(), MoreLoactionGuardbean.class);
                        loadDataCallback.onDataLoaded(guardbean);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }

                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });

    }

    /**
     * Also takes its URL from the caller and always sends page as "1", so this method only ever
     * fetches the first page. data maps to a SafeGuidsBean.
     */
    @Override
    public void safetyGuideList(String url, String token, String country, String city, String geo, String address, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(url)
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("country", country)
                .addParams("city", city)
                .addParams("geo", geo)
                .addParams("address", address)
                .addParams("page", 1 + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        SafeGuidsBean bean = gson.fromJson(data.toString(), SafeGuidsBean.class);
                        loadDataCallback.onDataLoaded(bean);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }

                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });

    }

    /**
     * Same form as safetyGuideList, but with a caller-chosen page sent as text; data maps to a
     * CountryNewsBean instead.
     */
    @Override
    public void safetyNewsList(String url, String token, String country, String city, String geo, String address, int page, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(url)
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("country", country)
                .addParams("city", city)
                .addParams("geo", geo)
                .addParams("address", address)
                .addParams("page", page + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        CountryNewsBean bean = gson.fromJson(data.toString(), CountryNewsBean.class);
                        loadDataCallback.onDataLoaded(bean);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });

    }

    /**
     * Sends only the token and maps the data array to a List of YuSeverBean; an empty array gives
     * an empty list.
     */
    @Override
    public void getSeverList(String token, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.getSeverMsg())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        List<YuSeverBean> list = gson.fromJson(data.toString(), new TypeToken<List<YuSeverBean>>() {
                        }.getType());
                        loadDataCallback.onDataLoaded(list);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Sends the order number under the key order_number and maps data to an AlipayBean. wxPay
     * posts the same two fields to its own URL and maps to a WxPayBean.
     */
    @Override
    public void aliPay(String token, String orderNumber, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.aliPay())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("order_number", orderNumber)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        AlipayBean alipayBean = gson.fromJson(data.toString(), AlipayBean.class);
                        loadDataCallback.onDataLoaded(alipayBean);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Mirrors aliPay apart from the URL and the bean type, so both payment calls fail the same way
     * when data is missing or not an object.
     */
    @Override
    public void wxPay(String token, String orderNumber, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.wxPay())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("order_number", orderNumber)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        WxPayBean wxPayBean = gson.fromJson(data.toString(), WxPayBean.class);
                        loadDataCallback.onDataLoaded(wxPayBean);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * The only request in this class built with get() instead of post(). It adds the same os and
     * device fields, maps the data array to a List of SafeCityListBean, and caches that list under
     * the safeCityListJson URL.
     */
    @Override
    public void safeCityList(final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.get()
                .url(HttpBaseUrl.safeCityListJson())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        List<SafeCityListBean> list = gson.fromJson(data.toString(), new TypeToken<List<SafeCityListBean>>() {
                        }.getType());
                        // The cache is written only on a 200 reply that parsed; every failure path
                        // in this method leaves the stored copy unchanged.
                        CacheFunction.getInstance().saveData(HttpBaseUrl.safeCityListJson(), gson.toJson(list).toString());
                        loadDataCallback.onDataLoaded(list);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Maps the data object to a ListAssBean and caches it under the litAssList URL before
     * delivering it, so the stored text is the bean's Gson form rather than the raw reply.
     */
    @Override
    public void litAssList(final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.litAssList())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        ListAssBean bean = gson.fromJson(data.toString(), ListAssBean.class);
                        CacheFunction.getInstance().saveData(HttpBaseUrl.litAssList(), gson.toJson(bean).toString());
                        loadDataCallback.onDataLoaded(bean);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Sends an id with the token to the commitHT URL and reports the message on success.
     */
    @Override
    public void commitHT(String token, String id, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.commitHT())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("id", id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        String string = jsonObject.getString("message");
                        loadDataCallback.onDataLoaded(string);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });

    }

    /**
     * Posts a title and summary under the token to the myQuerst URL; the success value is the
     * server message.
     */
    @Override
    public void querstAction(String token, String title, String summary, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.myQuerst())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("title", title)
                .addParams("summary", summary)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        String string = jsonObject.getString("message");
                        loadDataCallback.onDataLoaded(string);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Adds title and location fields, then attaches one FileInput and a list of FileInputs to the
     * same request. It delivers the message on success.
     */
    @Override
    public void subMintMessage(String token, String title, PostFormBuilder.FileInput file, List<PostFormBuilder.FileInput> files, String country, String city, String geo, String address, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.submitCKMsg())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("title", title)
                .addParams("country", country)
                .addParams("city", city)
                .addParams("geo", geo)
                .addParams("address", address)
                .addFile(file)
                .addFile(files)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        String string = jsonObject.getString("message");
                        loadDataCallback.onDataLoaded(string);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Pages through items by type and city and maps the data array to a List of SafeCityListBean,
     * the same element type safeCityList uses. Unlike safeCityList, it does not cache the result.
     */
    @Override
    public void getCShareList(String token, String type, String city, int page, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.getShareList())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("type", type)
                .addParams("city", city)
                .addParams("page", page + "")
                .addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        List<SafeCityListBean> list = gson.fromJson(data.toString(), new TypeToken<List<SafeCityListBean>>() {
                        }.getType());
                        loadDataCallback.onDataLoaded(list);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }

                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Sends a content string under the token to the feedback URL and reports the message.
     */
    @Override
    public void feedBack(String token, String content, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.feedback())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("content", content)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        String string = jsonObject.getString("message");
                        loadDataCallback.onDataLoaded(string);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Requests one page of messages and maps the data array to a List of MessageListBean. page is
     * sent as text, so page 1 goes out as "1".
     */
    @Override
    public void getMessageList(String token, int page, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.messageList())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("page", page + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        List<MessageListBean> list = gson.fromJson(data.toString(), new TypeToken<List<MessageListBean>>() {
                        }.getType());
                        loadDataCallback.onDataLoaded(list);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }

                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }


    /**
     * Requests one page from the cardBagList URL and maps the data array to a List of
     * CardListBean.
     */
    @Override
    public void getPackageList(String token, int page, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.cardBagList())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("page", page + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        List<CardListBean> list = gson.fromJson(data.toString(), new TypeToken<List<CardListBean>>() {
                        }.getType());
                        loadDataCallback.onDataLoaded(list);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }

                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Sends card details as text fields and the image list as files. endDate, cnName and enName go
     * out as end_date, cn_name and en_name. Success yields the message.
     */
    @Override
    public void cardImageAddAction(String token, String cate, List<PostFormBuilder.FileInput> files, String cardid, String name, String endDate, String cnName, String enName, String cardname, String type, String remark, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.cardImageAdd())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("cardid", cardid)
                .addParams("cate", cate)
                .addParams("token", token)
                .addParams("name", name)
                .addParams("end_date", endDate)
                .addParams("cn_name", cnName)
                .addParams("en_name", enName)
                .addParams("cardname", cardname)
                .addParams("type", type)
                .addParams("remark", remark)
                .addFile(files)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }


            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        String string = jsonObject.getString("message");
                        loadDataCallback.onDataLoaded(string);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Sends an id and token to the cardMsgDelete URL and reports the message.
     */
    @Override
    public void cardDeleteAction(String token, String id, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.cardMsgDelete())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("id", id)
                .addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        String string = jsonObject.getString("message");
                        loadDataCallback.onDataLoaded(string);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }

    /**
     * Reads one card by id and cate and maps the data object to a CardeBean.
     */
    @Override
    public void cardDetails(String token, String cate, String id, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.cardMsgDetails())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("id", id)
                .addParams("cate", cate)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        CardeBean cardeBean = gson.fromJson(data.toString(), CardeBean.class);
                        loadDataCallback.onDataLoaded(cardeBean);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }

                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });


    }

    /**
     * Uploads the image list with a cate value and delivers the data field as a String rather than
     * mapping it, leaving any parsing to the caller.
     */
    @Override
    public void verCardImage(String token, String cate, List<PostFormBuilder.FileInput> file, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.verImage())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("cate", cate)
                .addFile(file)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        // getString throws when the data key is absent, so such a reply ends as
                        // -9996 rather than delivering an empty string.
                        String data = jsonObject.getString("data");
                        loadDataCallback.onDataLoaded(data);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });

    }

    /**
     * Sends every card field as text, using snake_case keys for the multiword ones (cn_name,
     * en_name, start_date, end_date, issue_date), and attaches the file list. Success yields the
     * message.
     */
    @Override
    public void cardUpdataView(String token, String id, String cate, String cnName, String enName, String cardname, String gender, String cardid, String startDate, String endDate, String issueDate, String address, String issue, String type, String nation, String birth, String remark, List<PostFormBuilder.FileInput> file, final DataCallback loadDataCallback) {

        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.cardMsgUpdate())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .addParams("id", id)
                .addParams("cate", cate)
                .addParams("cn_name", cnName)
                .addParams("en_name", enName)
                .addParams("cardname", cardname)
                .addParams("gender", gender)
                .addParams("cardid", cardid)
                .addParams("start_date", startDate)
                .addParams("end_date", endDate)
                .addParams("issue_date", issueDate)
                .addParams("address", address)
                .addParams("issue", issue)
                .addParams("type", type)
                .addParams("nation", nation)
                .addParams("birth", birth)
                .addParams("remark", remark)
                .addFile(file)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        String string = jsonObject.getString("message");
                        loadDataCallback.onDataLoaded(string);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });

    }

    /**
     * Reads data.userSig as a String. A reply whose data lacks that key, or is not an object, ends
     * as -9996.
     */
    @Override
    public void getUserSig(String token, final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.getUsersig())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String userSig = data.getString("userSig");
                        loadDataCallback.onDataLoaded(userSig);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });

    }

    /**
     * Fetches the home ad list without a token, maps the data array to a List of AdsListBean, and
     * caches that list under the getAdHomeList URL before delivering it.
     */
    @Override
    public void getAdsList(final DataCallback loadDataCallback) {
        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.getAdHomeList())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        List<AdsListBean> list = gson.fromJson(data.toString(), new TypeToken<List<AdsListBean>>() {
                        }.getType());
                        // The list is serialized again with Gson, so the cached text holds only
                        // the fields AdsListBean maps, not the full reply.
                        CacheFunction.getInstance().saveData(HttpBaseUrl.getAdHomeList(), gson.toJson(list).toString());
                        loadDataCallback.onDataLoaded(list);
                    } else {
                        loadDataCallback.onDataNotAvailable(jsonObject.optInt("code"), jsonObject.getString("message"));
                    }
                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    loadDataCallback.onDataNotAvailable(-9996, "获取数据失败，请重试");
                }
            }
        });
    }
}

package app.gds.one.utils.okhttp;

import com.google.gson.Gson;

import okhttp3.Request;

/**
 * Receives a request's body as text, or the failure, on the main thread.
 */
public abstract class StringCallback {
    protected Gson gson = new Gson();

    public abstract void onError(Request request, Exception e);

    public abstract void onResponse(String response);
}

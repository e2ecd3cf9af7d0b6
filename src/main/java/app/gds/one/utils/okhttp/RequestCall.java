/*
 * Wraps one OkHttp request. execute enqueues it on the shared client, and both OkHttp callbacks go
 * through deliver. deliver posts to the main looper, so the StringCallback methods run on the UI
 * thread.
 */
package app.gds.one.utils.okhttp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A built request; execute() sends it in the background and reports on the main thread.
 */
public class RequestCall {
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public void execute(final StringCallback callback) {
        WonderfulOkhttpUtils.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The whole body is read before the status check. A non-2xx code becomes an
                    // IOException such as "HTTP 404".
                    String body = response.body().string();
                    if (response.isSuccessful()) {
                        deliver(callback, body, null);
                    } else {
                        deliver(callback, null, new IOException("HTTP " + response.code()));
                    }
                } catch (IOException e) {
                    deliver(callback, null, e);
                } finally {
                    // Closing in finally releases the response on success, on error status and on
                    // a failed read.
                    response.close();
                }
            }
        });
    }

    private void deliver(final StringCallback callback, final String body, final Exception e) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The callers above set exactly one of body and e, so exactly one callback method
                // fires.
                if (e != null) {
                    callback.onError(request, e);
                } else {
                    callback.onResponse(body);
                }
            }
        });
    }
}

package app.gds.one.utils.okhttp;

import app.gds.one.utils.okhttp.post.PostFormBuilder;

import okhttp3.OkHttpClient;

/**
 * Entry point of the HTTP wrapper: post() builds a form (multipart with files), get() a query-string GET.
 */
public class WonderfulOkhttpUtils {
    static final OkHttpClient client = new OkHttpClient();

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }
}

// Stand-in for the Facebook SDK's LoginManager: sign-in stand-in. There is no Facebook here, so a sign-in is answered on the
// main thread as cancelled; only a test's setSignedInForTest(token) makes it answer signed in with that access token.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static volatile String signInToken;
    private FacebookCallback<LoginResult> callback;

    public static void setSignedInForTest(String token) { signInToken = token; }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        FacebookCallback<LoginResult> to = callback;
        String token = signInToken;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token == null) {
                to.onCancel();
            } else {
                to.onSuccess(new LoginResult(new AccessToken(token)));
            }
        });
    }
}

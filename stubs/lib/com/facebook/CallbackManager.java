// Stand-in for the Facebook SDK: routes a screen's activity results to Facebook. The stand-in's sign-in answers without a
// result, so there is never one to take.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}

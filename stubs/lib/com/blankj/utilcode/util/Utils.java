// Stand-in for blankj utilcode: holds the Application and the stack of live activities for the static utils.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

public final class Utils {
    private static Application app;
    static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();

    public static void init(Application application) {
        if (app == application) return;
        app = application;
        ACTIVITIES.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // The list keeps creation order; the library moves an activity to the end when it
            // resumes, so its top activity can differ from this list's last.
            public void onActivityCreated(Activity a, Bundle b) { ACTIVITIES.addLast(a); }
            public void onActivityDestroyed(Activity a) { ACTIVITIES.remove(a); }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        });
    }

    public static Application getApp() {
        return app;
    }
}

// Stand-in for Firebase Analytics' FirebaseAnalytics: no network; the user id and logged events are written to the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private String userId;

    public static final class Event {
        public static final String SCREEN_VIEW = "screen_view";

        private Event() {}
    }

    public static final class Param {
        public static final String ITEM_CATEGORY = "item_category";
        public static final String ITEM_ID = "item_id";
        public static final String SCREEN_CLASS = "screen_class";
        public static final String SCREEN_NAME = "screen_name";
        public static final String VALUE = "value";

        private Param() {}
    }

    private FirebaseAnalytics() {}

    /**
     * The context is ignored; one shared instance is made on first call.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void setUserId(String id) {
        userId = id;
        Log.d(TAG, "user id: " + id);
    }

    /**
     * Only writes the event to the log; unlike the library, nothing is queued or sent.
     */
    public void logEvent(String name, Bundle params) {
        Log.d(TAG, "event " + name + ": " + params);
    }
}

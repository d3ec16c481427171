// Stand-in for Firebase Crashlytics, which is not served here: collects and sends nothing.
package com.google.firebase.crashlytics;

import androidx.annotation.NonNull;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Accepted and ignored: nothing is ever recorded. */
    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}

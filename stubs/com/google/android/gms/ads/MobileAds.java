// Stand-in for Google Mobile Ads, which is not served here: serves no ad; initializing does nothing.
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    private MobileAds() {
    }

    /** There is no ad service to start, so nothing happens and the listener is never called. */
    public static void initialize(@NonNull Context context,
            @NonNull OnInitializationCompleteListener listener) {
    }
}

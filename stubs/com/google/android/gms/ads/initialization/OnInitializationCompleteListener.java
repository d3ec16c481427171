// Stand-in for Google Mobile Ads, which is not served here: serves no ad. The listener type that
// MobileAds.initialize takes; the stand-in never calls it.
package com.google.android.gms.ads.initialization;

import androidx.annotation.NonNull;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(@NonNull InitializationStatus initializationStatus);
}

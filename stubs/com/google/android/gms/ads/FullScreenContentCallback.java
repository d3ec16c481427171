// Stand-in for Google Mobile Ads, which is not served here: serves no ad. Callback for a shown
// full-screen ad; with no ad ever shown, it is never called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}

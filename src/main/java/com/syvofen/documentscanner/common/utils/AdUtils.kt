/*
 * Requests a banner ad for the given AdView using a request built with no options.
 */
package com.syvofen.documentscanner.common.utils

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

object AdUtils {

    fun loadBannerAd(adView: AdView) {
        adView.loadAd(AdRequest.Builder().build())
    }
}

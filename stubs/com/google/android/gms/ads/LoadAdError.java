// Stand-in for Google Mobile Ads, which is not served here: serves no ad. The error a load reports;
// the stand-in's loads always end with one.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/**
 * Unlike the SDK's LoadAdError, this does not extend AdError.
 */
public class LoadAdError {

    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, @NonNull String message, @NonNull String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @NonNull
    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }
}

// Stand-in for Google Mobile Ads, which is not served here: serves no ad. The error a full-screen
// ad reports when it cannot be shown; with no ad ever shown, none is made.
package com.google.android.gms.ads;

/**
 * Has no getters, unlike the SDK's AdError.
 */
public class AdError {
}

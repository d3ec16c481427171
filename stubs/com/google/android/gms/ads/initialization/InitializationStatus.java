// Stand-in for Google Mobile Ads, which is not served here: serves no ad. Only names the argument
// type of OnInitializationCompleteListener; it carries nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}

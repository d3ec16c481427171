// Stand-in for Google Mobile Ads, which is not served here: serves no ad. A banner view that stays
// an empty FrameLayout: loading puts nothing in it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class AdView extends FrameLayout {

    public AdView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads nothing: the view stays empty. */
    public void loadAd(@NonNull AdRequest adRequest) {
    }
}

package com.syvofen.camerascanner.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Entry point for loads, returning the typed GlideRequests instead of the plain RequestManager.
 */
public final class GlideApp {
    private GlideApp() {
    }

    /**
     * Glide picks the manager from the context: an activity context ties loads to that activity's
     * lifecycle.
     */
    public static GlideRequests with(Context context) {
        // The cast holds because GeneratedRequestManagerFactory builds every manager as a
        // GlideRequests.
        return (GlideRequests) Glide.with(context);
    }
}

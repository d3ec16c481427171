package com.syvofen.camerascanner.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options class GlideRequests stores. It adds nothing to RequestOptions, since no caller
 * builds options through static factories.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}

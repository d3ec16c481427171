package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import com.syvofen.camerascanner.glide.ScannerGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Glide finds this class by name and creates it with the application context. It forwards to the
 * app's module and supplies the factory that makes every request manager a GlideRequests.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final ScannerGlideModule appGlideModule;

    /**
     * The module is built once here and every later call goes to that same instance. The context
     * argument is not used.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new ScannerGlideModule();
        // The message is written only when the Glide tag is set to log at DEBUG.
        if (Log.isLoggable("Glide", Log.DEBUG)) {
            Log.d("Glide", "Discovered AppGlideModule from annotation: com.syvofen.camerascanner.glide.ScannerGlideModule");
        }
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // Nothing is excluded, so no module found elsewhere is dropped.
        return Collections.emptySet();
    }

    @Override
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        return new GeneratedRequestManagerFactory();
    }
}

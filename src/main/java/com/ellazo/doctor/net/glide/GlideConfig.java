package com.ellazo.doctor.net.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. Glide's annotation processor generates {@code GlideApp} in this
 * package from it; the adapters load their images through GlideApp.
 */
@GlideModule
public final class GlideConfig extends AppGlideModule {

    /**
     * No Glide modules are declared in the manifest, so it is not searched for them.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}

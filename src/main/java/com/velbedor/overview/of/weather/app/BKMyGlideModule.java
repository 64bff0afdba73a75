/*
 * Extends AppGlideModule with no overrides, so Glide keeps its default configuration.
 */
package com.velbedor.overview.of.weather.app;

import com.bumptech.glide.module.AppGlideModule;

public final class BKMyGlideModule extends AppGlideModule {
}

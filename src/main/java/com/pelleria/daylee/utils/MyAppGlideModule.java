/*
 * Empty AppGlideModule subclass that adds no Glide configuration, so Glide's defaults apply.
 */
package com.pelleria.daylee.utils;

import com.bumptech.glide.module.AppGlideModule;

public final class MyAppGlideModule extends AppGlideModule {}

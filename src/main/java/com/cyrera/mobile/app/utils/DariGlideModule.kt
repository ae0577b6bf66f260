package com.cyrera.mobile.app.utils

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * Glide's app module: its compiler generates GlideApp in this package.
 */
@GlideModule
class DariGlideModule : AppGlideModule()

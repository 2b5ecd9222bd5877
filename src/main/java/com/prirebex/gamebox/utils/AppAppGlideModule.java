package com.prirebex.gamebox.utils;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Empty subclass; all behaviour comes from AppGlideModule.
 */
public class AppAppGlideModule extends AppGlideModule {

}

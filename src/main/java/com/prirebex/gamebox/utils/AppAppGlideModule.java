package com.prirebex.gamebox.utils;

import imageloading.ImageLoadingModule;

/**
 * Empty subclass; all behaviour comes from ImageLoadingModule.
 */
public class AppAppGlideModule extends ImageLoadingModule {

}

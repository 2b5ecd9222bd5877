// Stand-in for the image picker's ImageSelector (com.qiang.imagespickers): opens the picker with a config.
package com.qiang.imagespickers;

import android.app.Activity;
import android.content.Intent;

public class ImageSelector {
    public static final int IMAGE_REQUEST_CODE = 1002;
    private static ImageConfig imageConfig;

    /** The config of the picker opened last; null when the picker was started without one. */
    public static ImageConfig getImageConfig() {
        return imageConfig;
    }

    /** Sets the config the picker opens with next (the app starts ImageSelectorActivity itself). */
    public static void setImageConfig(ImageConfig config) {
        imageConfig = config;
    }

    public static void open(Activity activity, ImageConfig config) {
        setImageConfig(config);
        activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class), config.getRequestCode());
    }
}

// Stand-in for the image picker's ImageLoader (com.qiang.imagespickers): shows one picture in the picker.
package com.qiang.imagespickers;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}

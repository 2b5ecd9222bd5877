/*
 * Glide loader used by the multi-select picker in PermissionUtils.openImagePicker. It differs from
 * GlideDefaultImageLoader only in its placeholder, default_img, and loads the path center-cropped
 * into the given view.
 */
package app.emulator;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qiang.imagespickers.ImageLoader;
import com.prirebex.gamebox.R;

/**
 * Glide加载器
 */
public final class GlideImageLoader implements ImageLoader {

    @Override
    public final void displayImage(Context context, String path, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.default_img);
        options.centerCrop();
        Glide.with(context)
                .load(path)
                .apply(options)
                .into(imageView);
    }
}

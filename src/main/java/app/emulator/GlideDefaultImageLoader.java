/*
 * Image loader given to the single-select picker in PermissionResultConsumer. It loads any path
 * with Glide into the view, center-cropped, and shows img_default until the image arrives.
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
public final class GlideDefaultImageLoader implements ImageLoader {

    @Override
    public final void displayImage(Context context, String path, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        options.placeholder(R.mipmap.img_default);
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context)
                .load(path)
                .apply(options)
                .into(imageView);
    }
}

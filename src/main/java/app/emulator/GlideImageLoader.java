package app.emulator;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prirebex.gamebox.R;

/**
 * Glide加载器
 */
public final class GlideImageLoader implements c6.f_2 {

    @Override
    public final void c(Context context, String path, ImageView imageView) {
        p2.g options = new p2.g();
        options.p(R.mipmap.default_img);
        options.c();
        Glide.c(context)
                .f(context)
                .t(path)
                .C_2(options)
                .I(imageView);
    }
}

package app.emulator;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prirebex.gamebox.R;

/**
 * Glide加载器
 */
public final class GlideDefaultImageLoader implements c6.f_2 {

    @Override
    public final void c(Context context, String path, ImageView imageView) {
        p2.g options = new p2.g();
        options.c();
        options.p(R.mipmap.img_default);
        Glide.c(context)
                .f(context)
                .t(path)
                .C_2(options)
                .I(imageView);
    }
}

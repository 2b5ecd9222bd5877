/*
 * Shows a centered waiting popup with an animated loading image. The popup framework inflates the
 * layout named by getImplLayoutId, then calls onCreate, which starts the animation.
 */
package com.prirebex.gamebox.view.dialog;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prirebex.gamebox.R;
import com.lxj.xpopup.core.CenterPopupView;

import kotlin.jvm.internal.Intrinsics;

public final class DownWaitingDialog extends CenterPopupView {

    public DownWaitingDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_waiting;
    }

    @Override
    public final void onCreate() {
        // asGif makes Glide decode the drawable as an animated GIF and keep it playing in the
        // image view.
        Glide.with(getContext()).asGif().load(R.drawable.wan_loading).into((ImageView) findViewById(R.id.iv_download_loading));
    }
}

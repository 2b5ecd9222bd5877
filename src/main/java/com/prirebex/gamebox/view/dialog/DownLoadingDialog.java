package com.prirebex.gamebox.view.dialog;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prirebex.gamebox.R;
import com.lxj.xpopup.core.CenterPopupView;

public final class DownLoadingDialog extends CenterPopupView {

    public DownLoadingDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_download;
    }

    /**
     * Passes wan_loading and the loading image view through the Glide chain on each onCreate. The dialog
     * has no control of its own to close itself.
     */
    @Override
    public final void onCreate() {
        Glide.with(this.getContext()).asGif().load(R.drawable.wan_loading).into((ImageView) this.findViewById(R.id.iv_download_loading));

    }

}

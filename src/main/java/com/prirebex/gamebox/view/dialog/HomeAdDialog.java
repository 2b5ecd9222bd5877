/*
 * Shows a centered advertising popup whose picture is the cover image of the ads entry inside a
 * CommandPicBean. onCreate loads that cover into the image view. It then gives the image a
 * ViewClickListener and the close text a ClickHandler, each built with this dialog and a code.
 */
package com.prirebex.gamebox.view.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.CommandPicBean;
import com.lxj.xpopup.core.CenterPopupView;

import kotlin.jvm.internal.Intrinsics;

import app.listener.ClickHandler;
import app.listener.ViewClickListener;
import app.utils.ImageUtils;

public final class HomeAdDialog extends CenterPopupView {
    public CommandPicBean commandPicBean;
    public HomeAdDialog(Context context, CommandPicBean commandPicBean) {
        super(context);
        this.commandPicBean = commandPicBean;
    }

    public final CommandPicBean getCommandPicBean() {
        return this.commandPicBean;
    }

    public final void setCommandPicBean(CommandPicBean commandPicBean) {
        Intrinsics.checkNotNullParameter(commandPicBean, "<set-?>");
        this.commandPicBean = commandPicBean;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_home_ad;
    }

    @Override
    public final void onCreate() {
        // The bean and its ads entry are dereferenced without checks, so both must be non-null by
        // the time the popup is created. The constructor accepts a null bean; only the setter
        // refuses it.
        ImageUtils.loadImage(getContext(),commandPicBean.getAds().getCover(),((ImageView)findViewById(R.id.iv_dialog_home_ad_pic)));
        ((ImageView)findViewById(R.id.iv_dialog_home_ad_pic)).setOnClickListener(new ViewClickListener(this, 18));
        ((TextView)findViewById(R.id.tv_command_ad_close)).setOnClickListener(new ClickHandler(this, 20));
    }

    public static final int DEFAULT_VALUE = 0;
}

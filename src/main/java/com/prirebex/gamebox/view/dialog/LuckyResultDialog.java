/*
 * Shows a centered popup for one prize result: the prize's alias as text and its image. A close
 * icon and a confirm text are wired to shared click handlers with the codes 19 and 21. The prize
 * is not a constructor argument; it arrives through setBean, which must be called before the popup
 * is created for the views to show it.
 */
package com.prirebex.gamebox.view.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.LuckyLuckBean;
import com.lxj.xpopup.core.CenterPopupView;

import app.listener.ClickHandler;
import app.listener.ViewClickListener;
import app.utils.ImageUtils;

public final class LuckyResultDialog extends CenterPopupView {
    /**
     * Stays null until setBean runs; onCreate handles that case.
     */
    public LuckyLuckBean.PrizeDTO bean;

    public LuckyResultDialog(Context context) {
        super(context);
    }

    public final LuckyLuckBean.PrizeDTO getBean() {
        return bean;
    }

    public final void setBean(LuckyLuckBean.PrizeDTO bean) {
        this.bean = bean;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_lucky_result;
    }

    @Override
    public final void onCreate() {
        ((TextView) findViewById(R.id.tv_dialog_lucky_result_content)).setText(bean == null ? null : bean.getAlias());
        // A null bean is tolerated here. The text is set to null, which a TextView shows as empty,
        // and a null image address goes to the loader together with R.mipmap.default_img.
        ImageUtils.loadRoundedImageWithSize(getContext(), bean == null ? null : bean.getImage(), ((ImageView) findViewById(R.id.iv_dialog_lucky_result_pic)), R.mipmap.default_img);
        ((ImageView) findViewById(R.id.iv_lucky_result_close)).setOnClickListener(new ViewClickListener(this, 19));
        ((TextView) findViewById(R.id.tv_dialog_lucky_result_confirm)).setOnClickListener(new ClickHandler(this, 21));
    }

    public static final int DEFAULT_VALUE = 0;
}

/*
 * Shows a centered tip popup with the title and content of a MakeMoneyTaskBean. Its one cancel
 * text is wired to a ViewClickListener built with this dialog and the code 21.
 */
package com.prirebex.gamebox.view.dialog;

import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.MakeMoneyTaskBean;
import com.lxj.xpopup.core.CenterPopupView;

import kotlin.jvm.internal.Intrinsics;

import app.listener.ViewClickListener;

public final class MakeMoneyTaskTipDialog extends CenterPopupView {
    /**
     * Null until setMakeMoneyTaskBean is called. onCreate reads it without a check, so the setter
     * must run before the popup is created, or creation fails with a NullPointerException.
     */
    public MakeMoneyTaskBean makeMoneyTaskBean;

    protected MakeMoneyTaskTipDialog() {
        super(null);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_make_money_task_tip;
    }

    public final MakeMoneyTaskBean getMakeMoneyTaskBean() {
        return makeMoneyTaskBean;
    }

    public final void setMakeMoneyTaskBean(MakeMoneyTaskBean makeMoneyTaskBean) {
        Intrinsics.checkNotNullParameter(makeMoneyTaskBean, "<set-?>");
        this.makeMoneyTaskBean = makeMoneyTaskBean;
    }

    @Override
    public final void onCreate() {
        ((TextView) findViewById(R.id.tv_dialog_task_tip_title)).setText(makeMoneyTaskBean.getTitle());
        ((TextView) findViewById(R.id.tv_dialog_task_tip_content)).setText(makeMoneyTaskBean.getContent());
        ((TextView) findViewById(R.id.tv_dialog_task_tip_cancel)).setOnClickListener(new ViewClickListener(this, 21));
    }

    public static final int DEFAULT_VALUE = 0;
}

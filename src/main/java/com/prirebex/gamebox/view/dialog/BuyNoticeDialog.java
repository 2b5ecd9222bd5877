/*
 * Shows a centered buy notice with a buy view and a protocol view. Each one gets, in onCreate, a
 * click listener object built from this dialog and an integer. onBuyNoticeConfirmListener is set
 * by the constructor or setter, and its single onConfirm method takes no arguments.
 */
package com.prirebex.gamebox.view.dialog;

import android.content.Context;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.lxj.xpopup.core.CenterPopupView;

import app.listener.ViewClickListener;
import app.listener.ClickHandler;

public final class BuyNoticeDialog extends CenterPopupView {

    public static final int DEFAULT_FLAG = 0;
    public OnBuyNoticeConfirmListener onBuyNoticeConfirmListener;

    public BuyNoticeDialog(Context context, OnBuyNoticeConfirmListener onBuyNoticeConfirmListener1) {
        super(context);
        this.onBuyNoticeConfirmListener = onBuyNoticeConfirmListener1;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_buy_notice;
    }

    /**
     * onCreate runs once the layout from getImplLayoutId is in place, so findViewById can reach
     * both views here.
     */
    @Override
    public final void onCreate() {
        ((TextView) this.findViewById(R.id.tv_dialog_buy_notice_buy)).setOnClickListener(new ViewClickListener(this, 12));
        ((TextView) this.findViewById(R.id.tv_dialog_buy_notice_protocol)).setOnClickListener(new ClickHandler(this, 10));
    }

    public final OnBuyNoticeConfirmListener getOnBuyNoticeConfirmListener() {
        return this.onBuyNoticeConfirmListener;
    }

    public final void setOnBuyNoticeConfirmListener(OnBuyNoticeConfirmListener listener) {
        this.onBuyNoticeConfirmListener = listener;
    }

    /**
     * Having one method, the interface can be supplied as a lambda.
     */
    public interface OnBuyNoticeConfirmListener {
        void onConfirm();
    }
}

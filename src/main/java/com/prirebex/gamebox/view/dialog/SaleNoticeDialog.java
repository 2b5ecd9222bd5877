/*
 * Shows a centered popup confirming a sale: it states how many platform coins (ptb) the sale
 * yields and offers a verification code request. The constructor creates a CodeVerifyPresenter
 * with this dialog as its callback, so code requests report back through onContent and showError.
 * onCreate wires confirm and get-code to SaleNoticeClickListener2 with 0 and 1, and cancel and
 * protocol to SaleNoticeClickListener with 0 and 1. SaleNoticeListener.onConfirm takes a code
 * string.
 */
package com.prirebex.gamebox.view.dialog;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.prirebex.gamebox.R;
import com.lxj.xpopup.core.CenterPopupView;

import app.dialog.listener.SaleNoticeClickListener;
import app.dialog.listener.SaleNoticeClickListener2;

import kotlin.jvm.internal.Intrinsics;

import app.presenter.CodeVerifyPresenter;

import app.callback2.ContentCallback;

import app.emulator.ResendCountDownTimer;

public final class SaleNoticeDialog extends CenterPopupView implements ContentCallback {
    public String ptb;
    public SaleNoticeListener onSaleNoticeConfirmListener;
    /**
     * Created in the constructor, so it exists before any click handler can reach it.
     */
    public CodeVerifyPresenter codeHelper;

    @Override
    public final void onContent(String content) {
        Toast.makeText(this.getContext(), content, Toast.LENGTH_SHORT).show();
        getContext();
        // Each reported send starts a fresh timer on the get-code text, and no reference to an
        // earlier timer is kept.
        new ResendCountDownTimer((TextView) this.findViewById(R.id.tv_sale_notice_code_get)).start();
    }

    @Override
    public final void showError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Toast.makeText(this.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public SaleNoticeDialog(Context context, String ptb, SaleNoticeListener onSaleNoticeConfirmListener) {
        super(context);
        // ptb must not be null. The listener, by contrast, is stored unchecked, and only its
        // setter refuses null.
        Intrinsics.checkNotNullParameter(ptb, "ptb");
        this.ptb = ptb;
        this.onSaleNoticeConfirmListener = onSaleNoticeConfirmListener;
        this.codeHelper = new CodeVerifyPresenter(this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_sale_notice;
    }

    public final String getPtb() {
        return this.ptb;
    }

    public final void setPtb(String ptb) {
        Intrinsics.checkNotNullParameter(ptb, "<set-?>");
        this.ptb = ptb;
    }

    public final SaleNoticeListener getOnSaleNoticeConfirmListener() {
        return this.onSaleNoticeConfirmListener;
    }

    public final void setOnSaleNoticeConfirmListener(SaleNoticeListener onSaleNoticeConfirmListener) {
        Intrinsics.checkNotNullParameter(onSaleNoticeConfirmListener, "<set-?>");
        this.onSaleNoticeConfirmListener = onSaleNoticeConfirmListener;
    }

    @Override
    public final void onCreate() {
        ((TextView) this.findViewById(R.id.tv_sale_notice_ptb)).setText("本次出售可得" + this.ptb + "平台币");
        ((TextView) this.findViewById(R.id.tv_sale_notice_confirm)).setOnClickListener(new SaleNoticeClickListener2(this, 0));
        ((TextView) this.findViewById(R.id.tv_sale_notice_cancel)).setOnClickListener(new SaleNoticeClickListener(this, 0));
        ((TextView) this.findViewById(R.id.tv_sale_notice_code_get)).setOnClickListener(new SaleNoticeClickListener2(this, 1));
        ((TextView) this.findViewById(R.id.tv_sale_notice_protocol)).setOnClickListener(new SaleNoticeClickListener(this, 1));
    }

    public static final int DEFAULT_VALUE = 0;

    public interface SaleNoticeListener {
        void onConfirm(String code);
    }
}

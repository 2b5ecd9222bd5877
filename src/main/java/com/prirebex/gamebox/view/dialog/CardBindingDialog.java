/*
 * Shows a centered card binding popup with confirm, cancel and rule views, and also serves as the
 * AvatarCallback for the result. onAvatar shows the message, tells onConfirmListener and dismisses
 * the dialog. onError only shows the message and leaves the dialog open. The confirm and rule
 * views share CardBindingClickListener with 0 and 1; cancel uses ClickHandler.
 */
package com.prirebex.gamebox.view.dialog;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.prirebex.gamebox.R;
import com.lxj.xpopup.core.CenterPopupView;

import app.callback2.AvatarCallback;

import app.listener.ClickHandler;
import app.dialog.listener.CardBindingClickListener;

public final class CardBindingDialog extends CenterPopupView implements AvatarCallback {

    public static final int DEFAULT_FLAG = 0;
    public OnConfirmListener onConfirmListener;

    public CardBindingDialog(Context context, OnConfirmListener onCallBack) {
        super(context);
        this.onConfirmListener = onCallBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_card_binding;
    }

    @Override
    public final void onCreate() {
        ((TextView) this.findViewById(R.id.tv_dialog_card_binding_confirm)).setOnClickListener(new CardBindingClickListener(this, 0));

        ((TextView) this.findViewById(R.id.tv_dialog_card_binding_cancel)).setOnClickListener(new ClickHandler(this, 12));
        ((TextView) this.findViewById(R.id.tv_dialog_card_binding_rule)).setOnClickListener(new CardBindingClickListener(this, 1));
    }

    public final OnConfirmListener getOnConfirmListener() {
        return this.onConfirmListener;
    }

    public final void setOnConfirmListener(OnConfirmListener onConfirmListener1) {
        this.onConfirmListener = onConfirmListener1;
    }

    /**
     * onConfirmListener must be set before this runs. It is called before dismiss, so the callback
     * runs while the dialog is still showing.
     */
    @Override
    public final void onAvatar(String msg) {
        Toast.makeText(this.getContext(), msg, Toast.LENGTH_SHORT).show();
        this.onConfirmListener.onConfirm();
        this.dismiss();
    }

    /**
     * Nothing else happens here, so the dialog stays open and onConfirmListener is not called.
     */
    @Override
    public final void onError(String msg) {
        Toast.makeText(this.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

}

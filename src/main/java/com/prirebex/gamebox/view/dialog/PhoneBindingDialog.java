/*
 * Shows a centered popup that binds a new phone or, when type is 1, unbinds the current one.
 * onCreate sets the title and button texts for the mode, wires the get-code and confirm texts to
 * PhoneBindingClickListener with 0 and 1, and wires cancel to a ClickHandler. Results come back
 * through the callbacks. onContent reports a sent code and starts a ResendCountDownTimer on the
 * get-code text. showError and onError show the message. showToast reports success, calls the
 * PhoneBindingListener and closes the popup.
 */
package com.prirebex.gamebox.view.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.prirebex.gamebox.R;
import com.lxj.xpopup.core.CenterPopupView;

import app.dialog.listener.PhoneBindingClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.callback2.ContentCallback;
import app.callback2.ToastCallback;

import app.listener.ClickHandler;

import app.emulator.ResendCountDownTimer;

public final class PhoneBindingDialog extends CenterPopupView implements ContentCallback, ToastCallback {
    /**
     * showToast calls this without a null check, so it must be non-null whenever a success can
     * arrive. The setter refuses null; the constructor does not.
     */
    public PhoneBindingListener onConfirmPhoneBindingListener;
    /**
     * 1 selects unbind mode. Any other value, such as the 0 passed by MakeMoneyLbDialog, selects
     * bind mode.
     */
    public int type;

    @Override
    public final void onContent(String content) {
        Toast.makeText(this.getContext(), content, Toast.LENGTH_SHORT).show();
        getContext();
        // A new timer is started for every reported send, each bound to the same get-code text.
        new ResendCountDownTimer((TextView) this.findViewById(R.id.tv_phone_binding_code_get)).start();
    }

    @Override
    public final void showError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Toast.makeText(this.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The bind and unbind callbacks (ErrorForwarder, ErrorForwarderOther) report under onError;
     * a refused code shows the same way.
     */
    @Override
    public final void onError(String msg) {
        showError(msg);
    }

    @Override
    public final void showToast(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Toast.makeText(this.getContext(), msg, Toast.LENGTH_SHORT).show();
        // The order is message, then the caller's callback, then close. In MakeMoneyLbDialog the
        // callback dismisses that dialog.
        this.onConfirmPhoneBindingListener.onConfirm();
        this.dismiss();
    }

    public PhoneBindingDialog(Context context, int type, PhoneBindingListener onConfirmPhoneBindingListener) {
        super(context);
        this.type = type;
        this.onConfirmPhoneBindingListener = onConfirmPhoneBindingListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_phone_binding;
    }

    public final PhoneBindingListener getOnConfirmPhoneBindingListener() {
        return this.onConfirmPhoneBindingListener;
    }

    public final void setOnConfirmPhoneBindingListener(PhoneBindingListener onConfirmPhoneBindingListener) {
        Intrinsics.checkNotNullParameter(onConfirmPhoneBindingListener, "<set-?>");
        this.onConfirmPhoneBindingListener = onConfirmPhoneBindingListener;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    @Override
    public final void onCreate() {
        // type 1 unbinds the current phone, anything else binds a new one
        ((TextView) this.findViewById(R.id.tv_dialog_phone_binding_title)).setText(this.type == 1 ? "解绑手机" : "绑定新手机");
        if (this.type == 1) {
            ((EditText) this.findViewById(R.id.et_phone_binding_phone)).setVisibility(8);
            ((TextView) this.findViewById(R.id.tv_dialog_phone_binding_confirm)).setText("解除绑定");
        } else {
            ((TextView) this.findViewById(R.id.tv_dialog_phone_binding_confirm)).setText("绑定");
        }

        ((TextView) this.findViewById(R.id.tv_phone_binding_code_get)).setOnClickListener(new PhoneBindingClickListener(this, 0));
        ((TextView) this.findViewById(R.id.tv_dialog_phone_binding_cancel)).setOnClickListener(new ClickHandler(this, 25));
        ((TextView) this.findViewById(R.id.tv_dialog_phone_binding_confirm)).setOnClickListener(new PhoneBindingClickListener(this, 1));
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Invoked only from showToast, right before this popup dismisses.
     */
    public interface PhoneBindingListener {
        void onConfirm();
    }
}

/*
 * Shows a centered confirm/cancel popup and also receives the outcome of its action through the
 * KeyValueListener callbacks. onNamedValue shows the message and closes the popup. onKeyValue
 * shows the message too, and for the code "-4" it opens a PhoneBindingDialog in bind mode (type 0)
 * and then closes itself.
 */
package com.prirebex.gamebox.view.dialog;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.prirebex.gamebox.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.XPopup;

import kotlin.jvm.internal.Intrinsics;

import app.callback2.KeyValueListener;

import app.listener.ClickHandler;
import app.listener.ViewClickListener;

public final class MakeMoneyLbDialog extends CenterPopupView implements KeyValueListener {
    protected MakeMoneyLbDialog() {
        super(null);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_make_money_lb;
    }

    @Override
    public final void onCreate() {
        ((TextView) findViewById(R.id.tv_dialog_make_money_lb_cancel)).setOnClickListener(new ViewClickListener(this, 20));
        ((TextView) findViewById(R.id.tv_dialog_make_money_lb_confirm)).setOnClickListener(new ClickHandler(this, 22));
    }

    @Override
    public final void onNamedValue(String msg, String type) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(type, "type");
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        dismiss();
    }

    @Override
    public final void onKeyValue(String msg, String code) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(code, "code");
        // The toast appears for every code; only the branch below depends on the code's value.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        // "-4": no phone bound yet, so offer the binding dialog
        if (Intrinsics.areEqual("-4", code)) {
            XPopup.Builder popupBuilder = new XPopup.Builder(getContext());
            // R.color.black is a resource id, so it is resolved to an ARGB value for navigationBarColor.
            popupBuilder.popupInfo.navigationBarColor = getResources().getColor(R.color.black);
            final Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Type 0 is not 1, so PhoneBindingDialog shows its bind-a-new-phone texts. Its
            // showToast success path calls onConfirm, which dismisses this dialog again.
            BasePopupView popTool = new PhoneBindingDialog(context, 0, new PhoneBindingDialog.PhoneBindingListener() {
                @Override
                public final void onConfirm() {
                    MakeMoneyLbDialog.this.dismiss();
                }
            });
            // asCustom hands the builder's popupInfo, including the navigation bar color set
            // above, to the binding popup. It must therefore run before show.
            popupBuilder.asCustom(popTool);
            popTool.show();
            dismiss();
        }
    }

    public static final int DEFAULT_VALUE = 0;
}

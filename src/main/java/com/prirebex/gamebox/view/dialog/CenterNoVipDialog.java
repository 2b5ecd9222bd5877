/*
 * Shows a centered popup for users without VIP, with a confirm view and a VIP view. onCreate gives
 * confirm a ViewClickListener and VIP a ClickHandler, both built from this dialog and 14.
 * onVipListener offers separate onConfirm and onVip callbacks.
 */
package com.prirebex.gamebox.view.dialog;

import android.content.Context;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.lxj.xpopup.core.CenterPopupView;

import app.listener.ViewClickListener;
import app.listener.ClickHandler;

/*
*非VIP提示弹窗
*
*/
public final class CenterNoVipDialog extends CenterPopupView {

    public static final int DEFAULT_FLAG = 0;
    public OnVipListener onVipListener;

    public CenterNoVipDialog(Context context, OnVipListener onCallBack) {
        super(context);
        this.onVipListener = onCallBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_center_no_vip;
    }

    @Override
    public final void onCreate() {
        ((TextView) this.findViewById(R.id.tv_dialog_center_tip_confirm)).setOnClickListener(new ViewClickListener(this, 14));
        ((TextView) this.findViewById(R.id.tv_dialog_center_vip)).setOnClickListener(new ClickHandler(this, 14));
    }

    /**
     * Despite the name, this getter and the setter below read and write onVipListener.
     */
    public final OnVipListener getOnAccountSelectListener() {
        return this.onVipListener;
    }

    public final void setOnAccountSelectListener(OnVipListener listener) {
        this.onVipListener = listener;
    }

    public interface OnVipListener {
        void onConfirm();
        void onVip();
    }

}

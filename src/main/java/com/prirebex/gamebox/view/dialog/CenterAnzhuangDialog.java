/*
 * Shows a centered popup with one confirm view, which onCreate wires to a ClickHandler built from
 * this dialog and 13. The OnAnzhuangListener passed in is kept in onAnzhuangListener.
 */
package com.prirebex.gamebox.view.dialog;

import android.content.Context;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.lxj.xpopup.core.CenterPopupView;

import app.listener.ClickHandler;

public final class CenterAnzhuangDialog extends CenterPopupView {

    public static final int DEFAULT_FLAG = 0;
    public OnAnzhuangListener onAnzhuangListener;

    public CenterAnzhuangDialog(Context context, OnAnzhuangListener onCallBack) {
        super(context);
        this.onAnzhuangListener = onCallBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_center_anzhuang;
    }

    @Override
    public final void onCreate() {
        ((TextView) this.findViewById(R.id.tv_dialog_center_tip_confirm)).setOnClickListener(new ClickHandler(this, 13));
    }

    /**
     * Despite the name, this getter and the setter below read and write onAnzhuangListener.
     */
    public final OnAnzhuangListener getOnAccountSelectListener() {
        return this.onAnzhuangListener;
    }

     public final void setOnAccountSelectListener(OnAnzhuangListener onCallBack) {
        this.onAnzhuangListener = onCallBack;
    }

    public interface OnAnzhuangListener {
        void onConfirm();
    }



}

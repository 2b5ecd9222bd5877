/*
 * Shows a centered popup with one redemption code passed at construction. onCreate writes the code
 * after the label "兑换码:" ("redemption code:"). It wires the close view and the copy view to shared
 * click handlers built with this dialog and the codes 17 and 19.
 */
package com.prirebex.gamebox.view.dialog;

import android.content.Context;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.lxj.xpopup.core.CenterPopupView;

import kotlin.jvm.internal.Intrinsics;

import app.listener.ClickHandler;
import app.listener.ViewClickListener;

public final class GameLbGetDialog extends CenterPopupView {
    public String code;

    public final String getCode() {
        return this.code;
    }

    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    /**
     * There is no null check here, so a null code would show as the text "null" after the label.
     * setCode, by contrast, rejects null with an exception.
     */
    public GameLbGetDialog(Context context,String code) {
        super(context);
        this.code = code;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_game_lb_get;
    }

    @Override
    public final void onCreate() {
        ((TextView)findViewById(R.id.tv_dialog_game_lb_get_close)).setOnClickListener(new ViewClickListener(this, 17));
        ((TextView)findViewById(R.id.tv_dialog_game_lb_get_code)).setText("兑换码:    "+code);
        ((TextView)findViewById(R.id.tv_dialog_game_lb_get_copy)).setOnClickListener(new ClickHandler(this, 19));

    }
    public static final int DEFAULT_VALUE = 0;
}

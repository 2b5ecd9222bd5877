/*
 * Shows a centered popup for changing a nickname. A confirm text is wired to a ClickHandler and a
 * cancel text to a ViewClickListener, both built with this dialog and a code. The listener held
 * here receives the new nickname through NicknameModifyListener.onNicknameModified.
 */
package com.prirebex.gamebox.view.dialog;

import android.content.Context;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.lxj.xpopup.core.CenterPopupView;

import kotlin.jvm.internal.Intrinsics;

import app.listener.ClickHandler;
import app.listener.ViewClickListener;

public final class NicknameModifyDialog extends CenterPopupView {
    public NicknameModifyListener onModifyNicknameListener;

    /**
     * There is no null check here, whereas setOnModifyNicknameListener refuses null.
     */
    public NicknameModifyDialog(Context context, NicknameModifyListener onModifyNicknameListener) {
        super(context);
        this.onModifyNicknameListener = onModifyNicknameListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_nickename_modify;
    }

    public final NicknameModifyListener getOnModifyNicknameListener() {
        return this.onModifyNicknameListener;
    }

    public final void setOnModifyNicknameListener(NicknameModifyListener onModifyNicknameListener) {
        Intrinsics.checkNotNullParameter(onModifyNicknameListener, "<set-?>");
        this.onModifyNicknameListener = onModifyNicknameListener;
    }

    @Override
    public final void onCreate() {
        ((TextView) findViewById(R.id.tv_nickname_modify_confirm)).setOnClickListener(new ClickHandler(this, 24));
        ((TextView) findViewById(R.id.tv_nickname_modify_cancel)).setOnClickListener(new ViewClickListener(this, 23));
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Callback that receives the nickname chosen in this popup as a single string.
     */
    public interface NicknameModifyListener {
        void onNicknameModified(String nickname);
    }
}

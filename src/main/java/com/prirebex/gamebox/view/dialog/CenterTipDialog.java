/*
 * Shows a centered tip with a body text and a confirm button label. The constructor fills both
 * with a preset Chinese role ID tip and a preset label, the setters may replace them, and onCreate
 * copies them into the views and wires the confirm view to a ViewClickListener built from this
 * dialog and 15.
 */
package com.prirebex.gamebox.view.dialog;

import android.content.Context;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.lxj.xpopup.core.CenterPopupView;

import app.listener.ViewClickListener;

/*
弹窗提示
*/
public final class CenterTipDialog extends CenterPopupView {

    public static final int DEFAULT_FLAG = 0;
    public String content;
    public String confirmText;

    public CenterTipDialog(Context context) {
        super(context);
        this.content = "角色ID一般在游戏内点击头像查看，或点击游戏设置按钮查看，提供准确的角色ID信息有助于客服更快地解决您的问题~！";
        this.confirmText = "知道了";
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_center_tip;
    }

    /**
     * The TextViews read the fields only here, so setContent or setConfirm must be called before
     * the dialog is created.
     */
    @Override
    public final void onCreate() {

        ((TextView) this.findViewById(R.id.tv_dialog_center_tip_content)).setText(this.content);
        ((TextView) this.findViewById(R.id.tv_dialog_center_tip_confirm)).setText(this.confirmText);
        ((TextView) this.findViewById(R.id.tv_dialog_center_tip_confirm)).setOnClickListener(new ViewClickListener(this, 15));
    }

    public final String getContent() {
        return this.content;
    }

    /**
     * A later call changes the field but not a TextView that has already been filled.
     */
    public final void setContent(String content1) {
        this.content = content1;
    }

    public final String getConfirm() {
        return this.confirmText;
    }

      /**
       * Like setContent, this only reaches the view if it is called before onCreate.
       */
      public final void setConfirm(String confirm) {
        this.confirmText = confirm;
    }


}

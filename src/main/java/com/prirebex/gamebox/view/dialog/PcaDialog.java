/*
 * Shows a bottom-anchored popup that only inflates the dialog_pca layout and adds no views or
 * behavior of its own.
 */
package com.prirebex.gamebox.view.dialog;

import android.content.Context;

import com.prirebex.gamebox.R;
import com.lxj.xpopup.core.BottomPopupView;

public final class PcaDialog extends BottomPopupView {
    public PcaDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_pca;
    }
}

// Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup.impl): a popup that opens just below
// its anchor (PopupInfo.atView), shading only the part of the window under the anchor.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeImplView(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    protected FrameLayout.LayoutParams createOverlayParams() {
        FrameLayout.LayoutParams params = super.createOverlayParams();
        View anchor = popupInfo.atView;
        if (anchor != null) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            params.topMargin = location[1] + anchor.getHeight() + popupInfo.offsetY;
            params.leftMargin = popupInfo.offsetX;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return params;
    }
}

// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core): the options one popup is shown with.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    /** Kept for callers; the stand-in popups have no built-in items that would close them. */
    public Boolean autoDismiss = true;
    /** The view an anchored (part-shadow) popup opens beside. */
    public View atView;
    public int offsetX;
    /** Kept for callers; the stand-in draws no blur. */
    public Boolean hasBlurBg = false;
    public Boolean hasShadowBg = true;
    public PopupPosition popupPosition;
    /** The navigation bar's colour (an ARGB value) while the popup shows; 0 leaves it alone. */
    public int navigationBarColor;
    public int offsetY;
    public boolean isDestroyOnDismiss;
}

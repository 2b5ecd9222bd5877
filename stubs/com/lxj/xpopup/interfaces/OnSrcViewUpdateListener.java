// Stand-in for XPopup's OnSrcViewUpdateListener (com.lxj.xpopup.interfaces): told when the image viewer turns a page.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}

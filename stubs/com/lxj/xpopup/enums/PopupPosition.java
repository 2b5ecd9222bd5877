// Stand-in for XPopup's PopupPosition (com.lxj.xpopup.enums): where an anchored popup opens.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Bottom
}

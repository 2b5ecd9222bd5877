/*
 * Wraps one boolean given to the constructor, which setDark can change later.
 */
package com.prirebex.gamebox.bean;

public class EventChangeMyStateBarMsg {
    private boolean isDark;

    public EventChangeMyStateBarMsg(boolean isDark){
        this.isDark=isDark;
    }

    public boolean isDark() {
        return isDark;
    }

    public void setDark(boolean dark) {
        isDark = dark;
    }
}

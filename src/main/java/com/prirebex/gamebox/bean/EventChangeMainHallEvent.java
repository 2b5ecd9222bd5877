/*
 * Holds two int positions, pos and posTab, set together by the constructor and separately by
 * setters. No range checks are made on either.
 */
package com.prirebex.gamebox.bean;

public class EventChangeMainHallEvent {

    private int pos;
    private int posTab;
    public EventChangeMainHallEvent(int pos,int posTab){
        this.pos=pos;
        this.posTab=posTab;
    }

    public int getPos() {
        return pos;
    }

    public int getPosTab() {
        return posTab;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setPosTab(int posTab) {
        this.posTab = posTab;
    }
}

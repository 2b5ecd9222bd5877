/*
 * Holds three int positions set together by the constructor and replaceable one at a time. No
 * range checks are made.
 */
package com.prirebex.gamebox.bean;

public class EventMainTabChangeMsg {

    private int pos;
    private int posTab;
    private int posLab;

    /**
     * Argument order is pos, posTab, posLab, while the getters are declared pos, posLab, posTab.
     * All three are ints, so a swapped call compiles.
     */
    public EventMainTabChangeMsg(int pos,int posTab,int posLab){
        this.pos=pos;
        this.posTab=posTab;
        this.posLab=posLab;
    }

    public int getPos() {
        return pos;
    }

    public int getPosLab() {
        return posLab;
    }

    public int getPosTab() {
        return posTab;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setPosLab(int posLab) {
        this.posLab = posLab;
    }

    public void setPosTab(int posTab) {
        this.posTab = posTab;
    }
}

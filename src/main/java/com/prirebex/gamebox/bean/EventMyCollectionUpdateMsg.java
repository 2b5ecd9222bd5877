/*
 * Holds an int position and a boolean flag, both set by the constructor and changeable by setters.
 * No check links the two values.
 */
package com.prirebex.gamebox.bean;

public class EventMyCollectionUpdateMsg {

    private int pos;
    private boolean isAll;


    public EventMyCollectionUpdateMsg(int pos,boolean isAll){
        this.pos=pos;
        this.isAll=isAll;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean all) {
        isAll = all;
    }
}

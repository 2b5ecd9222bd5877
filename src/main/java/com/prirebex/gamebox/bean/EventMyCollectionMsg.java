package com.prirebex.gamebox.bean;

/**
 * Tells the collection tab at pos what to do: 0 leave manage mode, 1 enter it, 2 select all, 3
 * clear the selection, 4 delete the selected entries.
 */
public class EventMyCollectionMsg {

    private int pos;
    private int status;

    public EventMyCollectionMsg(int pos, int status) {
        this.pos = pos;
        this.status = status;
    }

    public int getPos() {
        return pos;
    }

    public int getStatus() {
        return status;
    }
}

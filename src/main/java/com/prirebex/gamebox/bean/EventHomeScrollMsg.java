/*
 * Holds one position and one pair of scroll offsets, all ints set together by the constructor and
 * replaceable one by one. No ranges are checked.
 */
package com.prirebex.gamebox.bean;

public class EventHomeScrollMsg {
    private int position;
    private int scrollX;
    private int scrollY;

    /**
     * Order is position, scrollX, scrollY; all three are ints, so a swapped call compiles
     * silently.
     */
    public EventHomeScrollMsg(int position,int scrollX,int scrollY){
        this.position=position;
        this.scrollX=scrollX;
        this.scrollY=scrollY;
    }

    public int getPosition() {
        return position;
    }

    public int getScrollX() {
        return scrollX;
    }

    public int getScrollY() {
        return scrollY;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setScrollX(int scrollX) {
        this.scrollX = scrollX;
    }

    public void setScrollY(int scrollY) {
        this.scrollY = scrollY;
    }
}

/*
 * Holds two int positions and a type name, all set by the constructor and changeable later. No
 * range or null checks are made.
 */
package com.prirebex.gamebox.bean;

public class EventChangeMainHallEventV2 {

    private int pos;
    private int posTab;
    /**
     * Declared public, so it can be changed directly as well as through setTypeName.
     */
    public String typeName;
    /**
     * pos and posTab are both ints, so passing them in the wrong order compiles without error.
     */
    public EventChangeMainHallEventV2(int pos, int posTab, String typeName){
        this.pos=pos;
        this.posTab=posTab;
        this.typeName=typeName;
    }

    public int getPos() {
        return pos;
    }

    public int getPosTab() {
        return posTab;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setPosTab(int posTab) {
        this.posTab = posTab;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}

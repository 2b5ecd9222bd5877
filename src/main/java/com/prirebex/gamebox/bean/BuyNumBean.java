/*
 * Selectable amount option: a num string paired with a selected flag that starts false unless the
 * two-argument constructor sets it.
 */
package com.prirebex.gamebox.bean;

public class BuyNumBean {

    private String num;
    private boolean isSelected = false;

    public BuyNumBean(String num) {
        this.num = num;
    }

    public BuyNumBean(String num, boolean isSelected) {
        this.num = num;
        this.isSelected = isSelected;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Changes only this object's flag; nothing here unselects other options.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

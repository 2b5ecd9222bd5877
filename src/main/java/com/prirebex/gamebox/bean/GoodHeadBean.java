/*
 * A mutable holder for one item's text, color, id, four picture strings and a list of strings,
 * plus a selection flag. Each getter returns its field as stored, and each setter overwrites it
 * without checks. No field is derived from another, so callers read and write each value on its
 * own.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class GoodHeadBean {

    private List<String> fuli;
    private String gamename;
    private String pic;
    private String pic1;
    private String pic2;
    private String pic5;
    private String id;
    private String content;
    private String color;
    /**
     * Starts false, so a new instance reads as unselected until setSelected(true) runs. It is the
     * only field here with a non-null starting value.
     */
    private boolean isSelected = false;

    public String getColor() {
        return color;
    }

    public String getContent() {
        return content;
    }

    public List<String> getFuli() {
        return fuli;
    }

    public String getGamename() {
        return gamename;
    }

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getPic1() {
        return pic1;
    }

    public String getPic2() {
        return pic2;
    }

    public String getPic5() {
        return pic5;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getFuli().
     */
    public void setFuli(List<String> fuli) {
        this.fuli = fuli;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public void setPic2(String pic2) {
        this.pic2 = pic2;
    }

    public void setPic5(String pic5) {
        this.pic5 = pic5;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

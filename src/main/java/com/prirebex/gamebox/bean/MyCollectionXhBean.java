/*
 * An entry with gamename, gid, pic1, time, title, prices, xiaohao_id, hint and id strings, plus
 * isVis and isSelected flags that start false. It keeps three separate identifiers, gid,
 * xiaohao_id and id, and no accessor links or checks them against each other.
 */
package com.prirebex.gamebox.bean;

public class MyCollectionXhBean {


    private String gamename;
    private String gid;
    private String pic1;
    private String time;
    private String title;
    /**
     * Held as a string, so a caller summing or comparing prices must parse it first. A null or
     * non-numeric value would fail at that parse, not here.
     */
    private String prices;
    private String xiaohao_id;
    private String hint;

    private String id;
    private boolean isVis = false;
    /**
     * Has no initializer, but a boolean field defaults to false, matching isVis above.
     */
    private boolean isSelected;

    public String getGamename() {
        return gamename;
    }

    public String getGid() {
        return gid;
    }

    public String getHint() {
        return hint;
    }

    public String getId() {
        return id;
    }

    public String getPic1() {
        return pic1;
    }

    public String getPrices() {
        return prices;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getXiaohao_id() {
        return xiaohao_id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isVis() {
        return isVis;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public void setPrices(String prices) {
        this.prices = prices;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVis(boolean vis) {
        isVis = vis;
    }

    public void setXiaohao_id(String xiaohao_id) {
        this.xiaohao_id = xiaohao_id;
    }
}

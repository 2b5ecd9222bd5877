/*
 * A game entry with name, size, type, theme, picture, download count and a list of strings, plus
 * two flags, isVis and isSelected, both false on a new instance. The flags are independent:
 * setting one never touches the other, so clearing isVis leaves isSelected as it was.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class MyCollectionGameBean {

    private String downloadnum;
    private List<String> fuli;
    private String gamename;
    private String gamesize;
    private String gametype;
    private String id;
    private String pic1;
    private String theme;
    /**
     * Explicitly false, the same value the boolean default gives isSelected below. With the
     * accessors isVis() and setVis, the JavaBeans property name is vis.
     */
    private boolean isVis = false;

    private boolean isSelected;

    public String getDownloadnum() {
        return downloadnum;
    }

    public List<String> getFuli() {
        return fuli;
    }

    public String getGamename() {
        return gamename;
    }

    public String getGamesize() {
        return gamesize;
    }

    public String getGametype() {
        return gametype;
    }

    public String getId() {
        return id;
    }

    public String getPic1() {
        return pic1;
    }

    public String getTheme() {
        return theme;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isVis() {
        return isVis;
    }

    public void setDownloadnum(String downloadnum) {
        this.downloadnum = downloadnum;
    }

    public void setFuli(List<String> fuli) {
        this.fuli = fuli;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setGamesize(String gamesize) {
        this.gamesize = gamesize;
    }

    public void setGametype(String gametype) {
        this.gametype = gametype;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setVis(boolean vis) {
        isVis = vis;
    }
}

/*
 * Holds one hot-search game entry as three String fields with plain getters and setters; every
 * field stays null until set.
 */
package com.prirebex.gamebox.bean;

/**
 * 搜索热门
 */
public class SearchHotBean {

    private String gamename;
    private String id;
    private String pic1;

    public String getGamename() {
        return gamename;
    }

    public String getId() {
        return id;
    }

    public String getPic1() {
        return pic1;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

}

/*
 * A flat holder with no nested types and no id field: name, three pictures, a video address, type,
 * theme, size and download count, all as text, plus a fuli list. Each getter returns the stored
 * value unchanged, and an unset field reads null.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

/**
 * The recommended game at the head of the home page.
 */
public class CommandCommandBean {

    private String gamename;
    private String pic1;
    private String gametype;
    private String theme;
    private String gamesize;
    /**
     * Download count as text; parse it before any arithmetic.
     */
    private String downloadnum;
    private String pic2;
    private String pic3;
    /**
     * Null when never set; check before using it.
     */
    private String video_url;
    /**
     * The stored list itself is returned, not a copy.
     */
    private List<String> fuli;

    public String getGamename() {
        return gamename;
    }

    public String getPic1() {
        return pic1;
    }

    public String getGametype() {
        return gametype;
    }

    public String getTheme() {
        return theme;
    }

    public String getGamesize() {
        return gamesize;
    }

    public String getDownloadnum() {
        return downloadnum;
    }

    public String getPic2() {
        return pic2;
    }

    public String getPic3() {
        return pic3;
    }

    public String getVideo_url() {
        return video_url;
    }

    public List<String> getFuli() {
        return fuli;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public void setGametype(String gametype) {
        this.gametype = gametype;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setGamesize(String gamesize) {
        this.gamesize = gamesize;
    }

    public void setDownloadnum(String downloadnum) {
        this.downloadnum = downloadnum;
    }

    public void setPic2(String pic2) {
        this.pic2 = pic2;
    }

    public void setPic3(String pic3) {
        this.pic3 = pic3;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setFuli(List<String> fuli) {
        this.fuli = fuli;
    }
}

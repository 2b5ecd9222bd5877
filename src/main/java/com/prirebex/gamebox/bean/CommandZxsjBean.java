/*
 * Holds one game entry with the same fields as CommandH5Bean, except that it has pic5 where
 * CommandH5Bean has pic3 and adds game_tag. It has only getters and setters, so each field reads
 * null until set.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class CommandZxsjBean {
    /**
     * Text, so parse it before arithmetic; compared as Strings, "9" ranks above "10".
     */
    private String downloadnum;
    /**
     * A single String here, while fuli below is a list.
     */
    private String game_tag;
    private String gamename;
    private String gametype;
    private String id;
    private String pic1;
    private String pic5;
    private String theme;
    /**
     * Null until set. The getter returns the stored list itself, not a copy.
     */
    private List<String> fuli;

    public String getDownloadnum() {
        return downloadnum;
    }

    public List<String> getFuli() {
        return fuli;
    }

    public String getGame_tag() {
        return game_tag;
    }

    public String getGamename() {
        return gamename;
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

    public String getPic5() {
        return pic5;
    }

    public String getTheme() {
        return theme;
    }

    public void setDownloadnum(String downloadnum) {
        this.downloadnum = downloadnum;
    }

    public void setFuli(List<String> fuli) {
        this.fuli = fuli;
    }

    public void setGame_tag(String game_tag) {
        this.game_tag = game_tag;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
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

    public void setPic5(String pic5) {
        this.pic5 = pic5;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }
}

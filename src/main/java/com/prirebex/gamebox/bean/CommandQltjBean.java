/*
 * Holds five Strings, game_tag, gamename, id, pic1 and pic5, each with a getter and setter and no
 * checks, so any unset field reads as null.
 */
package com.prirebex.gamebox.bean;

public class CommandQltjBean {
    /**
     * A single String; splitting it into separate tags, if needed, is left to callers.
     */
    private String game_tag;
    private String gamename;
    private String id;
    private String pic1;
    private String pic5;

    public String getGame_tag() {
        return game_tag;
    }

    public String getGamename() {
        return gamename;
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

    public void setGame_tag(String game_tag) {
        this.game_tag = game_tag;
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

    public void setPic5(String pic5) {
        this.pic5 = pic5;
    }
}

/*
 * Mutable holder for one game entry, with its name, type, id, theme, game_tag, pic1, a download
 * count and fuli. It has no logic beyond a getter and setter per field, so unset fields read as
 * null.
 */
package com.prirebex.gamebox.bean;

public class CommandHbjpBean {
    /**
     * Stored as text, so sorting by it needs parsing first: as Strings, "100" comes before "20".
     */
    private String downloadnum;
    /**
     * A single String, unlike the List<String> fuli in CommandH5Bean and CommandZxsjBean, so code
     * that handles both bean types must deal with each shape.
     */
    private String fuli;
    private String game_tag;
    private String gamename;
    private String gametype;
    private String id;
    private String pic1;
    private String theme;

    public String getDownloadnum() {
        return downloadnum;
    }

    public String getFuli() {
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

    public String getTheme() {
        return theme;
    }

    public void setDownloadnum(String downloadnum) {
        this.downloadnum = downloadnum;
    }

    public void setFuli(String fuli) {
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

    public void setTheme(String theme) {
        this.theme = theme;
    }
}

/*
 * Mutable holder for one game entry, with its name, type, id, theme, pic1 and pic3, a download
 * count and a fuli list. Each field is read and written only through its own getter and setter,
 * with no checks, so every getter returns null until its setter has run.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class CommandH5Bean {
    /**
     * The count is text, so parse it before arithmetic; as text, "9" sorts after "10".
     */
    private String downloadnum;
    private String gamename;
    private String gametype;
    private String id;
    private String pic1;
    private String pic3;
    private String theme;
    /**
     * A List here, while CommandHbjpBean holds fuli as one String, so values can't be copied
     * between the two beans without converting.
     */
    private List<String> fuli;

    public String getDownloadnum() {
        return downloadnum;
    }

    public List<String> getFuli() {
        return fuli;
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

    public String getPic3() {
        return pic3;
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

    public void setPic3(String pic3) {
        this.pic3 = pic3;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }
}

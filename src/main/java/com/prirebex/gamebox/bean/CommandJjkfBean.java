/*
 * Holds one entry of game and server values, mostly as Strings, with gid rather than id and theme
 * typed as Object. Getters return what the setters stored and nothing is checked or converted.
 */
package com.prirebex.gamebox.bean;

public class CommandJjkfBean {
    /**
     * day and start_time are plain Strings with no format enforced here, so any date comparison
     * has to parse them first.
     */
    private String day;
    private String gamename;
    private String gametype;
    /**
     * The only identifier field is gid; this class has no id field.
     */
    private String gid;
    private String pic1;
    private String servername;
    private String start_time;
    /**
     * Object rather than String, unlike theme in CommandH5Bean and CommandHbjpBean, so check the
     * runtime type before casting or calling String methods.
     */
    private Object theme;

    public String getDay() {
        return day;
    }

    public String getGamename() {
        return gamename;
    }

    public String getGametype() {
        return gametype;
    }

    public String getGid() {
        return gid;
    }

    public String getPic1() {
        return pic1;
    }

    public String getServername() {
        return servername;
    }

    public String getStart_time() {
        return start_time;
    }

    public Object getTheme() {
        return theme;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setGametype(String gametype) {
        this.gametype = gametype;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public void setServername(String servername) {
        this.servername = servername;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTheme(Object theme) {
        this.theme = theme;
    }
}

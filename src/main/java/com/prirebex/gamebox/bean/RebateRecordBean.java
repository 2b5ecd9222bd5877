/*
 * Holds one flat record of thirteen String fields, including username, gid, money, state and
 * several time fields, with plain accessors and no nested types. Every field starts as null and is
 * returned exactly as set, so no amount or time is parsed or validated here.
 */
package com.prirebex.gamebox.bean;

public class RebateRecordBean {

    private String id;
    private String username;
    private String gid;
    /**
     * money stays a String, so arithmetic on it needs a parse that handles null or non-numeric
     * text.
     */
    private String money;
    /**
     * ext and ext_pt are independent Strings; setting one leaves the other unchanged.
     */
    private String ext;
    private String ext_pt;
    /**
     * acttime, time and uptime are three separate time strings with no format fixed here; nothing
     * relates or orders them.
     */
    private String acttime;
    /**
     * state is free text, with no set of allowed values defined in this class.
     */
    private String state;
    private String gamename;
    private String image;
    private String time;
    private String addition;
    private String uptime;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getGid() {
        return gid;
    }

    public String getMoney() {
        return money;
    }

    public String getExt() {
        return ext;
    }

    public String getExt_pt() {
        return ext_pt;
    }

    public String getActtime() {
        return acttime;
    }

    public String getState() {
        return state;
    }

    public String getGamename() {
        return gamename;
    }

    public String getImage() {
        return image;
    }

    public String getTime() {
        return time;
    }

    public String getAddition() {
        return addition;
    }

    public String getUptime() {
        return uptime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setExt_pt(String ext_pt) {
        this.ext_pt = ext_pt;
    }

    public void setActtime(String acttime) {
        this.acttime = acttime;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setAddition(String addition) {
        this.addition = addition;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }
}

/*
 * Flat record of one game's listing data: seventeen String fields and one ArrayList of strings.
 * Each has a plain getter and setter that store and return it unchanged. The class is
 * Serializable, and every field type is serializable.
 */
package com.prirebex.gamebox.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * members changes it, and streams written before the change can no longer be read.
 */
public class GameBean implements Serializable {

    private String day;
    /**
     * Stored as given with no URL check, like pic1, pic3, pic5 and video_url.
     */
    private String down_url;
    /**
     * A String, so counts must be parsed before numeric use.
     */
    private String downloadnum;
    private String excerpt;
    private String game_tag;
    private String gamename;
    private String gamesize;
    private String gametype;
    /**
     * Kept apart from id; nothing here keeps the two consistent.
     */
    private String gid;
    private String id;
    private String pic1;
    private String pic3;
    private String pic5;
    private String servername;
    /**
     * A raw String with no date parsing, stored exactly as supplied.
     */
    private String start_time;
    private String theme;
    private String video_url;
    /**
     * Declared as ArrayList rather than List, so any list assigned to it is itself serializable.
     */
    private ArrayList<String> fuli;

    public String getDay() {
        return day;
    }

    public String getDown_url() {
        return down_url;
    }

    public String getDownloadnum() {
        return downloadnum;
    }

    public String getExcerpt() {
        return excerpt;
    }

    /**
     * Returns the live list or null, so changes through it alter this bean.
     */
    public ArrayList<String> getFuli() {
        return fuli;
    }

    public String getGame_tag() {
        return game_tag;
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

    public String getGid() {
        return gid;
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

    public String getPic5() {
        return pic5;
    }

    public String getServername() {
        return servername;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTheme() {
        return theme;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDown_url(String down_url) {
        this.down_url = down_url;
    }

    public void setDownloadnum(String downloadnum) {
        this.downloadnum = downloadnum;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public void setFuli(ArrayList<String> fuli) {
        this.fuli = fuli;
    }

    public void setGame_tag(String game_tag) {
        this.game_tag = game_tag;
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

    public void setGid(String gid) {
        this.gid = gid;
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

    public void setPic5(String pic5) {
        this.pic5 = pic5;
    }

    public void setServername(String servername) {
        this.servername = servername;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}

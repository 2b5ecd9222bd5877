/*
 * Holds one game entry: name, size, type, theme, picture, download and appointment counts, an
 * up_time string, a list of strings and an int status. Status is the only primitive, so it reads 0
 * before setStatus runs while every other field reads null. Getters and setters pass values
 * straight through.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class MyAppointmentBean {

    private String downloadnum;
    /**
     * The setter stores the caller's list itself, so adding to that list after setFuli changes
     * what getFuli returns.
     */
    private List<String> fuli;
    private String gamename;
    private String gamesize;
    private String gametype;
    private String id;
    private String pic1;
    private String theme;
    private String up_time;
    private String appointment_num;
    /**
     * The class gives no meaning to particular values and accepts any int, including negatives.
     */
    private int status;

    public String getAppointment_num() {
        return appointment_num;
    }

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

    public int getStatus() {
        return status;
    }

    public String getTheme() {
        return theme;
    }

    public String getUp_time() {
        return up_time;
    }

    public void setAppointment_num(String appointment_num) {
        this.appointment_num = appointment_num;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setUp_time(String up_time) {
        this.up_time = up_time;
    }
}

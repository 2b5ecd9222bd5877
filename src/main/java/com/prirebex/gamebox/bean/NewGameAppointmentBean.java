/*
 * Groups the games open for booking under one day, held as text in time, with a list of entries
 * for that day. Each ListDTO carries the game as gid, its card details, a num value, two time
 * strings and a fuli list. Only status is an int; every other scalar field is a String.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

/**
 * The games open for booking on one day (time).
 */
public class NewGameAppointmentBean {

    /**
     * This day's time is separate from each entry's own time field, and nothing here keeps the two
     * in step.
     */
    private String time;
    private List<ListDTO> list;

    public String getTime() {
        return time;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * status is 1 when the user has booked the game, 0 when not.
     */
    public static class ListDTO {

        private String gid;
        private String gamename;
        private String pic1;
        private String gametype;
        private String theme;
        private String gamesize;
        private String num;
        private String time;
        /**
         * up_time and time are both unparsed text, so comparing them compares characters.
         */
        private String up_time;
        /**
         * Being an int, status reads as 0, the not-booked value, if never set. After a booking it
         * changes only through setStatus.
         */
        private int status;
        /**
         * fuli may be null or empty, so check it before reading items.
         */
        private List<String> fuli;

        public String getGid() {
            return gid;
        }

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

        public String getNum() {
            return num;
        }

        public String getTime() {
            return time;
        }

        public String getUp_time() {
            return up_time;
        }

        public int getStatus() {
            return status;
        }

        public List<String> getFuli() {
            return fuli;
        }

        public void setGid(String gid) {
            this.gid = gid;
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

        public void setNum(String num) {
            this.num = num;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setUp_time(String up_time) {
            this.up_time = up_time;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setFuli(List<String> fuli) {
            this.fuli = fuli;
        }
    }
}

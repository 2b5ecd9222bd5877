/*
 * Models one page of game server results: a list of ListDTO entries together with the current page
 * and total page count. ServerBean itself holds only the paging data, while each ListDTO carries
 * the per-server Strings and a string list. Every accessor stores or returns its value unchanged,
 * so the list may be null or empty exactly as set, and callers must check before iterating.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

/**
 * 游戏服务器请求结果
 */
public class ServerBean {

    /**
     * getList hands back the same list object given to setList, so adding or removing entries
     * through it changes this bean's contents directly.
     */
    private List<ListDTO> list;
    /**
     * now_page is a String while total_page is an int, so comparing the two, for example to see
     * whether another page exists, needs now_page parsed first; a non-numeric value would make
     * Integer.parseInt throw.
     */
    private String now_page;
    private int total_page;

    public List<ListDTO> getList() {
        return list;
    }

    public String getNow_page() {
        return now_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setNow_page(String now_page) {
        this.now_page = now_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    /**
     * Static nested, so entries can be created without a ServerBean instance; every field is a
     * String except fuli, and nothing links gid or sid to any other object.
     */
    public static class ListDTO {

        private String content;
        /**
         * The getter returns the stored list reference itself, and it is null when never set.
         */
        private List<String> fuli;
        private String gamename;
        private String gid;
        private String lastid;
        private String pic;
        private String servername;
        private String servestop;
        private String sid;
        private String start_time;
        private String weburl;

        public String getContent() {
            return content;
        }

        public List<String> getFuli() {
            return fuli;
        }

        public String getGamename() {
            return gamename;
        }

        public String getGid() {
            return gid;
        }

        public String getLastid() {
            return lastid;
        }

        public String getPic() {
            return pic;
        }

        public String getServername() {
            return servername;
        }

        public String getServestop() {
            return servestop;
        }

        public String getSid() {
            return sid;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getWeburl() {
            return weburl;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFuli(List<String> fuli) {
            this.fuli = fuli;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setLastid(String lastid) {
            this.lastid = lastid;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setServername(String servername) {
            this.servername = servername;
        }

        public void setServestop(String servestop) {
            this.servestop = servestop;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setWeburl(String weburl) {
            this.weburl = weburl;
        }
    }
}

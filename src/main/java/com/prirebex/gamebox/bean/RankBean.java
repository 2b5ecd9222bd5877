/*
 * Represents one page of ranked entries: int now_page and total_page, plus a list named lists
 * holding ListsDTO rows of twenty fields each. Each accessor stores or returns its value
 * unchanged. Page numbers default to 0 and other fields to null, and the list is kept by
 * reference, so edits through getLists reach every holder. Most row fields are Strings, three are
 * typed Object, and one, fuli, is a List of Strings.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class RankBean {

    /**
     * Both page numbers are ints, so an absent value reads as 0 rather than null.
     */
    private int now_page;
    private int total_page;
    /**
     * Named lists, not list as in the Olg beans, so code shared across these beans cannot rely on
     * one accessor name.
     */
    private List<ListsDTO> lists;

    public int getNow_page() {
        return now_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public List<ListsDTO> getLists() {
        return lists;
    }

    public void setNow_page(int now_page) {
        this.now_page = now_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public void setLists(List<ListsDTO> lists) {
        this.lists = lists;
    }

    public static class ListsDTO {

        private String id;
        /**
         * lastid is a String like id; this class does no ordering or comparison with it.
         */
        private String lastid;
        private String gamename;
        private String typeword;
        private String gamesize;
        /**
         * downloadnum and gamesize are Strings, so any numeric use of a size or count has to parse
         * them first and handle null.
         */
        private String downloadnum;
        private String updatetime;
        private String excerpt;
        private String game_tag;
        private String apkname;
        private String content;
        /**
         * ios_apkname is stored beside apkname with no link between them.
         */
        private String ios_apkname;
        private String weburl;
        private String pic1;
        /**
         * Typed Object, as are installStatus and installApkname, so the getters give back whatever
         * object was set, and callers must check its runtime type before casting.
         */
        private Object gameDownUrl;
        private Object installStatus;
        private Object installApkname;
        /**
         * A List<String> stored by reference; it is null until setFuli is called, so callers
         * cannot assume an empty list.
         */
        private List<String> fuli;
        /**
         * welfare is a single String, separate from the fuli list; nothing here keeps the two in
         * step.
         */
        private String welfare;
        private String box_discount;

        public String getId() {
            return id;
        }

        public String getLastid() {
            return lastid;
        }

        public String getGamename() {
            return gamename;
        }

        public String getTypeword() {
            return typeword;
        }

        public String getGamesize() {
            return gamesize;
        }

        public String getDownloadnum() {
            return downloadnum;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getExcerpt() {
            return excerpt;
        }

        public String getGame_tag() {
            return game_tag;
        }

        public String getApkname() {
            return apkname;
        }

        public String getContent() {
            return content;
        }

        public String getIos_apkname() {
            return ios_apkname;
        }

        public String getWeburl() {
            return weburl;
        }

        public String getPic1() {
            return pic1;
        }

        public Object getGameDownUrl() {
            return gameDownUrl;
        }

        public Object getInstallStatus() {
            return installStatus;
        }

        public Object getInstallApkname() {
            return installApkname;
        }

        public List<String> getFuli() {
            return fuli;
        }

        public String getWelfare() {
            return welfare;
        }

        public String getBox_discount() {
            return box_discount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLastid(String lastid) {
            this.lastid = lastid;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setTypeword(String typeword) {
            this.typeword = typeword;
        }

        public void setGamesize(String gamesize) {
            this.gamesize = gamesize;
        }

        public void setDownloadnum(String downloadnum) {
            this.downloadnum = downloadnum;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setExcerpt(String excerpt) {
            this.excerpt = excerpt;
        }

        public void setGame_tag(String game_tag) {
            this.game_tag = game_tag;
        }

        public void setApkname(String apkname) {
            this.apkname = apkname;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIos_apkname(String ios_apkname) {
            this.ios_apkname = ios_apkname;
        }

        public void setWeburl(String weburl) {
            this.weburl = weburl;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public void setGameDownUrl(Object gameDownUrl) {
            this.gameDownUrl = gameDownUrl;
        }

        public void setInstallStatus(Object installStatus) {
            this.installStatus = installStatus;
        }

        public void setInstallApkname(Object installApkname) {
            this.installApkname = installApkname;
        }

        public void setFuli(List<String> fuli) {
            this.fuli = fuli;
        }

        public void setWelfare(String welfare) {
            this.welfare = welfare;
        }

        public void setBox_discount(String box_discount) {
            this.box_discount = box_discount;
        }
    }
}

/*
 * Holds one page of a listing: a single cover string, a list of entries, and current and total
 * page numbers. Each member is a plain field with a getter and setter that store and return it
 * unchanged. Every entry field except fuli is a String.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class DiscountBean {

    /**
     * One value for the whole page, not per entry.
     */
    private String cover;
    /**
     * Null until set; the getter hands back this same list, not a copy.
     */
    private List<ListsDTO> lists;
    /**
     * Defaults to 0, as does total_page, when never set.
     */
    private int now_page;
    private int total_page;

    public String getCover() {
        return cover;
    }

    public List<ListsDTO> getLists() {
        return lists;
    }

    public int getNow_page() {
        return now_page;
    }

    public int getTotal_page() {
        return total_page;
    }


    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setLists(List<ListsDTO> lists) {
        this.lists = lists;
    }

    public void setNow_page(int now_page) {
        this.now_page = now_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    /**
     * One listed entry. It carries no deduction records and adds discount, gametype, otherpay,
     * pic3, theme and weburl.
     */
    public static class ListsDTO {

        /**
         * A String, so any numeric use of the discount needs parsing by the caller.
         */
        private String discount;
        private String downloadnum;
        private List<String> fuli;
        private String gamename;
        private String gamesize;
        private String gametype;
        private String id;
        private String otherpay;
        private String pic1;
        private String pic3;
        private String theme;
        private String weburl;


        public String getDiscount() {
            return discount;
        }

        public String getDownloadnum() {
            return downloadnum;
        }

        /**
         * Returns the live list or null, so callers should check for null before iterating.
         */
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

        public String getOtherpay() {
            return otherpay;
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

        public String getWeburl() {
            return weburl;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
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

        public void setOtherpay(String otherpay) {
            this.otherpay = otherpay;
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

        /**
         * Stores the value as given; no format check is made.
         */
        public void setWeburl(String weburl) {
            this.weburl = weburl;
        }
    }
}

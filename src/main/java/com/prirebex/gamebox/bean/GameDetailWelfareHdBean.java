/*
 * Models one page of a paged list with now_page, total_page and a list of ListsDTO rows, the same
 * paging shape as GameDetailTradeBean but with different row fields. Values are stored and
 * returned unchanged.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class GameDetailWelfareHdBean {

    /**
     * The ints default to 0, so a bean whose paging was never set reads as page 0 of 0.
     */
    private int now_page;
    private int total_page;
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

    /**
     * Each row holds nine String fields and nothing else, with no conversion on the way in or out.
     */
    public static class ListsDTO {

        private String gamename;
        private String id;
        /**
         * Never parsed here, so ordering rows by comparing these strings gives date order only if
         * every value uses one fixed-width format.
         */
        private String post_date;
        private String post_keywords;
        private String tid;
        private String smeta;
        /**
         * Stored exactly as given; nothing in this class checks that it is a well-formed address.
         */
        private String openurl;
        private String post_title;
        private String pic1;

        public String getGamename() {
            return gamename;
        }

        public String getId() {
            return id;
        }

        public String getPost_date() {
            return post_date;
        }

        public String getPost_keywords() {
            return post_keywords;
        }

        public String getTid() {
            return tid;
        }

        public String getSmeta() {
            return smeta;
        }

        public String getOpenurl() {
            return openurl;
        }

        public String getPost_title() {
            return post_title;
        }

        public String getPic1() {
            return pic1;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPost_date(String post_date) {
            this.post_date = post_date;
        }

        public void setPost_keywords(String post_keywords) {
            this.post_keywords = post_keywords;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public void setSmeta(String smeta) {
            this.smeta = smeta;
        }

        public void setOpenurl(String openurl) {
            this.openurl = openurl;
        }

        public void setPost_title(String post_title) {
            this.post_title = post_title;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }
    }
}

/*
 * Holds one page of video-record entries with a String current page and an int total page. Each
 * ListDTO repeats the game fields of VideoBean.DataDTO, including the name, type, theme, discount,
 * two picture fields and fuli. In place of the video and counter fields it carries a weburl.
 * Values pass through the accessors unchanged.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class VideoRecordBean {
    private List<ListDTO> list;
    /**
     * now_page is a String and total_page an int, so paging checks need Integer.parseInt on
     * now_page, which throws on null or non-numeric text.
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
     * Row type for the page. The fields mirror VideoBean.DataDTO, but there are no appreciation,
     * share or comment fields.
     */
    public static class ListDTO {
        private String discount;
        private String downloadnum;
        private String gametype;
        private String gamename;
        private String theme;
        private String id;
        private String pic1;
        private String pic3;
        /**
         * weburl is kept as raw text, and no URL parsing or checking happens here.
         */
        private String weburl;
        /**
         * fuli is null until set, so treat a null list as having no items before looping.
         */
        private List<String> fuli;
        public String getDiscount() {
            return discount;
        }
        public String getDownloadnum() {
            return downloadnum;
        }
        public String getGametype() {
            return gametype;
        }
        public String getGamename() {
            return gamename;
        }
        public String getTheme() {
            return theme;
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
        public String getWeburl() {
            return weburl;
        }
        public List<String> getFuli() {
            return fuli;
        }
        public void setDiscount(String discount) {
            this.discount = discount;
        }
        public void setDownloadnum(String downloadnum) {
            this.downloadnum = downloadnum;
        }
        public void setGametype(String gametype) {
            this.gametype = gametype;
        }
        public void setGamename(String gamename) {
            this.gamename = gamename;
        }
        public void setTheme(String theme) {
            this.theme = theme;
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
        public void setWeburl(String weburl) {
            this.weburl = weburl;
        }
        public void setFuli(List<String> fuli) {
            this.fuli = fuli;
        }
    }
}

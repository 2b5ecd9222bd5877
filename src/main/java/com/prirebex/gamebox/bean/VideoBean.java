/*
 * Holds one page of video entries and both page counters as strings. Each DataDTO describes a game
 * with name, type, theme, images, counts, a video URL, a show-type string and a list of short
 * strings in fuli. The outer object only groups the list with the counters. Every value is passed
 * through unchanged by the getters and setters, so formatting and parsing happen in the calling
 * code.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class VideoBean {
    private List<DataDTO> data;
    /**
     * Both counters are Strings here, unlike TradeRecordBean where total_page is an int. A check
     * such as Integer.parseInt(now_page) < Integer.parseInt(total_page) throws
     * NumberFormatException if either value is null or not numeric.
     */
    private String now_page;
    private String total_page;
    public List<DataDTO> getData() {
        return data;
    }
    public String getNow_page() {
        return now_page;
    }
    public String getTotal_page() {
        return total_page;
    }
    public void setData(List<DataDTO> data) {
        this.data = data;
    }
    public void setNow_page(String now_page) {
        this.now_page = now_page;
    }
    public void setTotal_page(String total_page) {
        this.total_page = total_page;
    }
    /**
     * One video entry. Of its fields only is_appreciation is a primitive. Everything else is a
     * String or a list of Strings and defaults to null.
     */
    public static class DataDTO {
        /**
         * appreciation (String) and is_appreciation (int) are separate fields. Neither is derived
         * from the other here, so updating one does not change the other.
         */
        private String appreciation;
        private String discount;
        /**
         * downloadnum, sharenum and comments are counts held as text, so incrementing one locally
         * means parsing, adding and storing the result back as a String.
         */
        private String downloadnum;
        private String gametype;
        private String gamename;
        private String theme;
        private String id;
        private int is_appreciation;
        private String pic1;
        private String pic3;
        private String gamesize;
        private String sharenum;
        private String comments;
        /**
         * video_show_type is a free string, and no set of allowed values is enforced in this
         * class.
         */
        private String video_show_type;
        private String video_url;
        /**
         * fuli stays null until set, which is different from an empty list, so iterate only after
         * a null check.
         */
        private List<String> fuli;
        public String getAppreciation() {
            return appreciation;
        }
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
        public int getIs_appreciation() {
            return is_appreciation;
        }
        public String getPic1() {
            return pic1;
        }
        public String getPic3() {
            return pic3;
        }
        public String getGamesize() {
            return gamesize;
        }
        public String getSharenum() {
            return sharenum;
        }
        public String getComments() {
            return comments;
        }
        public String getVideo_show_type() {
            return video_show_type;
        }
        public String getVideo_url() {
            return video_url;
        }
        public List<String> getFuli() {
            return fuli;
        }
        public void setAppreciation(String appreciation) {
            this.appreciation = appreciation;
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
        public void setIs_appreciation(int is_appreciation) {
            this.is_appreciation = is_appreciation;
        }
        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }
        public void setPic3(String pic3) {
            this.pic3 = pic3;
        }
        public void setGamesize(String gamesize) {
            this.gamesize = gamesize;
        }
        public void setSharenum(String sharenum) {
            this.sharenum = sharenum;
        }
        public void setComments(String comments) {
            this.comments = comments;
        }
        public void setVideo_show_type(String video_show_type) {
            this.video_show_type = video_show_type;
        }
        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
        public void setFuli(List<String> fuli) {
            this.fuli = fuli;
        }
    }
}

/*
 * Wraps the home pop-up ad in one nested object. The outer class holds only ads, which stays null
 * until it is set.
 */
package com.prirebex.gamebox.bean;

/**
 * The home pop-up ad.
 */
public class CommandPicBean {

    /**
     * Null until set, so check getAds() before reading getStatus() or any other field through it.
     */
    private AdsDTO ads;

    public AdsDTO getAds() {
        return ads;
    }

    public void setAds(AdsDTO ads) {
        this.ads = ads;
    }

    /**
     * status "1" shows the ad; type "1" opens link in a web page, any other type opens the game
     * gid.
     */
    public static class AdsDTO {

        /**
         * status, type and gid are all text, so a check such as status against "1" needs equals,
         * since == compares references.
         */
        private String status;
        private String cover;
        private String type;
        private String link;
        private String title;
        /**
         * gid is stored as a String like the other fields and passed on without being parsed as a
         * number.
         */
        private String gid;

        public String getStatus() {
            return status;
        }

        public String getCover() {
            return cover;
        }

        public String getType() {
            return type;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        public String getGid() {
            return gid;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }
    }
}

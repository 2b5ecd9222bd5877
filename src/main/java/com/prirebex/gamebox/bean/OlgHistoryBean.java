/*
 * Describes one page of history rows: now_page and total_page, both Strings here, plus a list of
 * ListDTO rows with twelve String fields each. Nothing is parsed or checked. Every field starts
 * null and each getter returns what its setter stored, so the list can be null, and
 * numeric-looking values such as counts and capacities must be parsed by callers.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class OlgHistoryBean {

    private String now_page;
    /**
     * A String here, unlike the int total_page in OlgDetailNowBean and OlgDetailOldBean, so it
     * must be parsed before any page arithmetic and may be null or non-numeric.
     */
    private String total_page;
    private List<ListDTO> list;

    public String getNow_page() {
        return now_page;
    }

    public String getTotal_page() {
        return total_page;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setNow_page(String now_page) {
        this.now_page = now_page;
    }

    public void setTotal_page(String total_page) {
        this.total_page = total_page;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {

        /**
         * Holds pool_aid and pool_id as separate fields; nothing in this class relates one to the
         * other.
         */
        private String pool_aid;
        private String luck_time;
        private String user_count;
        private String pool_capacity;
        private String prize_id;
        private String prize_title;
        private String buy_number;
        private String prize_number;
        /**
         * status and status_name are set independently, so nothing here keeps the text in
         * status_name matching the value in status.
         */
        private String status;
        /**
         * Named images, plural, unlike the image field in OlgBean, yet still a single String that
         * this class does not split or check.
         */
        private String images;
        private String status_name;
        private String pool_id;

        public String getPool_aid() {
            return pool_aid;
        }

        public String getLuck_time() {
            return luck_time;
        }

        public String getUser_count() {
            return user_count;
        }

        public String getPool_capacity() {
            return pool_capacity;
        }

        public String getPrize_id() {
            return prize_id;
        }

        public String getPrize_title() {
            return prize_title;
        }

        public String getBuy_number() {
            return buy_number;
        }

        public String getPrize_number() {
            return prize_number;
        }

        public String getStatus() {
            return status;
        }

        public String getImages() {
            return images;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getPool_id() {
            return pool_id;
        }

        public void setPool_aid(String pool_aid) {
            this.pool_aid = pool_aid;
        }

        public void setLuck_time(String luck_time) {
            this.luck_time = luck_time;
        }

        public void setUser_count(String user_count) {
            this.user_count = user_count;
        }

        public void setPool_capacity(String pool_capacity) {
            this.pool_capacity = pool_capacity;
        }

        public void setPrize_id(String prize_id) {
            this.prize_id = prize_id;
        }

        public void setPrize_title(String prize_title) {
            this.prize_title = prize_title;
        }

        public void setBuy_number(String buy_number) {
            this.buy_number = buy_number;
        }

        public void setPrize_number(String prize_number) {
            this.prize_number = prize_number;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public void setPool_id(String pool_id) {
            this.pool_id = pool_id;
        }
    }
}

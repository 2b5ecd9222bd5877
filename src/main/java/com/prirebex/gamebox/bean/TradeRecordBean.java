/*
 * Holds one page of trade records plus its paging counters. Each ListsDTO row gives a record's id,
 * title, prices, the two parties' ids, time, game name, status fields and two picture fields. The
 * counters use mixed types, and one party id is untyped. Code reading a page must therefore
 * convert values before comparing or displaying them.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class TradeRecordBean {
    private List<ListsDTO> lists;
    /**
     * now_page is a String while total_page is an int, so a "more pages" check needs a parse
     * first. For example, Integer.parseInt("2") < 3 is true. Integer.parseInt throws
     * NumberFormatException on null or non-numeric text.
     */
    private String now_page;
    private int total_page;
    public List<ListsDTO> getLists() {
        return lists;
    }
    public String getNow_page() {
        return now_page;
    }
    public int getTotal_page() {
        return total_page;
    }
    public void setLists(List<ListsDTO> lists) {
        this.lists = lists;
    }
    public void setNow_page(String now_page) {
        this.now_page = now_page;
    }
    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }
    /**
     * One trade record. Apart from purchaser_id, every field is a String, ids and prices included.
     */
    public static class ListsDTO {
        private String id;
        private String title;
        private String auditing_remark;
        /**
         * prices is text, so any sum or comparison needs parsing and must handle values that are
         * not numbers.
         */
        private String prices;
        private String originator_id;
        /**
         * Declared as Object, so it can hold a value of any type. Callers need an instanceof
         * check, or String.valueOf, before using it as an id, and it is null when unset.
         */
        private Object purchaser_id;
        private String time;
        private String gamename;
        /**
         * status and status_str are two independent strings, and nothing in this class keeps them
         * consistent with each other.
         */
        private String status;
        private String status_str;
        private String pic;
        private String pic1;
        public String getId() {
            return id;
        }
        public String getTitle() {
            return title;
        }
        public String getAuditing_remark() {
            return auditing_remark;
        }
        public String getPrices() {
            return prices;
        }
        public String getOriginator_id() {
            return originator_id;
        }
        public Object getPurchaser_id() {
            return purchaser_id;
        }
        public String getTime() {
            return time;
        }
        public String getGamename() {
            return gamename;
        }
        public String getStatus() {
            return status;
        }
        public String getStatus_str() {
            return status_str;
        }
        public String getPic() {
            return pic;
        }
        public String getPic1() {
            return pic1;
        }
        public void setId(String id) {
            this.id = id;
        }
        public void setTitle(String title) {
            this.title = title;
        }
        public void setAuditing_remark(String auditing_remark) {
            this.auditing_remark = auditing_remark;
        }
        public void setPrices(String prices) {
            this.prices = prices;
        }
        public void setOriginator_id(String originator_id) {
            this.originator_id = originator_id;
        }
        public void setPurchaser_id(Object purchaser_id) {
            this.purchaser_id = purchaser_id;
        }
        public void setTime(String time) {
            this.time = time;
        }
        public void setGamename(String gamename) {
            this.gamename = gamename;
        }
        public void setStatus(String status) {
            this.status = status;
        }
        public void setStatus_str(String status_str) {
            this.status_str = status_str;
        }
        public void setPic(String pic) {
            this.pic = pic;
        }
        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }
    }
}

/*
 * Models one page of a paged list: now_page and total_page give the position, and lists holds that
 * page's rows as ListsDTO objects. Both classes only store and return values through getters and
 * setters. Comparing now_page with total_page tells whether later pages exist; for example, page 2
 * of 5 leaves three more.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class GameDetailTradeBean {

    /**
     * Both page fields are ints that read 0 until set, so a bean whose paging was never filled in
     * reports page 0 of 0.
     */
    private int now_page;
    private int total_page;
    /**
     * Null until setLists runs; a null list and an empty list are different states, and a caller
     * has to handle both.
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

    /**
     * One row of the page; all twelve fields are Strings with no validation, so each value stays
     * exactly the text it was given.
     */
    public static class ListsDTO {

        private String xiaohao_id;
        private String gid;
        private String title;
        /**
         * Text, not a number: summing prices needs a parse of each one, and sorting them as
         * strings puts "100" before "20".
         */
        private String prices;
        private String time;
        private String id;
        private String pic1;
        private String gamename;
        private String lastid;
        private String discount;
        private String hint;
        private String sell;

        public String getXiaohao_id() {
            return xiaohao_id;
        }

        public String getGid() {
            return gid;
        }

        public String getTitle() {
            return title;
        }

        public String getPrices() {
            return prices;
        }

        public String getTime() {
            return time;
        }

        public String getId() {
            return id;
        }

        public String getPic1() {
            return pic1;
        }

        public String getGamename() {
            return gamename;
        }

        public String getLastid() {
            return lastid;
        }

        public String getDiscount() {
            return discount;
        }

        public String getHint() {
            return hint;
        }

        public String getSell() {
            return sell;
        }

        public void setXiaohao_id(String xiaohao_id) {
            this.xiaohao_id = xiaohao_id;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPrices(String prices) {
            this.prices = prices;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setLastid(String lastid) {
            this.lastid = lastid;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public void setSell(String sell) {
            this.sell = sell;
        }
    }
}

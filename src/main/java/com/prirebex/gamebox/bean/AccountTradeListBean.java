/*
 * One page of trade listings: now_page and total_page are the paging counters and lists holds the
 * ListsDTO rows of that page. Each ListsDTO keeps ids, prices, time and text as strings, with sell
 * as an int and discount preset to 0%; nothing here converts or validates these values.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class AccountTradeListBean {

    /**
     * Both paging counters are 0 on a new object until set.
     */
    private int now_page;
    private int total_page;
    private List<ListsDTO> lists;

    public int getNow_page() {
        return now_page;
    }

    public void setNow_page(int now_page) {
        this.now_page = now_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public List<ListsDTO> getLists() {
        return lists;
    }

    public void setLists(List<ListsDTO> lists) {
        this.lists = lists;
    }

    /**
     * One listing row. Apart from sell, every field is a String, so a price such as 12.50 is kept
     * exactly as given and any arithmetic needs parsing first.
     */
    public static class ListsDTO {

        private String id;
        private String gid;
        private String xiaohao_id;
        private String prices;
        private String hint;
        private String time;
        private String title;
        private String gamename;
        private String pic1;
        private String lastid;
        /**
         * Preset so a row whose discount is never set reports 0% rather than null;
         * setDiscount(null) still stores null.
         */
        private String discount = "0%";
        /**
         * Defaults to 0 when never set.
         */
        private int sell;

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getXiaohao_id() {
            return xiaohao_id;
        }

        public void setXiaohao_id(String xiaohao_id) {
            this.xiaohao_id = xiaohao_id;
        }

        public String getPrices() {
            return prices;
        }

        public void setPrices(String prices) {
            this.prices = prices;
        }

        public String getHint() {
            return hint;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public String getPic1() {
            return pic1;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public String getLastid() {
            return lastid;
        }

        public void setLastid(String lastid) {
            this.lastid = lastid;
        }

        public int getSell() {
            return sell;
        }

        public void setSell(int sell) {
            this.sell = sell;
        }
    }
}

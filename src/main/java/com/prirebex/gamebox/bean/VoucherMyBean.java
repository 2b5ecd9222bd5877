/*
 * Holds one page of the user's vouchers, each a game name, a game id and an amount, alongside a
 * String current page and an int total page. The rows are plain strings passed through unchanged.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class VoucherMyBean {
    /**
     * now_page is a String and total_page an int, so a "has more" check needs
     * Integer.parseInt(now_page) first.
     */
    private String now_page;
    private int total_page;
    private List<ListsDTO> lists;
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
    public static class ListsDTO {
        private String gamename;
        /**
         * money is text, so any total across rows needs parsing each value and handling
         * non-numeric entries.
         */
        private String money;
        private String gid;
        public String getGamename() {
            return gamename;
        }
        public String getMoney() {
            return money;
        }
        public String getGid() {
            return gid;
        }
        public void setGamename(String gamename) {
            this.gamename = gamename;
        }
        public void setMoney(String money) {
            this.money = money;
        }
        public void setGid(String gid) {
            this.gid = gid;
        }
    }
}

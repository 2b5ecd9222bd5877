/*
 * Holds one page of voucher history rows with int page counters. Each ListsDTO records a game id
 * and name, a pay_coin amount, a get_djq value, a row id and a pay_to_account string, all as text.
 * The outer object only pairs the list with the counters.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class VoucherHistoryBean {


    /**
     * Both counters are ints here, while VoucherMyBean keeps now_page as a String. Code handling
     * both pages cannot share a single paging check without conversion.
     */
    private int now_page;
    private int total_page;
    private List<ListsDTO> lists;

    public List<ListsDTO> getLists() {
        return lists;
    }

    public int getNow_page() {
        return now_page;
    }

    public int getTotal_page() {
        return total_page;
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
     * One history row. Every field is a String, so amounts need parsing before any sum.
     */
    public static class ListsDTO {

        private String gameid;
        private String pay_coin;
        /**
         * get_djq is used exactly as spelled, and its value is stored as received, with no
         * conversion.
         */
        private String get_djq;
        private String id;
        private String pay_to_account;
        private String gamename;

        public String getGameid() {
            return gameid;
        }

        public String getPay_coin() {
            return pay_coin;
        }

        public String getGet_djq() {
            return get_djq;
        }

        public String getId() {
            return id;
        }

        public String getPay_to_account() {
            return pay_to_account;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGameid(String gameid) {
            this.gameid = gameid;
        }

        public void setPay_coin(String pay_coin) {
            this.pay_coin = pay_coin;
        }

        public void setGet_djq(String get_djq) {
            this.get_djq = get_djq;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPay_to_account(String pay_to_account) {
            this.pay_to_account = pay_to_account;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }
    }
}

/*
 * Holds one page of coupons plus the page count, which gives the number to compare the current
 * page against. Each ListDTO is one coupon tied to a game by gid, with its amounts and the two
 * effective_ values all kept as text.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

/**
 * One page of the user's coupons.
 */
public class MyCouponBean {

    private List<ListDTO> list;
    /**
     * Defaults to 0 when absent, which makes every page number from 1 up compare as past the last
     * page.
     */
    private int total_page;

    public List<ListDTO> getList() {
        return list;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public static class ListDTO {

        private String gid;
        private String gamename;
        /**
         * money, fit_number and reduce_number are strings. Any sum or comparison has to parse them
         * first, and each can be null.
         */
        private String money;
        private String fit_number;
        private String reduce_number;
        /**
         * The two effective_ values are plain text that is never parsed here, so their format is
         * whatever was stored.
         */
        private String effective_start;
        private String effective_end;

        public String getGid() {
            return gid;
        }

        public String getGamename() {
            return gamename;
        }

        public String getMoney() {
            return money;
        }

        public String getFit_number() {
            return fit_number;
        }

        public String getReduce_number() {
            return reduce_number;
        }

        public String getEffective_start() {
            return effective_start;
        }

        public String getEffective_end() {
            return effective_end;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setFit_number(String fit_number) {
            this.fit_number = fit_number;
        }

        public void setReduce_number(String reduce_number) {
            this.reduce_number = reduce_number;
        }

        public void setEffective_start(String effective_start) {
            this.effective_start = effective_start;
        }

        public void setEffective_end(String effective_end) {
            this.effective_end = effective_end;
        }
    }
}

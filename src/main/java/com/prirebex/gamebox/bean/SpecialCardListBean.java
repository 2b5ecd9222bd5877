/*
 * Models a card list result: a list of CDTO plans and a list of Strings. Each CDTO carries the
 * plan's String fields plus a local isSelect flag that no input here fills; it starts false and
 * changes only through setSelect. The outer getters return the stored lists directly, so they may
 * be null and edits through them change this object.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

/**
 * 特惠会员卡列表
 */
public class SpecialCardListBean {

    /**
     * c holds the plan entries and gz holds plain Strings; nothing in this class links an entry of
     * one list to an entry of the other.
     */
    private List<CDTO> c;
    private List<String> gz;

    public List<CDTO> getC() {
        return c;
    }

    public List<String> getGz() {
        return gz;
    }

    public void setC(List<CDTO> c) {
        this.c = c;
    }

    public void setGz(List<String> gz) {
        this.gz = gz;
    }

    public static class CDTO {

        /**
         * Every plan field, including price, old_price and days, is a String, so arithmetic or
         * comparisons need parsing by the caller.
         */
        private String card_name;
        private String days;
        private String first_jinbi;
        private String id;
        private String old_price;
        private String price;
        private String second_jinbi;
        private String worth;
        /**
         * The only field with an initializer; it starts false for every new CDTO and changes only
         * when setSelect is called.
         */
        private boolean isSelect = false;

        public String getCard_name() {
            return card_name;
        }

        public String getDays() {
            return days;
        }

        public String getFirst_jinbi() {
            return first_jinbi;
        }

        public String getId() {
            return id;
        }

        public String getOld_price() {
            return old_price;
        }

        public String getPrice() {
            return price;
        }

        public String getSecond_jinbi() {
            return second_jinbi;
        }

        public String getWorth() {
            return worth;
        }

        /**
         * The accessors for this flag are named isSelect and setSelect rather than the get/set
         * pattern used for the other fields, so tools that map properties by accessor name see a
         * property called select.
         */
        public boolean isSelect(){
            return isSelect;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public void setFirst_jinbi(String first_jinbi) {
            this.first_jinbi = first_jinbi;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOld_price(String old_price) {
            this.old_price = old_price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSecond_jinbi(String second_jinbi) {
            this.second_jinbi = second_jinbi;
        }

        public void setSelect(boolean isSelect){
            this.isSelect = isSelect;
        }

        public void setWorth(String worth) {
            this.worth = worth;
        }
    }
}

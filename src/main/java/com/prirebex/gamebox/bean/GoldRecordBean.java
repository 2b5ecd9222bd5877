/*
 * Models one page of a paged record list: now_page, total_page and ListDTO rows of time, from and
 * number, all stored and returned unchanged.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class GoldRecordBean {

    /**
     * now_page is a String while total_page is an int, so a check such as now_page < total_page
     * needs Integer.parseInt(now_page) first, which throws on null.
     */
    private String now_page;
    private int total_page;
    private List<ListDTO> list;

    public String getNow_page() {
        return now_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setNow_page(String now_page) {
        this.now_page = now_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {

        private String time;
        private String from;
        /**
         * Text, so totalling several rows needs a parse of each value.
         */
        private String number;

        public String getTime() {
            return time;
        }

        public String getFrom() {
            return from;
        }

        public String getNumber() {
            return number;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}

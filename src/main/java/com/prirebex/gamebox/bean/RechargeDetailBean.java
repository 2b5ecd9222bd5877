/*
 * Carries one page of records: int now_page and total_page, plus a list named lists of ListsDTO
 * rows, each with six String fields: id, money, other, time, state and lastid. Accessors pass
 * values through unchanged. Page numbers default to 0 and the list to null, and the list is shared
 * by reference rather than copied.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class RechargeDetailBean {

    private int now_page;
    private int total_page;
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

    public static class ListsDTO {

        private String id;
        /**
         * money is text here, as in RebateRecordBean, so any sum over rows has to parse each value
         * and handle null.
         */
        private String money;
        private String other;
        private String time;
        private String state;
        /**
         * lastid is carried as a String alongside id, with no check between them.
         */
        private String lastid;

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getOther() {
            return other;
        }

        public String getTime() {
            return time;
        }

        public String getState() {
            return state;
        }

        public String getLastid() {
            return lastid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setLastid(String lastid) {
            this.lastid = lastid;
        }
    }
}

/*
 * Holds one page of a paged listing: the current page marker, the page count, and rows as nested
 * ListsDTO records with five string fields each. Getters and setters pass values straight through,
 * and callers fill the outer object and its rows separately.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class InviteDetailBean {

    /**
     * Kept as a String while total_page is an int, so comparing the two needs a conversion first.
     */
    private String now_page;
    private int total_page;
    /**
     * Null until setLists runs, and the list reference is kept as given, not copied.
     */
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

    /**
     * One row of the listing. The amounts paymoney and money are strings, so any arithmetic on
     * them needs parsing by the caller.
     */
    public static class ListsDTO {

        private String duid;
        private String d_name;
        private String paymoney;
        private String money;
        private String type;

        public String getD_name() {
            return d_name;
        }

        public String getDuid() {
            return duid;
        }

        public String getMoney() {
            return money;
        }

        public String getPaymoney() {
            return paymoney;
        }

        public String getType() {
            return type;
        }

        public void setD_name(String d_name) {
            this.d_name = d_name;
        }

        public void setDuid(String duid) {
            this.duid = duid;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setPaymoney(String paymoney) {
            this.paymoney = paymoney;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

/*
 * Has the same page shape as the invite detail listing: the current page, the page count, and a
 * list of ListsDTO rows, here holding duid, d_name and create_time. Values pass through getters
 * and setters unchanged.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class InvitePersonBean {

    /**
     * A String while total_page is an int. A default instance has total_page 0 and now_page null.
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

        private String duid;
        private String d_name;
        /**
         * Stored as an uninterpreted string, and no date parsing happens here.
         */
        private String create_time;

        public String getCreate_time() {
            return create_time;
        }

        public String getD_name() {
            return d_name;
        }

        public String getDuid() {
            return duid;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setD_name(String d_name) {
            this.d_name = d_name;
        }

        public void setDuid(String duid) {
            this.duid = duid;
        }
    }
}

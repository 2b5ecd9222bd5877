/*
 * Holds one page of work-order search results with a String current page and an int total page.
 * Each ListDTO row gives an order id, a separate id, a title, status and status text, an add time
 * and an open_url. All of these are Strings passed through unchanged.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class WorkOrderSearchBean {
    private List<ListDTO> list;
    private String now_page;
    /**
     * total_page is an int while now_page is a String, so compare them only after
     * Integer.parseInt(now_page), which throws on null or non-numeric text.
     */
    private int total_page;
    public List<ListDTO> getList() {
        return list;
    }
    public String getNow_page() {
        return now_page;
    }
    public int getTotal_page() {
        return total_page;
    }
    public void setList(List<ListDTO> list) {
        this.list = list;
    }
    public void setNow_page(String now_page) {
        this.now_page = now_page;
    }
    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }
    /**
     * One search result row. It holds two identifiers, order_id and id, as separate fields, and
     * neither is derived from the other.
     */
    public static class ListDTO {

        private String order_id;
        private String title;
        /**
         * status and status_str are stored independently, and nothing here keeps them in step.
         */
        private String status;
        private String status_str;
        private String add_time;
        /**
         * open_url is plain text, and no URL checks happen in this class.
         */
        private String open_url;
        private String id;
        public String getOrder_id() {
            return order_id;
        }
        public String getTitle() {
            return title;
        }
        public String getStatus() {
            return status;
        }
        public String getStatus_str() {
            return status_str;
        }
        public String getAdd_time() {
            return add_time;
        }
        public String getOpen_url() {
            return open_url;
        }
        public String getId() {
            return id;
        }
        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
        public void setTitle(String title) {
            this.title = title;
        }
        public void setStatus(String status) {
            this.status = status;
        }
        public void setStatus_str(String status_str) {
            this.status_str = status_str;
        }
        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }
        public void setOpen_url(String open_url) {
            this.open_url = open_url;
        }
        public void setId(String id) {
            this.id = id;
        }
    }
}

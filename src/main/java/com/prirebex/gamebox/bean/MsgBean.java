/*
 * One page of messages: int now_page and total_page, plus a list of ListsDTO entries with content,
 * send_time, type_name, msg_type, more_type, more_value and title strings. Unlike the invite
 * listings, both paging values are ints, so they compare directly without parsing.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class MsgBean {

    /**
     * With both counters at their default 0, a fresh instance reports page 0 of 0 until the
     * setters run.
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
     * Each message carries two pairs of classification strings: msg_type with type_name, and
     * more_type with more_value. They are stored independently, and nothing here checks that they
     * agree.
     */
    public static class ListsDTO {

        private String content;
        private String send_time;
        private String type_name;
        private String msg_type;
        private String more_type;
        private String more_value;
        private String title;

        public String getContent() {
            return content;
        }

        public String getMore_type() {
            return more_type;
        }

        public String getMore_value() {
            return more_value;
        }

        public String getMsg_type() {
            return msg_type;
        }

        public String getSend_time() {
            return send_time;
        }

        public String getTitle() {
            return title;
        }

        public String getType_name() {
            return type_name;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setMore_type(String more_type) {
            this.more_type = more_type;
        }

        public void setMore_value(String more_value) {
            this.more_value = more_value;
        }

        public void setMsg_type(String msg_type) {
            this.msg_type = msg_type;
        }

        public void setSend_time(String send_time) {
            this.send_time = send_time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }
    }
}

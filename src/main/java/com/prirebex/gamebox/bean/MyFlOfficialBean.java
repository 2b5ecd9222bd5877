/*
 * Holds one page of official welfare news and the total page count. Each ListsDTO has a title,
 * date, picture and openurl, and unlike the game welfare entries it has no id field.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

/**
 * One page of official welfare news.
 */
public class MyFlOfficialBean {

    private List<ListsDTO> lists;
    /**
     * Stays 0 if the page count was never set.
     */
    private int total_page;

    public List<ListsDTO> getLists() {
        return lists;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setLists(List<ListsDTO> lists) {
        this.lists = lists;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public static class ListsDTO {

        private String post_title;
        private String post_date;
        private String pic1;
        /**
         * openurl is stored as given, and nothing here checks that it is a well-formed address.
         */
        private String openurl;

        public String getPost_title() {
            return post_title;
        }

        public String getPost_date() {
            return post_date;
        }

        public String getPic1() {
            return pic1;
        }

        public String getOpenurl() {
            return openurl;
        }

        public void setPost_title(String post_title) {
            this.post_title = post_title;
        }

        public void setPost_date(String post_date) {
            this.post_date = post_date;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public void setOpenurl(String openurl) {
            this.openurl = openurl;
        }
    }
}

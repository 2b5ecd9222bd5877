/*
 * Holds one page of game welfare posts and the number of pages. Each ListsDTO is a post summary
 * with its id, title, excerpt, date and picture, and the id is the only field that singles out a
 * post.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

/**
 * One page of game welfare activities.
 */
public class MyFlGameBean {

    private List<ListsDTO> lists;
    /**
     * Reads 0 if never set, so compare the page number against it before asking for more.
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

        private String id;
        private String post_title;
        private String post_excerpt;
        /**
         * The date stays a String and is never parsed, so sorting by it sorts text, not time.
         */
        private String post_date;
        private String pic1;

        public String getId() {
            return id;
        }

        public String getPost_title() {
            return post_title;
        }

        public String getPost_excerpt() {
            return post_excerpt;
        }

        public String getPost_date() {
            return post_date;
        }

        public String getPic1() {
            return pic1;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPost_title(String post_title) {
            this.post_title = post_title;
        }

        public void setPost_excerpt(String post_excerpt) {
            this.post_excerpt = post_excerpt;
        }

        public void setPost_date(String post_date) {
            this.post_date = post_date;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }
    }
}

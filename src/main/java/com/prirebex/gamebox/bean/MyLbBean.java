/*
 * Holds one page of received gift codes and the total page count. Each ListsDTO describes one gift
 * with its game, its name, a time, an excerpt and the two card_ fields, all as strings.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

/**
 * One page of the gift codes the user has received.
 */
public class MyLbBean {

    private List<ListsDTO> lists;
    /**
     * An int page count that reads 0 if never set, unlike the list, which is null then.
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

        private String gamename;
        private String name;
        /**
         * time is plain text and is never parsed, so ordering by it orders by characters.
         */
        private String time;
        private String excerpt;
        /**
         * card_info and card_context are separate strings, and setting one leaves the other
         * untouched.
         */
        private String card_info;
        private String card_context;

        public String getGamename() {
            return gamename;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public String getExcerpt() {
            return excerpt;
        }

        public String getCard_info() {
            return card_info;
        }

        public String getCard_context() {
            return card_context;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setExcerpt(String excerpt) {
            this.excerpt = excerpt;
        }

        public void setCard_info(String card_info) {
            this.card_info = card_info;
        }

        public void setCard_context(String card_context) {
            this.card_context = card_context;
        }
    }
}

/*
 * Carries one page of a query: the game rows in lists and total_page. Each ListsDTO row has the
 * fields of both row types of ClassificationGoodBean2, pic3 as well as fuli. Unset lists and
 * strings read null and total_page reads 0.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

/**
 * One page of games of a type and theme in the game hall.
 */
public class ClassificationTypeBean {

    private List<ListsDTO> lists;
    /**
     * An int, so an unset page count reads 0 and cannot be told apart from a real zero.
     */
    private int total_page;

    /**
     * Returns the stored list, not a copy; null until setLists is called.
     */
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

    /**
     * One game row: the same fields as the hall's picked rows plus pic3.
     */
    public static class ListsDTO {

        private String id;
        private String gamename;
        private String pic1;
        private String gametype;
        private String theme;
        private String gamesize;
        private String pic3;
        /**
         * Discount is text; parse it before any arithmetic.
         */
        private String discount;
        /**
         * Null when never set; check before iterating.
         */
        private List<String> fuli;

        public String getId() {
            return id;
        }

        public String getGamename() {
            return gamename;
        }

        public String getPic1() {
            return pic1;
        }

        public String getGametype() {
            return gametype;
        }

        public String getTheme() {
            return theme;
        }

        public String getGamesize() {
            return gamesize;
        }

        public String getPic3() {
            return pic3;
        }

        public String getDiscount() {
            return discount;
        }

        public List<String> getFuli() {
            return fuli;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public void setGametype(String gametype) {
            this.gametype = gametype;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public void setGamesize(String gamesize) {
            this.gamesize = gamesize;
        }

        public void setPic3(String pic3) {
            this.pic3 = pic3;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setFuli(List<String> fuli) {
            this.fuli = fuli;
        }
    }
}

/*
 * Holds one page as two nested row types: ListDTO rows for the picked list and TopThreeDTO rows
 * for the banner. Both carry id, name, picture, type, theme, size and discount as text; only
 * ListDTO has the fuli list and only TopThreeDTO the extra picture pic3. Getters hand back the
 * stored lists themselves, not copies, so a caller's change to a list shows in the bean, and any
 * field never set reads as null.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

/**
 * One page of the hall's picked games (list) with the banner games (top_three).
 */
public class ClassificationGoodBean2 {

    /**
     * Null until setList is called; the rows keep the order of the list given.
     */
    private List<ListDTO> list;
    /**
     * The class puts no bound on its length, so a reader must not count on exactly three entries.
     */
    private List<TopThreeDTO> top_three;

    public List<ListDTO> getList() {
        return list;
    }

    public List<TopThreeDTO> getTop_three() {
        return top_three;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setTop_three(List<TopThreeDTO> top_three) {
        this.top_three = top_three;
    }

    /**
     * A picked-list row: it has fuli but no pic3, which sets it apart from TopThreeDTO.
     */
    public static class ListDTO {

        private String id;
        private String gamename;
        private String pic1;
        private String gametype;
        private String theme;
        private String gamesize;
        /**
         * Discount is text, so a caller doing arithmetic on it has to parse it and handle text
         * that is not a number.
         */
        private String discount;
        /**
         * Null when never set, so code iterating it has to check first.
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

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setFuli(List<String> fuli) {
            this.fuli = fuli;
        }
    }

    /**
     * A banner row: the same text fields as ListDTO plus pic3, and no fuli.
     */
    public static class TopThreeDTO {

        private String id;
        private String gamename;
        private String pic1;
        private String gametype;
        private String theme;
        private String gamesize;
        /**
         * A third picture field beside pic1, present only on banner rows.
         */
        private String pic3;
        private String discount;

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
    }
}

/*
 * Holds a date string and a list of ListsDTO rows, each with seven String fields covering a game
 * id, image, name, limit, user amount, its own date and addition. Values pass through the
 * accessors unchanged and unparsed; the list is kept by reference and is null until set.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class RebateApplyBean {

    /**
     * This top-level date and the date in each row are stored separately, and nothing here
     * requires them to agree.
     */
    private String date;
    private List<ListsDTO> lists;

    public String getDate() {
        return date;
    }

    public List<ListsDTO> getLists() {
        return lists;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLists(List<ListsDTO> lists) {
        this.lists = lists;
    }

    public static class ListsDTO {

        private String gid;
        private String image;
        private String gamename;
        /**
         * game_limit and user_amount are both Strings, so comparing one against the other needs
         * parsing by the caller, which must also cope with null.
         */
        private String game_limit;
        private String user_amount;
        private String date;
        private String addition;

        public String getGid() {
            return gid;
        }

        public String getImage() {
            return image;
        }

        public String getGamename() {
            return gamename;
        }

        public String getGame_limit() {
            return game_limit;
        }

        public String getUser_amount() {
            return user_amount;
        }

        public String getDate() {
            return date;
        }

        public String getAddition() {
            return addition;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setGame_limit(String game_limit) {
            this.game_limit = game_limit;
        }

        public void setUser_amount(String user_amount) {
            this.user_amount = user_amount;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setAddition(String addition) {
            this.addition = addition;
        }
    }
}

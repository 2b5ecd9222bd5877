/*
 * Holds a list of ListsDTO entries plus a worth value, using plain fields with getters and setters
 * and no other logic. Every entry keeps its numbers as Strings, so callers parse them before doing
 * arithmetic or ordering.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class CommandGiftBean {
    /**
     * Null until setLists runs. The getter returns this same list object, so changes made through
     * it also show in this bean.
     */
    private List<ListsDTO> lists;
    private String worth;

    public List<ListsDTO> getLists() {
        return lists;
    }

    public String getWorth() {
        return worth;
    }

    public void setLists(List<ListsDTO> lists) {
        this.lists = lists;
    }

    public void setWorth(String worth) {
        this.worth = worth;
    }

    /**
     * Static, so an entry can be created without an enclosing CommandGiftBean instance.
     */
    public static class ListsDTO {
        private String fit_number;
        private String gamename;
        private String id;
        /**
         * Kept as text like fit_number: compared as Strings, "9" ranks above "10", so parse both
         * before comparing.
         */
        private String reduce_number;

        public String getFit_number() {
            return fit_number;
        }

        public String getGamename() {
            return gamename;
        }

        public String getId() {
            return id;
        }

        public String getReduce_number() {
            return reduce_number;
        }

        public void setFit_number(String fit_number) {
            this.fit_number = fit_number;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setReduce_number(String reduce_number) {
            this.reduce_number = reduce_number;
        }
    }
}

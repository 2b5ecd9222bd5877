/*
 * Groups the games first launched on one day, keeping date and alias as two independent strings
 * alongside that day's game list. Each ListsDTO is a game card with id, name, picture, type,
 * theme, size, download count and a fuli list. The class adds no logic, and the getters return
 * exactly what was set.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

/**
 * The games first launched on one day (date, shown as alias).
 */
public class NewGameFirstBean {

    private String date;
    /**
     * alias is not derived from date, so each must be set on its own.
     */
    private String alias;
    private List<ListsDTO> lists;

    public String getDate() {
        return date;
    }

    public String getAlias() {
        return alias;
    }

    public List<ListsDTO> getLists() {
        return lists;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setLists(List<ListsDTO> lists) {
        this.lists = lists;
    }

    public static class ListsDTO {

        /**
         * This entry has id where booking entries have gid, so code handling both kinds must call
         * the matching getter.
         */
        private String id;
        private String gamename;
        private String pic1;
        private String gametype;
        private String theme;
        private String gamesize;
        private String downloadnum;
        /**
         * fuli is null until set, so check it before reading entries.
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

        public String getDownloadnum() {
            return downloadnum;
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

        public void setDownloadnum(String downloadnum) {
            this.downloadnum = downloadnum;
        }

        public void setFuli(List<String> fuli) {
            this.fuli = fuli;
        }
    }
}

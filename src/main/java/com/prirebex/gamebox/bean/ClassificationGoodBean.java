/*
 * Data holder for two lists: data, whose DataDTO groups pair a theme (id, theme_name and a list
 * string) with its GameListDTO games, and top_three, a list of TopThreeDTO game entries with more
 * detail. Every field is a String or a List, stored and returned as the same reference without
 * copying, so unset values read as null, and nothing here limits top_three to three entries.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class ClassificationGoodBean {

    private List<DataDTO> data;
    private List<TopThreeDTO> top_three;

    /**
     * Returns the stored list itself, null until setData is called.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public List<TopThreeDTO> getTop_three() {
        return top_three;
    }

    public void setTop_three(List<TopThreeDTO> top_three) {
        this.top_three = top_three;
    }

    /**
     * One themed group; its list field is a single String, separate from the game_list List that
     * holds the games.
     */
    public static class DataDTO {

        private String list;
        private String id;
        private String theme_name;
        private List<GameListDTO> game_list;

        public String getList() {
            return list;
        }

        public void setList(String list) {
            this.list = list;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTheme_name() {
            return theme_name;
        }

        public void setTheme_name(String theme_name) {
            this.theme_name = theme_name;
        }

        /**
         * Returns the stored list itself, so adding or removing games through it changes this
         * group.
         */
        public List<GameListDTO> getGame_list() {
            return game_list;
        }

        public void setGame_list(List<GameListDTO> game_list) {
            this.game_list = game_list;
        }

        /**
         * Minimal game entry with only id, gamename and pic1, fewer fields than TopThreeDTO
         * carries.
         */
        public static class GameListDTO {

            private String id;
            private String gamename;
            private String pic1;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGamename() {
                return gamename;
            }

            public void setGamename(String gamename) {
                this.gamename = gamename;
            }

            public String getPic1() {
                return pic1;
            }

            public void setPic1(String pic1) {
                this.pic1 = pic1;
            }
        }
    }

    /**
     * Fuller game entry than GameListDTO, adding pic3, gametype, theme, otherpay, downloadnum,
     * discount, gamesize and weburl. Each is kept as a String, so a download count or size reaches
     * callers as the text given and must be parsed before any arithmetic or numeric sort.
     */
    public static class TopThreeDTO {

        private String id;
        private String gamename;
        private String pic3;
        private String pic1;
        private String gametype;
        private String theme;
        private String otherpay;
        private String downloadnum;
        /**
         * Plain String with no default, unlike the 0% preset in AccountTradeListBean.ListsDTO, so
         * an unset discount reads as null.
         */
        private String discount;
        private String gamesize;
        private String weburl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public String getPic3() {
            return pic3;
        }

        public void setPic3(String pic3) {
            this.pic3 = pic3;
        }

        public String getPic1() {
            return pic1;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public String getGametype() {
            return gametype;
        }

        public void setGametype(String gametype) {
            this.gametype = gametype;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public String getOtherpay() {
            return otherpay;
        }

        public void setOtherpay(String otherpay) {
            this.otherpay = otherpay;
        }

        public String getDownloadnum() {
            return downloadnum;
        }

        public void setDownloadnum(String downloadnum) {
            this.downloadnum = downloadnum;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getGamesize() {
            return gamesize;
        }

        public void setGamesize(String gamesize) {
            this.gamesize = gamesize;
        }

        public String getWeburl() {
            return weburl;
        }

        public void setWeburl(String weburl) {
            this.weburl = weburl;
        }
    }
}

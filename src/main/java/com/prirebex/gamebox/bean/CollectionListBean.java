/*
 * Pairs one header with one page of games: JignxuanDTO holds the collection's name, description,
 * picture and content, GameListDTO holds each game, and total_page the page count. Each game row
 * carries a url besides id, name, picture, type, theme and fuli, and no size or discount. Unset
 * objects and strings read null, total_page reads 0.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

/**
 * One page of a collection: its header (jignxuan), its games and the page count.
 */
public class CollectionListBean {

    /**
     * Null until set; code showing the header has to check it.
     */
    private JignxuanDTO jignxuan;
    private List<GameListDTO> lists;
    /**
     * An int, so an unset page count reads 0.
     */
    private int total_page;

    public JignxuanDTO getJignxuan() {
        return jignxuan;
    }

    public List<GameListDTO> getLists() {
        return lists;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setJignxuan(JignxuanDTO jignxuan) {
        this.jignxuan = jignxuan;
    }

    public void setLists(List<GameListDTO> lists) {
        this.lists = lists;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    /**
     * describe and content are two separate text fields; the class does not derive one from the
     * other.
     */
    public static class JignxuanDTO {

        private String name;
        private String describe;
        private String pic;
        private String content;

        public String getName() {
            return name;
        }

        public String getDescribe() {
            return describe;
        }

        public String getPic() {
            return pic;
        }

        public String getContent() {
            return content;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Shares its simple name with CollectionItemBean.GameListDTO but not its fields, so code must
     * name the outer class when both are used.
     */
    public static class GameListDTO {

        private String id;
        private String gamename;
        private String pic1;
        private String gametype;
        private String theme;
        /**
         * The address is kept as given, with no check.
         */
        private String url;
        /**
         * Null when never set.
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

        public String getUrl() {
            return url;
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

        public void setUrl(String url) {
            this.url = url;
        }

        public void setFuli(List<String> fuli) {
            this.fuli = fuli;
        }
    }
}

/*
 * Holds one game welfare activity as two parts that are read separately. post carries the title,
 * date and body text. game carries the game's card details and whether the user has collected it.
 * Either part stays null until set, so a screen showing both has to check each, and all fields are
 * strings, counts and sizes included.
 */
package com.prirebex.gamebox.bean;

/**
 * A game welfare activity: the post and the game it belongs to.
 */
public class MyFlGameDetailBean {

    private PostDTO post;
    /**
     * Independent of post, so either one can be set without the other.
     */
    private GameDTO game;

    public PostDTO getPost() {
        return post;
    }

    public GameDTO getGame() {
        return game;
    }

    public void setPost(PostDTO post) {
        this.post = post;
    }

    public void setGame(GameDTO game) {
        this.game = game;
    }

    public static class PostDTO {

        private String post_title;
        private String post_date;
        /**
         * post_content is kept whole as one string, with no processing here.
         */
        private String post_content;

        public String getPost_title() {
            return post_title;
        }

        public String getPost_date() {
            return post_date;
        }

        public String getPost_content() {
            return post_content;
        }

        public void setPost_title(String post_title) {
            this.post_title = post_title;
        }

        public void setPost_date(String post_date) {
            this.post_date = post_date;
        }

        public void setPost_content(String post_content) {
            this.post_content = post_content;
        }
    }

    /**
     * collected is "1" when the user has collected the game.
     */
    public static class GameDTO {

        /**
         * id is text, like every field of this class.
         */
        private String id;
        private String gamename;
        private String pic1;
        private String gametype;
        private String theme;
        /**
         * gamesize and downloadnum are text, so they need no conversion to show but must be parsed
         * before any arithmetic.
         */
        private String gamesize;
        private String downloadnum;
        /**
         * Because collected is a String, it must be compared with equals. Nothing here derives it,
         * so updating the mark after a collect or uncollect means calling setCollected.
         */
        private String collected;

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

        public String getCollected() {
            return collected;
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

        public void setCollected(String collected) {
            this.collected = collected;
        }
    }
}

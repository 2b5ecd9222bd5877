/*
 * Holds two lists for the download screen: games with updates and games suggested to the user.
 * Both entry types carry the same three fields, id, gamename and pic1, but they are separate
 * classes. An entry from one list therefore cannot be put into the other without copying.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

/**
 * Updates for the user's downloaded games and games the user may like.
 */
public class MyDownloadBean {

    /**
     * Either list is null when never set, so callers check before reading its size or iterating.
     */
    private List<UpdateGamesDTO> update_games;
    private List<YourLikeDTO> your_like;

    public List<UpdateGamesDTO> getUpdate_games() {
        return update_games;
    }

    public List<YourLikeDTO> getYour_like() {
        return your_like;
    }

    public void setUpdate_games(List<UpdateGamesDTO> update_games) {
        this.update_games = update_games;
    }

    public void setYour_like(List<YourLikeDTO> your_like) {
        this.your_like = your_like;
    }

    public static class UpdateGamesDTO {

        private String id;
        private String gamename;
        private String pic1;

        public String getId() {
            return id;
        }

        public String getGamename() {
            return gamename;
        }

        public String getPic1() {
            return pic1;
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
    }

    public static class YourLikeDTO {

        /**
         * Same shape as UpdateGamesDTO, but a change to one class's fields does not carry over to
         * the other.
         */
        private String id;
        private String gamename;
        private String pic1;

        public String getId() {
            return id;
        }

        public String getGamename() {
            return gamename;
        }

        public String getPic1() {
            return pic1;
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
    }
}

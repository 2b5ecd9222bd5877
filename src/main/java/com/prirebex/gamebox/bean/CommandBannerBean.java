package com.prirebex.gamebox.bean;

/**
 * One home banner slide: its picture, the game it opens and that game's card.
 */
public class CommandBannerBean {

    private String gid;
    private String slide_pic;
    private GameBean game_info;

    public String getGid() {
        return gid;
    }

    public String getSlide_pic() {
        return slide_pic;
    }

    public GameBean getGame_info() {
        return game_info;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setSlide_pic(String slide_pic) {
        this.slide_pic = slide_pic;
    }

    public void setGame_info(GameBean game_info) {
        this.game_info = game_info;
    }
}

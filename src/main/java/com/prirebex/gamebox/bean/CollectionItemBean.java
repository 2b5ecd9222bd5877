/*
 * Lets one recycler list show collections in up to three layouts: through MultiItemEntity the
 * adapter asks getItemType, which is show_type, and picks the row layout from it. Each item
 * carries its own header fields and the GameListDTO games that layout shows. An unset show_type
 * reads 0, outside the 1 to 3 the class comment names.
 */
package com.prirebex.gamebox.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * One collection of the collections tab; show_type (1 to 3) picks its layout.
 */
public class CollectionItemBean implements MultiItemEntity {

    private String id;
    private String gid;
    private String name;
    private String describe;
    private String pic;
    /**
     * The only field that decides layout; changing it changes the item type the adapter sees.
     */
    private int show_type;
    /**
     * The stored list itself is returned, so changes a caller makes to it show in the item.
     */
    private List<GameListDTO> game_list;

    public String getId() {
        return id;
    }

    public String getGid() {
        return gid;
    }

    public String getName() {
        return name;
    }

    public String getDescribe() {
        return describe;
    }

    public String getPic() {
        return pic;
    }

    public int getShow_type() {
        return show_type;
    }

    public List<GameListDTO> getGame_list() {
        return game_list;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGid(String gid) {
        this.gid = gid;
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

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public void setGame_list(List<GameListDTO> game_list) {
        this.game_list = game_list;
    }

    /**
     * No mapping sits between show_type and the item type, so the layout ids registered with the
     * adapter must be the same numbers, 1 to 3.
     */
    @Override
    public int getItemType() {
        return show_type;
    }

    /**
     * One game in a collection: it has downloadnum and fuli but no discount, unlike the hall rows.
     */
    public static class GameListDTO {

        private String id;
        private String gamename;
        private String pic1;
        private String gametype;
        private String theme;
        private String gamesize;
        /**
         * Download count as text, so it has to be parsed before any sum or comparison.
         */
        private String downloadnum;
        /**
         * Null when never set; check before iterating.
         */
        private List<String> fuli;

        public List<String> getFuli() {
            return fuli;
        }

        public void setFuli(List<String> fuli) {
            this.fuli = fuli;
        }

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
    }
}

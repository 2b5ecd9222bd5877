/*
 * Holds one home section as data and derives its adapter item type from three fields, so a list
 * can pick a layout per row without keeping other state. The setters only store values.
 * getItemType reads home, type and show_type each time it is called, so changing any of them
 * changes the value it returns.
 */
package com.prirebex.gamebox.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * One home section. type is the fixed section (1 to 7) or 8 for a collection row, whose
 * layout show_type (1 to 3) picks; home marks a collection shown in the home fresh list, which
 * lays it out by show_type alone.
 */
public class CommandListBean implements MultiItemEntity {

    private String id;
    private String gid;
    private String name;
    private String describe;
    private String pic;
    private int show_type;
    private int type;
    private boolean home;
    /**
     * Games shown in the section. This is null when never set, so callers check it before
     * iterating.
     */
    private List<GameBean> game_list;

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

    public int getType() {
        return type;
    }

    public boolean getHome() {
        return home;
    }

    public List<GameBean> getGame_list() {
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

    public void setType(int type) {
        this.type = type;
    }

    public void setHome(boolean home) {
        this.home = home;
    }

    public void setGame_list(List<GameBean> game_list) {
        this.game_list = game_list;
    }

    @Override
    public int getItemType() {
        // Example: with home true and show_type 2, the result is 2 whatever type holds. With home
        // false, type 8 and show_type 3, it is 83. With home false and type 5, it is 5.
        if (home) {
            return show_type;
        }
        return type == 8 ? 80 + show_type : type;
    }
}

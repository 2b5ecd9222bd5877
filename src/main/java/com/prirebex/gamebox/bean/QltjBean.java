/*
 * Groups a title, an int sp and a list of GameBean items. The list is stored and returned by
 * reference and is null until setList is called, while sp defaults to 0.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class QltjBean {

    private String title;
    private int sp;
    private List<GameBean> list;

    public String getTitle() {
        return title;
    }

    public int getSp() {
        return sp;
    }

    public List<GameBean> getList() {
        return list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSp(int sp) {
        this.sp = sp;
    }

    public void setList(List<GameBean> list) {
        this.list = list;
    }
}

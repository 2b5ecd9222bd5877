/*
 * Holds two Strings, id and theme_name, with a getter and setter each and no other logic.
 */
package com.prirebex.gamebox.bean;

public class CommandHotBean {
    private String id;
    private String theme_name;

    public String getId() {
        return id;
    }

    public String getTheme_name() {
        return theme_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTheme_name(String theme_name) {
        this.theme_name = theme_name;
    }
}

package com.prirebex.gamebox.bean;

/**
 * One category tab of the game hall (the first is the featured list); selected marks the open
 * tab.
 */
public class ClassificationTabBean {

    private String id;
    private String name;
    private String type;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

package com.prirebex.gamebox.bean;

/**
 * One choice of a sort or size filter; select marks the one in use.
 */
public class FilterBean {

    private String name;
    public boolean select;

    public FilterBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

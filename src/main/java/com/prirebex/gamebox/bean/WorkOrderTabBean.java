/*
 * Holds one tab name and a select flag. The flag is public and also behind isSelect and setSelect,
 * and nothing here keeps only one tab selected.
 */
package com.prirebex.gamebox.bean;

/**
 * One support-ticket category tab; select marks the open one.
 */
public class WorkOrderTabBean {

    private String name;
    public boolean select;

    public WorkOrderTabBean(String name, boolean select) {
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

/*
 * Holds one selectable plan for a list screen: four display strings set through the constructor,
 * plus a select flag. The price is kept as a String, not a number, so any arithmetic on it has to
 * parse it first.
 */
package com.prirebex.gamebox.bean;

/**
 * One plan of the super-member screen: title, price, type label and the platform coins it gives
 * back; select marks the chosen plan.
 */
public class SuperUContentBean {

    private String title;
    private String num;
    private String type;
    private String content;
    /**
     * Public as well as behind isSelect and setSelect, so an adapter can flip it directly; nothing
     * here keeps only one plan selected at a time.
     */
    public boolean select;

    public SuperUContentBean(String title, String num, String type, String content, boolean select) {
        this.title = title;
        this.num = num;
        this.type = type;
        this.content = content;
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

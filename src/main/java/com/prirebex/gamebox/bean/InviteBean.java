package com.prirebex.gamebox.bean;

/**
 * The invite page shared from the invite screen: title, excerpt and picture.
 */
public class InviteBean {

    private String title;
    private String excerpt;
    private String img;

    public String getTitle() {
        return title;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public String getImg() {
        return img;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public void setImg(String img) {
        this.img = img;
    }
}

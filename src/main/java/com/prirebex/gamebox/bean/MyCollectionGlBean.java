/*
 * An article-style entry with post_title, post_excerpt, post_date, thumb and id strings, plus the
 * same isVis and isSelected flags as the game collection entry. Both flags start false and change
 * only through their own setters.
 */
package com.prirebex.gamebox.bean;

public class MyCollectionGlBean {


    private String post_excerpt;
    private String thumb;
    private String post_title;
    /**
     * Kept as an unparsed string, so sorting entries by it compares text unless the caller
     * converts it.
     */
    private String post_date;
    private String id;

    private boolean isVis = false;

    private boolean isSelected;

    public String getId() {
        return id;
    }

    public String getPost_date() {
        return post_date;
    }

    public String getPost_excerpt() {
        return post_excerpt;
    }

    public String getPost_title() {
        return post_title;
    }

    public String getThumb() {
        return thumb;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isVis() {
        return isVis;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPost_date(String post_date) {
        this.post_date = post_date;
    }

    public void setPost_excerpt(String post_excerpt) {
        this.post_excerpt = post_excerpt;
    }

    public void setPost_title(String post_title) {
        this.post_title = post_title;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setVis(boolean vis) {
        isVis = vis;
    }
}

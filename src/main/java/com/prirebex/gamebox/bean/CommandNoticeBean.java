/*
 * Holds seven String fields, including gid and id, the post_ fields, thumb and openurl, each with
 * a plain getter and setter. Nothing is validated or derived.
 */
package com.prirebex.gamebox.bean;

public class CommandNoticeBean {
    /**
     * gid and id are stored separately, and no setter checks or links one to the other.
     */
    private String gid;
    private String id;
    private String openurl;
    private String post_excerpt;
    /**
     * Raw text, so sorting by it or doing date math needs parsing first; text order only matches
     * time order when every value shares one fixed-width format.
     */
    private String post_modified;
    private String post_title;
    private String thumb;

    public String getGid() {
        return gid;
    }

    public String getId() {
        return id;
    }

    public String getOpenurl() {
        return openurl;
    }

    public String getPost_excerpt() {
        return post_excerpt;
    }

    public String getPost_modified() {
        return post_modified;
    }

    public String getPost_title() {
        return post_title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOpenurl(String openurl) {
        this.openurl = openurl;
    }

    public void setPost_excerpt(String post_excerpt) {
        this.post_excerpt = post_excerpt;
    }

    public void setPost_modified(String post_modified) {
        this.post_modified = post_modified;
    }

    public void setPost_title(String post_title) {
        this.post_title = post_title;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}

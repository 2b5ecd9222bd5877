/*
 * Carries one share as five plain fields with getters and setters: four strings and an int kind.
 * Nothing is validated, so unset strings stay null and shareType stays 0.
 */
package com.prirebex.gamebox.bean;

/**
 * What a share sends: title, text, link, picture, and the kind of share (shareType).
 */
public class ShareBean {

    private String title;
    private String content;
    private String url;
    private String imageUrl;
    /**
     * Defaults to 0 when never set; what each value means is decided by the code that reads it.
     */
    private int shareType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }
}

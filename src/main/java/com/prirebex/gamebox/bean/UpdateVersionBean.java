/*
 * Carries the result of an update check: a version string, a download URL, descriptive text and a
 * size string. All four are plain strings with no validation. Comparing versions or treating the
 * size as a number is left to whatever reads them.
 */
package com.prirebex.gamebox.bean;

public class UpdateVersionBean {
    private String version;
    private String download_url;
    private String text;
    private String gamesize;
    public String getDownload_url() {
        return download_url;
    }
    public String getGamesize() {
        return gamesize;
    }
    public String getText() {
        return text;
    }
    public String getVersion() {
        return version;
    }
    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }
    public void setGamesize(String gamesize) {
        this.gamesize = gamesize;
    }
    public void setText(String text) {
        this.text = text;
    }
    public void setVersion(String version) {
        this.version = version;
    }
}

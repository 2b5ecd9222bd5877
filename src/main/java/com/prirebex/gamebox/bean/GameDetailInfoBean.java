/*
 * Holds a game's summary record as mostly String fields plus three Object fields, each with a
 * getter and setter that store and return values unchanged. Nothing is validated or converted, so
 * every field reads null until its setter runs.
 */
package com.prirebex.gamebox.bean;

public class GameDetailInfoBean {

    private String id;
    private String gamename;
    private String apkname;
    private String content;
    /**
     * Typed as Object, so it accepts any value; a reader must test it with instanceof before
     * casting, because a cast to the wrong type throws ClassCastException.
     */
    private Object fuli;
    private String abstractX;
    /**
     * Held as text, so ordering or averaging scores needs a parse first, and Float.parseFloat
     * throws on null or non-numeric text.
     */
    private String score;
    private String excerpt;
    private String pic1;
    private String downloadnum;
    /**
     * Object here while GameDetailBean keeps welfare as a String, so a value cannot pass from this
     * bean to that one without a type check and cast.
     */
    private Object welfare;
    private String gamesize;
    private String ios_apkname;
    private String cellAbstract;
    private String weburl;
    /**
     * Also untyped; getGameDownUrl returns whatever setGameDownUrl last stored, null included.
     */
    private Object gameDownUrl;

    public String getId() {
        return id;
    }

    public String getGamename() {
        return gamename;
    }

    public String getApkname() {
        return apkname;
    }

    public String getContent() {
        return content;
    }

    public Object getFuli() {
        return fuli;
    }

    public String getAbstractX() {
        return abstractX;
    }

    public String getScore() {
        return score;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public String getPic1() {
        return pic1;
    }

    public String getDownloadnum() {
        return downloadnum;
    }

    public Object getWelfare() {
        return welfare;
    }

    public String getGamesize() {
        return gamesize;
    }

    public String getIos_apkname() {
        return ios_apkname;
    }

    public String getCellAbstract() {
        return cellAbstract;
    }

    public String getWeburl() {
        return weburl;
    }

    public Object getGameDownUrl() {
        return gameDownUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setApkname(String apkname) {
        this.apkname = apkname;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFuli(Object fuli) {
        this.fuli = fuli;
    }

    public void setAbstractX(String abstractX) {
        this.abstractX = abstractX;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public void setDownloadnum(String downloadnum) {
        this.downloadnum = downloadnum;
    }

    public void setWelfare(Object welfare) {
        this.welfare = welfare;
    }

    public void setGamesize(String gamesize) {
        this.gamesize = gamesize;
    }

    public void setIos_apkname(String ios_apkname) {
        this.ios_apkname = ios_apkname;
    }

    public void setCellAbstract(String cellAbstract) {
        this.cellAbstract = cellAbstract;
    }

    public void setWeburl(String weburl) {
        this.weburl = weburl;
    }

    public void setGameDownUrl(Object gameDownUrl) {
        this.gameDownUrl = gameDownUrl;
    }
}

/*
 * Holds one game's detail record as plain mutable state: private fields, each with one getter and
 * one setter, and no logic or validation. Setters store whatever they receive, and getters hand
 * back the stored value or reference as is. The int fields read 0 and the String and List fields
 * read null until their setters run. The nested PhotoDTO is the element type of the photo list.
 */
package com.prirebex.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance reaches every field. String, int and the standard List
 * implementations serialize. The nested PhotoDTO implements Serializable.
 */
public class GameDetailBean implements Serializable {

    private String excerpt;
    private String gamename;
    private String pic1;
    private String apkname;
    private String gamesize;
    private String gametype;
    private String gametype_c;
    private String discount;
    private String welfare;
    /**
     * Kept as a String while the counts below are ints, so arithmetic on it needs a parse first,
     * and comparing such strings as text puts "10" before "9".
     */
    private String downloadnum;
    /**
     * The int fields, this one included, read 0 when never set, so an explicit 0 cannot be told
     * apart from a value that was never supplied.
     */
    private int status;
    private String id;
    private String content;
    private String box_content;
    private int collected;
    private int asknum;
    private int answernum;
    private int dealnum;
    private int commentsnum;
    /**
     * An int, not a boolean, so any value can be stored, not just 0 or 1; the bean leaves the
     * meaning to its callers.
     */
    private int is_simulator;
    private String typeword;
    private String gamenotice;
    private String vip;
    private String weburl;
    private String video_url;
    private String pic3;
    /**
     * setFuli keeps the caller's list, not a copy, and getFuli returns that same list, so a change
     * made through either reference shows up in this bean.
     */
    private List<String> fuli;
    /**
     * Elements must be GameDetailBean.PhotoDTO; GoodBean declares its own PhotoDTO with the same
     * fields, but that is a different type and cannot be placed in this list.
     */
    private List<PhotoDTO> photo;

    public String getExcerpt() {
        return excerpt;
    }

    public String getGamename() {
        return gamename;
    }

    public String getPic1() {
        return pic1;
    }

    public String getApkname() {
        return apkname;
    }

    public String getGamesize() {
        return gamesize;
    }

    public String getGametype() {
        return gametype;
    }

    public String getGametype_c() {
        return gametype_c;
    }

    public String getDiscount() {
        return discount;
    }

    public String getWelfare() {
        return welfare;
    }

    public String getDownloadnum() {
        return downloadnum;
    }

    public int getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getBox_content() {
        return box_content;
    }

    public int getCollected() {
        return collected;
    }

    public int getAsknum() {
        return asknum;
    }

    public int getAnswernum() {
        return answernum;
    }

    public int getDealnum() {
        return dealnum;
    }

    public int getCommentsnum() {
        return commentsnum;
    }

    public int getIs_simulator() {
        return is_simulator;
    }

    public String getTypeword() {
        return typeword;
    }

    public String getGamenotice() {
        return gamenotice;
    }

    public String getVip() {
        return vip;
    }

    public String getWeburl() {
        return weburl;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getPic3() {
        return pic3;
    }

    /**
     * Returns null when setFuli was never called, so iterating the result without a null check
     * throws NullPointerException.
     */
    public List<String> getFuli() {
        return fuli;
    }

    public List<PhotoDTO> getPhoto() {
        return photo;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public void setApkname(String apkname) {
        this.apkname = apkname;
    }

    public void setGamesize(String gamesize) {
        this.gamesize = gamesize;
    }

    public void setGametype(String gametype) {
        this.gametype = gametype;
    }

    public void setGametype_c(String gametype_c) {
        this.gametype_c = gametype_c;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public void setDownloadnum(String downloadnum) {
        this.downloadnum = downloadnum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setBox_content(String box_content) {
        this.box_content = box_content;
    }

    public void setCollected(int collected) {
        this.collected = collected;
    }

    public void setAsknum(int asknum) {
        this.asknum = asknum;
    }

    public void setAnswernum(int answernum) {
        this.answernum = answernum;
    }

    public void setDealnum(int dealnum) {
        this.dealnum = dealnum;
    }

    public void setCommentsnum(int commentsnum) {
        this.commentsnum = commentsnum;
    }

    public void setIs_simulator(int is_simulator) {
        this.is_simulator = is_simulator;
    }

    public void setTypeword(String typeword) {
        this.typeword = typeword;
    }

    public void setGamenotice(String gamenotice) {
        this.gamenotice = gamenotice;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setWeburl(String weburl) {
        this.weburl = weburl;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setPic3(String pic3) {
        this.pic3 = pic3;
    }

    public void setFuli(List<String> fuli) {
        this.fuli = fuli;
    }

    /**
     * Accepts null, which leaves getPhoto returning null and makes Java serialization write null
     * for this field.
     */
    public void setPhoto(List<PhotoDTO> photo) {
        this.photo = photo;
    }

    /**
     * Serializable, so the enclosing bean goes through Java serialization whatever photo
     * holds.
     */
    public static class PhotoDTO implements Serializable {

        /**
         * Both fields start null and neither setter checks its input, so an image given only a url
         * keeps a null alt.
         */
        private String alt;
        private String url;

        public String getAlt() {
            return alt;
        }

        public String getUrl() {
            return url;
        }

        public void setAlt(String alt) {
            this.alt = alt;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

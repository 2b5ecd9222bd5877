/*
 * Holds one listing shown on the account-trade home screen, with String fields, one int and a
 * discount text. Getters and setters pass values through unchanged; only discount starts with a
 * non-null value, so it alone can be read before being set without returning null.
 */
package com.prirebex.gamebox.bean;

/**
 * 账号交易首页
 */
public class ShopCommandBean {
    private String gamename;
    private String gid;
    private String hint;
    private String id;
    private String pic1;
    private String prices;

    /**
     * Starts as the text "0%", so code reading it before setDiscount gets that string instead of
     * null; calling setDiscount(null) replaces it with null.
     */
    private String discount = "0%";

    public String getDiscount(){
        return discount;
    }

    public void setDiscount(String discount){
        this.discount = discount;
    }

    /**
     * Primitive int, so an unset value reads as 0; prices and time stay Strings and are never
     * parsed here.
     */
    private int sell;
    private String time;
    private String title;
    private String xiaohao_id;

    public String getGamename() {
        return gamename;
    }

    public String getGid() {
        return gid;
    }

    public String getHint() {
        return hint;
    }

    public String getId() {
        return id;
    }

    public String getPic1() {
        return pic1;
    }

    public String getPrices() {
        return prices;
    }

    public int getSell() {
        return sell;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getXiaohao_id() {
        return xiaohao_id;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public void setPrices(String prices) {
        this.prices = prices;
    }

    public void setSell(int sell) {
        this.sell = sell;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setXiaohao_id(String xiaohao_id) {
        this.xiaohao_id = xiaohao_id;
    }
}

/*
 * Holds one record as nine String fields behind plain getters and setters, with no constructor
 * logic, validation or conversion. Every field starts as null and each getter returns exactly what
 * the matching setter last stored. Values that look numeric, such as pool_capacity, prize_number
 * or user_count, stay text, so a caller doing arithmetic must parse them and cope with null or
 * non-numeric input itself.
 */
package com.prirebex.gamebox.bean;

public class OlgBean {

    private String id;
    private String aid;
    private String prize_title;
    private String image;
    private String pool_capacity;
    private String once_spend_gold;
    private String prize_number;
    /**
     * Kept as a String, unlike the double rate in OlgDetailBean, so no progress value is computed
     * or range-checked in this class.
     */
    private String rate_of_progress;
    private String user_count;

    public String getId() {
        return id;
    }

    public String getAid() {
        return aid;
    }

    public String getPrize_title() {
        return prize_title;
    }

    public String getImage() {
        return image;
    }

    public String getPool_capacity() {
        return pool_capacity;
    }

    public String getOnce_spend_gold() {
        return once_spend_gold;
    }

    public String getPrize_number() {
        return prize_number;
    }

    public String getRate_of_progress() {
        return rate_of_progress;
    }

    public String getUser_count() {
        return user_count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setPrize_title(String prize_title) {
        this.prize_title = prize_title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPool_capacity(String pool_capacity) {
        this.pool_capacity = pool_capacity;
    }

    public void setOnce_spend_gold(String once_spend_gold) {
        this.once_spend_gold = once_spend_gold;
    }

    public void setPrize_number(String prize_number) {
        this.prize_number = prize_number;
    }

    public void setRate_of_progress(String rate_of_progress) {
        this.rate_of_progress = rate_of_progress;
    }

    public void setUser_count(String user_count) {
        this.user_count = user_count;
    }
}

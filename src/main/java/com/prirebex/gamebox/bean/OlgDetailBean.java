/*
 * Carries the same record fields as OlgBean, except that progress is held as the double rate
 * rather than the String rate_of_progress. It implements Serializable, so an instance can be
 * written out and read back whole by Java serialization. Accessors store and return values
 * unchanged; String fields start as null and rate starts at 0.0.
 */
package com.prirebex.gamebox.bean;

import java.io.Serializable;

/**
 * Every field is a String or a double, both of which Java can serialize, so serializing an
 * instance needs no custom write or read logic.
 */
public class OlgDetailBean implements Serializable {

    private String id;
    private String aid;
    private String prize_title;
    private String image;
    private String pool_capacity;
    private String once_spend_gold;
    private String prize_number;
    /**
     * Defaults to 0.0 when never set, which cannot be told apart from a real zero progress value.
     */
    private double rate;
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

    public double getRate() {
        return rate;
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

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setUser_count(String user_count) {
        this.user_count = user_count;
    }
}

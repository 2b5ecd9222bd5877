/*
 * Holds one user's state for a card plan as three String fields and two int fields, each with a
 * plain getter and setter. Nothing here turns the int fields into booleans or parses the String
 * amounts or end date, so those meanings and checks are left to callers.
 */
package com.prirebex.gamebox.bean;

/**
 * 特惠会员卡套餐用户信息查询
 */
public class SpecialCardInfoBean {

    private String gold_count;
    /**
     * is_have and open_monthcard are ints and read 0 when never set, which a caller cannot tell
     * from an explicit 0.
     */
    private int is_have;
    private String jinbi;
    private String monthcard_end;
    private int open_monthcard;

    public String getGold_count() {
        return gold_count;
    }

    public int getIs_have() {
        return is_have;
    }

    public String getJinbi() {
        return jinbi;
    }

    public String getMonthcard_end() {
        return monthcard_end;
    }

    public int getOpen_monthcard() {
        return open_monthcard;
    }

    public void setGold_count(String gold_count) {
        this.gold_count = gold_count;
    }

    public void setIs_have(int is_have) {
        this.is_have = is_have;
    }

    public void setJinbi(String jinbi) {
        this.jinbi = jinbi;
    }

    public void setMonthcard_end(String monthcard_end) {
        this.monthcard_end = monthcard_end;
    }

    public void setOpen_monthcard(int open_monthcard) {
        this.open_monthcard = open_monthcard;
    }
}

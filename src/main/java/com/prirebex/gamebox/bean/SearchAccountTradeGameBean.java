/*
 * Carries five String fields for one game found by an account-trade game search, with getters and
 * setters that store and return values unchanged; every field starts as null until its setter
 * runs.
 */
package com.prirebex.gamebox.bean;

import java.io.Serializable;

/**
 * 账号交易查询游戏bean
 */
public class SearchAccountTradeGameBean implements Serializable {

    /**
     * Every field is a String, so the whole object can go through Java serialization; with no
     * serialVersionUID declared, adding or removing a field changes the computed one, and copies
     * serialized before the change stop loading.
     */
    private String flag;
    private String gamename;
    private String gid;
    private String otherpay;
    private String pic;

    public String getFlag() {
        return flag;
    }

    public String getGamename() {
        return gamename;
    }

    public String getGid() {
        return gid;
    }

    public String getOtherpay() {
        return otherpay;
    }

    public String getPic() {
        return pic;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setOtherpay(String otherpay) {
        this.otherpay = otherpay;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}

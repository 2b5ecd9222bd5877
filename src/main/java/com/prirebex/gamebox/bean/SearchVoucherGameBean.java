/*
 * Holds one game from a voucher game search as three String fields with plain accessors; it is
 * Serializable, and with no serialVersionUID, changing the fields changes the computed serial
 * form.
 */
package com.prirebex.gamebox.bean;

import java.io.Serializable;

/**
 * 代金券游戏查询
 */
public class SearchVoucherGameBean implements Serializable {

    private String gamename;
    private String id;
    private String pic1;

    public String getGamename() {
        return gamename;
    }

    public String getId() {
        return id;
    }

    public String getPic1() {
        return pic1;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }


}

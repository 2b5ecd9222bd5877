/*
 * Holds three String fields for one game entry, each read and written through a plain getter and
 * setter pair with no checks, so any field never set reads as null.
 */
package com.prirebex.gamebox.bean;

/**
 * 账号交易主游戏列表
 */
public class SaleGameListBean {

    private String gamename;
    private String gid;
    private String pic;

    public String getGamename() {
        return gamename;
    }

    public String getGid() {
        return gid;
    }

    public String getPic() {
        return pic;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}

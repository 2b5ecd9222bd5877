/*
 * Groups one game's gid, gamename, pic1 and fuli strings with its xiaohao list of AccountListBean
 * entries; fields are plain references, set and returned unchanged and null until set.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class AccountRecycleBean {

    private String gid;
    private String gamename;
    private String pic1;
    private List<String> fuli;
    private List<AccountListBean> xiaohao;

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public String getPic1() {
        return pic1;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public List<String> getFuli() {
        return fuli;
    }

    public void setFuli(List<String> fuli) {
        this.fuli = fuli;
    }

    /**
     * Returns the stored list itself, or null if never set, so callers iterating it should check
     * for null.
     */
    public List<AccountListBean> getXiaohao() {
        return xiaohao;
    }

    public void setXiaohao(List<AccountListBean> xiaohao) {
        this.xiaohao = xiaohao;
    }

}

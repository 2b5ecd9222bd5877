/*
 * A plain holder of three strings: content, cpsid and id. Each is null until its setter runs, and
 * each getter returns exactly what was set, with no parsing or checks.
 */
package com.prirebex.gamebox.bean;

public class HomeAdBean {


    private String content;
    private String cpsid;
    private String id;

    public String getContent() {
        return content;
    }

    public String getCpsid() {
        return cpsid;
    }

    public String getId() {
        return id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCpsid(String cpsid) {
        this.cpsid = cpsid;
    }

    public void setId(String id) {
        this.id = id;
    }
}

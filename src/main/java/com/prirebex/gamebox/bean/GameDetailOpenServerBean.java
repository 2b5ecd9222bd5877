/*
 * Describes one server entry for a game with eight String fields, each read and written through
 * its own getter and setter with no checks or conversion.
 */
package com.prirebex.gamebox.bean;

public class GameDetailOpenServerBean {
    private String servername;
    /**
     * Kept as raw text and never parsed here, so ordering entries by time needs a parse first, and
     * a null or malformed value makes that parse fail.
     */
    private String start_time;
    private String gamename;
    private String content;
    /**
     * gid and sid are separate identifiers held as text; nothing in this class links one to the
     * other.
     */
    private String gid;
    private String pic;
    private String servestop;
    private String sid;

    public String getServername() {
        return servername;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getGamename() {
        return gamename;
    }

    public String getContent() {
        return content;
    }

    public String getGid() {
        return gid;
    }

    public String getPic() {
        return pic;
    }

    public String getServestop() {
        return servestop;
    }

    public String getSid() {
        return sid;
    }

    public void setServername(String servername) {
        this.servername = servername;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setServestop(String servestop) {
        this.servestop = servestop;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}

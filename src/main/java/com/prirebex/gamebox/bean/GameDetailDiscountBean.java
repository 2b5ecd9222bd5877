/*
 * Carries one discount entry for a game as seven private fields with matching getters and setters
 * and no other behaviour. Every field except is_have is a String, so the time and amount values go
 * in and come out as text.
 */
package com.prirebex.gamebox.bean;

public class GameDetailDiscountBean {

    private String gid;
    private String start_time;
    private String end_time;
    private String fit_number;
    private String reduce_number;
    private String id;
    /**
     * As an int it reads 0 until setIs_have is called, so a missing value looks the same as an
     * explicit 0.
     */
    private int is_have;

    public String getGid() {
        return gid;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getFit_number() {
        return fit_number;
    }

    public String getReduce_number() {
        return reduce_number;
    }

    public String getId() {
        return id;
    }

    public int getIs_have() {
        return is_have;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFit_number(String fit_number) {
        this.fit_number = fit_number;
    }

    public void setReduce_number(String reduce_number) {
        this.reduce_number = reduce_number;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_have(int is_have) {
        this.is_have = is_have;
    }
}

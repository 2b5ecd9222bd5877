/*
 * Holds a user's membership state as three strings: a member flag, a level and an expiry time.
 * Nothing here parses the expiry or level, so checks such as "is the membership still valid" need
 * conversion by the caller.
 */
package com.prirebex.gamebox.bean;

public class VipBean {
    
    
    /**
     * The field name starts with a capital S, and the accessors keep that spelling as
     * getSupermember and setSupermember.
     */
    private String Supermember;
    private String supermemberlevel;
    private String membership_expiry_time;
    
    public String getMembership_expiry_time() {
        return membership_expiry_time;
    }
    
    public String getSupermember() {
        return Supermember;
    }
    
    public String getSupermemberlevel() {
        return supermemberlevel;
    }
    
    public void setMembership_expiry_time(String membership_expiry_time) {
        this.membership_expiry_time = membership_expiry_time;
    }
    
    public void setSupermember(String Supermember) {
        this.Supermember = Supermember;
    }
    
    public void setSupermemberlevel(String supermemberlevel) {
        this.supermemberlevel = supermemberlevel;
    }
}

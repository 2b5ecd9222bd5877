/*
 * Holds the logged-in user's profile as eight plain String fields with getters and setters and no
 * logic. Gson, which RequestBuilder uses for replies, binds JSON keys to field names, so renaming
 * a field such as nicename or id_card would stop that key from filling it.
 */
package com.prirebex.gamebox.bean;

/**
 * The logged-in user as user/login returns it; stored as JSON under the "user_info" preference.
 */
public class UserDaoBean {

    /**
     * The id is a String, not a number, so comparisons between ids must use string equality.
     */
    private String id;
    private String username;
    private String password;
    private String nicename;
    private String avatar;
    private String mobile;
    private String id_card;
    private String sex;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getNicename() {
        return nicename;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getId_card() {
        return id_card;
    }

    public String getSex() {
        return sex;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setNicename(String nicename) {
        this.nicename = nicename;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}

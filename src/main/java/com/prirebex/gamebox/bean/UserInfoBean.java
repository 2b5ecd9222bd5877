/*
 * Holds the account profile as seven String fields with plain getters and setters. The login and
 * nickname fields carry a user_ prefix that UserDaoBean lacks, so the two beans bind different
 * keys and can't stand in for each other.
 */
package com.prirebex.gamebox.bean;

/**
 * The account details shown on the user info and settings screens.
 */
public class UserInfoBean {

    private String user_login;
    private String user_nicename;
    private String avatar;
    private String sex;
    /**
     * The birthday is kept as text, so any date handling must parse it.
     */
    private String birthday;
    private String mobile;
    private String id_card;

    public String getUser_login() {
        return user_login;
    }

    public String getUser_nicename() {
        return user_nicename;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public String getId_card() {
        return id_card;
    }

    public void setUser_login(String user_login) {
        this.user_login = user_login;
    }

    public void setUser_nicename(String user_nicename) {
        this.user_nicename = user_nicename;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }
}

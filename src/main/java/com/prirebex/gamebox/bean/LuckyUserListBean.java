/*
 * One entry of a prize listing holding prize_number, content, user_login, create_time and
 * prize_title as strings with pass-through accessors. Nothing is validated or converted, so a
 * missing value stays null and a numeric prize_number must be parsed by the caller.
 */
package com.prirebex.gamebox.bean;

public class LuckyUserListBean {

    private String prize_number;
    private String content;
    private String user_login;
    private String create_time;
    private String prize_title;

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getPrize_number() {
        return prize_number;
    }

    public String getPrize_title() {
        return prize_title;
    }

    public String getUser_login() {
        return user_login;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setPrize_number(String prize_number) {
        this.prize_number = prize_number;
    }

    public void setPrize_title(String prize_title) {
        this.prize_title = prize_title;
    }

    public void setUser_login(String user_login) {
        this.user_login = user_login;
    }
}

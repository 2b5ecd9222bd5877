/*
 * Groups a loginId with a list of LoginAccount records, each holding id, username, nickname, pwd
 * and loginTime as strings. All accessors pass values through unchanged. Nothing links loginId to
 * an entry of accountList, so any match between them is left to the caller.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class LoginFastBean {

    private String loginId;
    /**
     * The list reference is kept as given, so a caller that changes it afterwards changes what
     * getAccountList() returns.
     */
    private List<LoginAccount> accountList;

    public List<LoginAccount> getAccountList() {
        return accountList;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setAccountList(List<LoginAccount> accountList) {
        this.accountList = accountList;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public static class LoginAccount {

        private String id;
        private String username;
        private String nickname;
        private String pwd;
        /**
         * Kept as a raw string, so ordering accounts by it compares text, not time, unless the
         * caller parses it.
         */
        private String loginTime;

        public String getId() {
            return id;
        }

        public String getLoginTime() {
            return loginTime;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPwd() {
            return pwd;
        }

        public String getUsername() {
            return username;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLoginTime(String loginTime) {
            this.loginTime = loginTime;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}

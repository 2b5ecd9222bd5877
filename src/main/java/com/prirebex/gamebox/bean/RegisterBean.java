/*
 * Holds the username and password of a new account in two plain String fields with getters and
 * setters; nothing is checked or derived.
 */
package com.prirebex.gamebox.bean;

/**
 * A new account as registration returns it.
 */
public class RegisterBean {

    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

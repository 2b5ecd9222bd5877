/*
 * Holds one String, pic1, which stays null until its setter runs.
 */
package com.prirebex.gamebox.bean;

public class CommandNewBean {
    private String pic1;

    public String getPic1() {
        return pic1;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }
}

/*
 * A flat holder of six strings (number, money, pic, mytop, mymoney, bigword) with pass-through
 * getters and setters. Every field is null until set. Numeric-looking values such as money stay
 * strings, so any arithmetic on them needs parsing by the caller.
 */
package com.prirebex.gamebox.bean;

public class InviteInfoBean {

    private String number;
    private String money;
    private String pic;
    private String mytop;
    private String mymoney;
    private String bigword;

    public String getBigword() {
        return bigword;
    }

    public String getMoney() {
        return money;
    }

    public String getMymoney() {
        return mymoney;
    }

    public String getMytop() {
        return mytop;
    }

    public String getNumber() {
        return number;
    }

    public String getPic() {
        return pic;
    }

    public void setBigword(String bigword) {
        this.bigword = bigword;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMymoney(String mymoney) {
        this.mymoney = mymoney;
    }

    public void setMytop(String mytop) {
        this.mytop = mytop;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}

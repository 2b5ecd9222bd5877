package com.prirebex.gamebox.bean;

/**
 * The user's platform coin (money) and gold balances, as text.
 */
public class PlatformMoneyBean {

    private String money;
    private String gold;

    public String getMoney() {
        return money;
    }

    public String getGold() {
        return gold;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }
}

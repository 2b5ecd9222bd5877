package com.prirebex.gamebox.bean;

/**
 * One preset top-up amount on the recharge screen; select marks the chosen one.
 */
public class RechargeNumBean {

    private int num;
    public boolean select;

    public RechargeNumBean(int num, boolean select) {
        this.num = num;
        this.select = select;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

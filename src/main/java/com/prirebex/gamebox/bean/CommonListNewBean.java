package com.prirebex.gamebox.bean;

import java.util.List;

/**
 * List envelope read by CommonListNewCallBack: a is a number (1 = ok), b the message and d the
 * list.
 */
public class CommonListNewBean<T> {

    private int a;
    private String b;
    private List<T> d;

    public int getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public List<T> getD() {
        return d;
    }

    public void setA(int a) {
        this.a = a;
    }

    public void setB(String b) {
        this.b = b;
    }

    public void setD(List<T> d) {
        this.d = d;
    }
}

package com.prirebex.gamebox.bean;

import java.util.List;

/**
 * List envelope read by CommonListCallBack: a is the status ("1" = ok), b the message and c the
 * list.
 */
public class CommonListBean<T> {

    private String a;
    private String b;
    private List<T> c;

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public List<T> getC() {
        return c;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setB(String b) {
        this.b = b;
    }

    public void setC(List<T> c) {
        this.c = c;
    }
}

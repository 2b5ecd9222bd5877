package com.prirebex.gamebox.bean;

/**
 * Response envelope read by CommonNewCallBack: a is the status ("1" = ok), b the message and d
 * the payload.
 */
public class CommonNewBean<T> {

    private String a;
    private String b;
    private T d;

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public T getD() {
        return d;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setB(String b) {
        this.b = b;
    }

    public void setD(T d) {
        this.d = d;
    }
}

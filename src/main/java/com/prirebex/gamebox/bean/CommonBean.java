/*
 * Generic holder of three String fields and one field of the type parameter T. Each field has a
 * plain getter and setter that store and return the value unchanged, with no checks.
 */
package com.prirebex.gamebox.bean;

public class CommonBean<T> {

    private String a;
    private String b;
    private T c;
    private String z;

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public T getC() {
        return c;
    }

    public String getZ() {
        return z;
    }


    public void setA(String a) {
        this.a = a;
    }

    public void setB(String b) {
        this.b = b;
    }

    public void setC(T c) {
        this.c = c;
    }

    public void setZ(String z) {
        this.z = z;
    }
}

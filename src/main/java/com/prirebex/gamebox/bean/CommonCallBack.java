/*
 * Splits a successful ResponseListener result into onData or onFail(String) by testing the bean's
 * a value. Every transport-level failure becomes one fixed message.
 */
package com.prirebex.gamebox.bean;

import app.listener.ResponseListener;

public abstract class CommonCallBack<T extends CommonBean<?>> extends ResponseListener<T> {

    @Override
    public void onSuccess(T commonBean) {
        // Writing the literal first means a null a fails the test and goes to onFail instead of
        // throwing.
        if("1".equals(commonBean.getA())){
            onData(commonBean);
        }else {
            onFail(commonBean.getB());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        // The incoming code and msg are dropped, so subclasses get the same text for any failure.
        onFail("网络未连接");
    }

    public abstract void onData(T data);

    public abstract void onFail(String msg);
}

/*
 * Routes responses for the newer list bean by comparing its a value numerically with 1. It passes
 * b on failure and one fixed text for transport errors.
 */
package com.prirebex.gamebox.bean;

import app.listener.ResponseListener;

public abstract class CommonListNewCallBack<T extends CommonListNewBean<?>> extends ResponseListener<T> {

    @Override
    public void onSuccess(T commonBean) {
        // Numeric comparison, unlike the string "1" test used by the sibling callbacks.
        if(commonBean.getA()==1){
            onData(commonBean);
        }else {
            onFail(commonBean.getB());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        // code and msg are ignored.
        onFail("网络未连接");
    }

    public abstract void onData(T data);

    public abstract void onFail(String msg);
}

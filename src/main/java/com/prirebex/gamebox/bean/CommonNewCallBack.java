/*
 * Same routing as the other callbacks, bounded to CommonNewBean. If a equals "1" it calls onData,
 * otherwise onFail with b, and transport failures become one fixed text.
 */
package com.prirebex.gamebox.bean;

import app.listener.ResponseListener;

public abstract class CommonNewCallBack<T extends CommonNewBean<?>> extends ResponseListener<T> {

    @Override
    public void onSuccess(T commonBean) {
        // A null a takes the onFail branch.
        if("1".equals(commonBean.getA())){
            onData(commonBean);
        }else {
            onFail(commonBean.getB());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        onFail("网络未连接");
    }

    public abstract void onData(T data);

    public abstract void onFail(String msg);
}

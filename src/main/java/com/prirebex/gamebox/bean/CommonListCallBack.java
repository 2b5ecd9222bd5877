/*
 * Routes list-bean responses to onData when a equals "1", otherwise to onFail with an empty
 * message. Transport failures map to one fixed text.
 */
package com.prirebex.gamebox.bean;

import app.listener.ResponseListener;

public abstract class CommonListCallBack<T extends CommonListBean<?>> extends ResponseListener<T> {

    @Override
    public void onSuccess(T commonBean) {
        if("1".equals(commonBean.getA())){
            onData(commonBean);
        }else {
            // Unlike the other callbacks, this branch passes an empty string rather than the
            // bean's b value.
            onFail("");
        }
    }

    @Override
    public void onFail(int code, String msg) {
        // Both arguments are ignored here.
        onFail("网络未连接");
    }

    public abstract void onData(T data);

    public abstract void onFail(String msg);
}

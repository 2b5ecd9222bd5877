package com.prirebex.gamebox.bean;

/**
 * Envelope read by Base64Http.postHttpCode: code is the status ("1" = ok), msg the message and
 * data the payload.
 */
public class CommonCodeBean<T> {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(T data) {
        this.data = data;
    }
}

package com.prirebex.gamebox.bean;

/**
 * A WeChat-pay order as the pay routes return it; the WeChat-pay start reads it.
 */
public class WxPayBean {

}

/*
 * Empty class: an instance carries no data, only its type.
 */
package com.prirebex.gamebox.bean;

public class EventCouponMsg {
}

/*
 * Serializable description of an installable game package whose constructor numbers instances in
 * creation order.
 */
package com.prirebex.gamebox.bean;

import java.io.Serializable;

public class ApkModel implements Serializable {

    public String id;
    public String name;
    public String url;
    public String iconUrl;
    public String packageName;
    public String downloadNum;
    public String gameType;
    public String gameSize;
    public int priority;
    public String gameTheme;

    private static int num = 0;

    private static final long serialVersionUID = 2072893447591548402L;

    /**
     * Each new object takes the next value of the shared static counter, so the first gets
     * priority 1 and the second 2; num is static, so it is not serialized and restarts at 0 in
     * each process.
     */
    public ApkModel() {
        priority = ++num;
    }
}

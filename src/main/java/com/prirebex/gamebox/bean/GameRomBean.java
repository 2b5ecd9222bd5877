/*
 * Holds a fixed openActivity string plus type, typeId, fName, pName and pUrl. The four-argument
 * constructor fills all of these except pUrl, which stays null until setpUrl runs.
 */
package com.prirebex.gamebox.bean;

public class GameRomBean {
    /**
     * Has an initializer and no setter, so every instance from either constructor returns this
     * same value.
     */
    private String openActivity = "com.aiwu.EntryActivity";
    private String type;
    private String typeId;
    private String fName;
    private String pName;
    private String pUrl;

    public GameRomBean() {
    }

    public GameRomBean(String type, String typeId, String fName, String pName) {
        this.type = type;
        this.typeId = typeId;
        this.fName = fName;
        this.pName = pName;
    }

    public String getOpenActivity() {
        return openActivity;
    }

    public String getType() {
        return type;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getfName() {
        return fName;
    }

    public String getpName() {
        return pName;
    }

    public String getpUrl() {
        return pUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setfName(String fName) {
        this.fName = fName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public void setpUrl(String pUrl) {
        this.pUrl = pUrl;
    }
}

/*
 * Holds one game from a search result as a flat set of fields, mostly Strings plus one string list
 * and one int. Each field has a getter and setter that store or return the value as is, with no
 * parsing or validation, so numeric-looking fields such as downloadnum or gamesize stay text and
 * callers must convert them. The class is Serializable, so an instance can be written out or
 * passed whole wherever Java serialization is used.
 */
package com.prirebex.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 游戏查询结果
 */
public class SearchBean implements Serializable {

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape; adding,
     * removing or retyping any field here changes it and makes previously serialized instances
     * fail to deserialize.
     */
    private  String  apkname;
    private  String  content;
    private  String  downloadnum;
    private  String  edition;
    private  String  excerpt;
    private  String  firstpay;
    /**
     * The only collection field; getFuli returns the same list object setFuli received, so changes
     * made through either reference show up in this bean, and for Java serialization the list
     * instance itself must be serializable.
     */
    private  List<String> fuli;
    private  String  gamename;
    private  String  gamesize;
    /**
     * The only primitive field, so it reads 0 rather than null when never set, and a caller cannot
     * tell an unset value from an explicit 0.
     */
    private int  h5;
    private  String  id;
    private  String  ios_apkname;
    private  String  istype;
    private  String  pic1;
    private  String  typeword;
    private  String  weburl;
    private  String  welfare;
    private  String  zhekou;
    /**
     * box_discount, game_tag and plus use the same unchecked String pattern as the rest but sit
     * after the alphabetical run from apkname to zhekou, and their accessors come first in the
     * class.
     */
    private  String  box_discount;
    private  String  game_tag;
    private  String  plus;


    public String getPlus() {
        return plus;
    }

    public void setPlus(String plus) {
        this.plus = plus;
    }

    public String getGame_tag() {
        return game_tag;
    }

    public void setGame_tag(String game_tag) {
        this.game_tag = game_tag;
    }

    public String getApkname() {
        return apkname;
    }

    public void setApkname(String apkname) {
        this.apkname = apkname;
    }

    public String getBox_discount() {
        return box_discount;
    }

    public void setBox_discount(String box_discount) {
        this.box_discount = box_discount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDownloadnum() {
        return downloadnum;
    }

    public void setDownloadnum(String downloadnum) {
        this.downloadnum = downloadnum;
    }

    public String getEdition() {
        return edition;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public String getFirstpay() {
        return firstpay;
    }

    public void setFirstpay(String firstpay) {
        this.firstpay = firstpay;
    }

    public List<String> getFuli() {
        return fuli;
    }

    public void setFuli(List<String> fuli) {
        this.fuli = fuli;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public String getGamesize() {
        return gamesize;
    }

    public void setGamesize(String gamesize) {
        this.gamesize = gamesize;
    }

    public int getH5() {
        return h5;
    }

    public void setH5(int h5) {
        this.h5 = h5;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIos_apkname() {
        return ios_apkname;
    }

    public void setIos_apkname(String ios_apkname) {
        this.ios_apkname = ios_apkname;
    }

    public String getIstype() {
        return istype;
    }

    public void setIstype(String istype) {
        this.istype = istype;
    }

    public String getPic1() {
        return pic1;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public String getTypeword() {
        return typeword;
    }

    public void setTypeword(String typeword) {
        this.typeword = typeword;
    }

    public String getWeburl() {
        return weburl;
    }

    public void setWeburl(String weburl) {
        this.weburl = weburl;
    }

    public String getWelfare() {
        return welfare;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public String getZhekou() {
        return zhekou;
    }

    public void setZhekou(String zhekou) {
        this.zhekou = zhekou;
    }
}

/*
 * Holds the result of an account-trade detail request, split into a top-level collected and flag
 * pair plus two nested objects: GameinfoDTO for the game and TransactionInfoDTO for the listing.
 * The outer getters return the nested objects themselves, so a caller reads fields as
 * getGameinfo().getGamename() and must first check that each nested object is not null. No code
 * here ties the two nested objects together; their gamename, id and device fields are separate
 * copies that can differ.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

/**
 * 账号交易详情界面结果
 */
public class ShopDetailBean {

    /**
     * collected and flag are kept as raw Strings with no conversion to boolean or number, so any
     * check on them is a string comparison done by the caller.
     */
    private String collected;
    private String flag;
    /**
     * Null until setGameinfo is called, and the getter returns that same object, so edits through
     * it change this bean.
     */
    private GameinfoDTO gameinfo;
    /**
     * Same null-until-set rule as gameinfo; callers reading transaction fields must check for null
     * before dereferencing.
     */
    private TransactionInfoDTO transaction_info;

    public String getCollected() {
        return collected;
    }

    public String getFlag() {
        return flag;
    }

    public GameinfoDTO getGameinfo() {
        return gameinfo;
    }

    public TransactionInfoDTO getTransaction_info() {
        return transaction_info;
    }

    public void setCollected(String collected) {
        this.collected = collected;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setGameinfo(GameinfoDTO gameinfo) {
        this.gameinfo = gameinfo;
    }

    public void setTransaction_info(TransactionInfoDTO transaction_info) {
        this.transaction_info = transaction_info;
    }

    /**
     * Static nested, so it can be built on its own; all seven fields are Strings with unchecked
     * accessors.
     */
    public static class GameinfoDTO {

        /**
         * device_type and device_type2 are two separate fields with no code relating them, and
         * both are independent of TransactionInfoDTO's devicetype.
         */
        private String device_type;
        private String device_type2;
        private String gamename;
        private String gamesize;
        private String gametype;
        private String id;
        private String pic1;

        public String getDevice_type() {
            return device_type;
        }

        public String getDevice_type2() {
            return device_type2;
        }

        public String getGamename() {
            return gamename;
        }

        public String getGamesize() {
            return gamesize;
        }

        public String getGametype() {
            return gametype;
        }

        public String getId() {
            return id;
        }

        public String getPic1() {
            return pic1;
        }

        public void setDevice_type(String device_type) {
            this.device_type = device_type;
        }

        public void setDevice_type2(String device_type2) {
            this.device_type2 = device_type2;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setGamesize(String gamesize) {
            this.gamesize = gamesize;
        }

        public void setGametype(String gametype) {
            this.gametype = gametype;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }
    }

    /**
     * Static nested holder for the listing itself: sixteen String fields, one int and one string
     * list, each with a pass-through getter and setter.
     */
    public static class TransactionInfoDTO {
        /**
         * The only primitive field in this class, so it reads 0 when never set, and that cannot be
         * told apart from an explicit 0.
         */
        private int day;

        private String describe;
        /**
         * Independent of GameinfoDTO's device_type fields; setting one never updates the other.
         */
        private String devicetype;
        private String gamename;
        private String gathering;
        private String gid;
        private String id;
        private String nickname;
        private String originator_id;
        /**
         * getPic returns this exact list reference, null when unset, so callers must null-check
         * before iterating and should know that changes to it affect this object.
         */
        private List<String> pic;
        private String prices;
        private String secondary_code;
        private String server;
        private String status;
        private String time;
        private String title;
        private String xiaohao_id;
        /**
         * Declared last, but its accessors sit among the others in alphabetical order; it works
         * like every other String field here.
         */
        private String hint;

        public int getDay() {
            return day;
        }

        public String getDescribe() {
            return describe;
        }

        public String getDevicetype() {
            return devicetype;
        }

        public String getGamename() {
            return gamename;
        }

        public String getGathering() {
            return gathering;
        }

        public String getGid() {
            return gid;
        }

        public String getHint() {
            return hint;
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOriginator_id() {
            return originator_id;
        }

        public List<String> getPic() {
            return pic;
        }

        public String getPrices() {
            return prices;
        }

        public String getSecondary_code() {
            return secondary_code;
        }

        public String getServer() {
            return server;
        }

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getXiaohao_id() {
            return xiaohao_id;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setDevicetype(String devicetype) {
            this.devicetype = devicetype;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setGathering(String gathering) {
            this.gathering = gathering;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOriginator_id(String originator_id) {
            this.originator_id = originator_id;
        }

        public void setPic(List<String> pic) {
            this.pic = pic;
        }

        public void setPrices(String prices) {
            this.prices = prices;
        }

        public void setSecondary_code(String secondary_code) {
            this.secondary_code = secondary_code;
        }

        public void setServer(String server) {
            this.server = server;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setXiaohao_id(String xiaohao_id) {
            this.xiaohao_id = xiaohao_id;
        }
    }
}

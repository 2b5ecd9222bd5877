/*
 * Describes one page of records: now_page as an int, total_page as a String, and a list named
 * lists of ListsDTO rows with twenty-nine fields each. Most row fields are Strings and three
 * auditing fields are typed Object. Every accessor just stores or returns its value, so nothing is
 * parsed, validated or defaulted beyond Java's null and 0. The list is kept by reference and is
 * null until setLists is called.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class RecycleRecordBean {

    /**
     * now_page is an int while total_page is a String, so comparing the current page with the last
     * one needs a parse of total_page first, which must handle null.
     */
    private int now_page;
    private String total_page;
    private List<ListsDTO> lists;

    public int getNow_page() {
        return now_page;
    }

    public String getTotal_page() {
        return total_page;
    }

    public List<ListsDTO> getLists() {
        return lists;
    }

    public void setNow_page(int now_page) {
        this.now_page = now_page;
    }

    public void setTotal_page(String total_page) {
        this.total_page = total_page;
    }

    public void setLists(List<ListsDTO> lists) {
        this.lists = lists;
    }

    public static class ListsDTO {

        private String id;
        private String gid;
        /**
         * ip is a String with no format check, kept apart from auditing_ip below.
         */
        private String ip;
        private String time;
        private String pic;
        /**
         * pic and pic1 are two independent image strings, and gamepic further down is a third;
         * none falls back to another when null.
         */
        private String pic1;
        private String describe;
        private String title;
        /**
         * prices is text, so any numeric comparison or total over rows needs parsing that copes
         * with null or non-numeric values.
         */
        private String prices;
        /**
         * auditing_ip, auditing_time and auditing_users are typed Object while auditing_remark is
         * a String, so callers must test the runtime type of these three before casting; an unset
         * value reads as null.
         */
        private Object auditing_ip;
        private String auditing_remark;
        private Object auditing_time;
        private Object auditing_users;
        private String username;
        /**
         * xiaohao_id is kept as given, with no link to id or gid enforced here.
         */
        private String xiaohao_id;
        private String server;
        private String devicetype;
        /**
         * status and status_str are set independently, so nothing in this class keeps the text in
         * status_str matching status.
         */
        private String status;
        private String redemptionid;
        /**
         * secondary_code and redemptionid are stored as given, unparsed.
         */
        private String secondary_code;
        private String gamename;
        private String gamepic;
        /**
         * originator_id, originator_name and buyer_id are separate Strings; the class checks
         * neither that a buyer differs from the originator nor that a name matches its id.
         */
        private String originator_id;
        private String originator_name;
        private String buyer_id;
        /**
         * transtype and gathering are free Strings, with no allowed values defined here.
         */
        private String transtype;
        private String gathering;
        private String status_str;
        /**
         * nickname sits beside username, with no fallback from one to the other when either is
         * null.
         */
        private String nickname;

        public String getId() {
            return id;
        }

        public String getGid() {
            return gid;
        }

        public String getIp() {
            return ip;
        }

        public String getTime() {
            return time;
        }

        public String getPic() {
            return pic;
        }

        public String getPic1() {
            return pic1;
        }

        public String getDescribe() {
            return describe;
        }

        public String getTitle() {
            return title;
        }

        public String getPrices() {
            return prices;
        }

        public Object getAuditing_ip() {
            return auditing_ip;
        }

        public String getAuditing_remark() {
            return auditing_remark;
        }

        public Object getAuditing_time() {
            return auditing_time;
        }

        public Object getAuditing_users() {
            return auditing_users;
        }

        public String getUsername() {
            return username;
        }

        public String getXiaohao_id() {
            return xiaohao_id;
        }

        public String getServer() {
            return server;
        }

        public String getDevicetype() {
            return devicetype;
        }

        public String getStatus() {
            return status;
        }

        public String getRedemptionid() {
            return redemptionid;
        }

        public String getSecondary_code() {
            return secondary_code;
        }

        public String getGamename() {
            return gamename;
        }

        public String getGamepic() {
            return gamepic;
        }

        public String getOriginator_id() {
            return originator_id;
        }

        public String getOriginator_name() {
            return originator_name;
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public String getTranstype() {
            return transtype;
        }

        public String getGathering() {
            return gathering;
        }

        public String getStatus_str() {
            return status_str;
        }

        public String getNickname() {
            return nickname;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPrices(String prices) {
            this.prices = prices;
        }

        public void setAuditing_ip(Object auditing_ip) {
            this.auditing_ip = auditing_ip;
        }

        public void setAuditing_remark(String auditing_remark) {
            this.auditing_remark = auditing_remark;
        }

        public void setAuditing_time(Object auditing_time) {
            this.auditing_time = auditing_time;
        }

        public void setAuditing_users(Object auditing_users) {
            this.auditing_users = auditing_users;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setXiaohao_id(String xiaohao_id) {
            this.xiaohao_id = xiaohao_id;
        }

        public void setServer(String server) {
            this.server = server;
        }

        public void setDevicetype(String devicetype) {
            this.devicetype = devicetype;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setRedemptionid(String redemptionid) {
            this.redemptionid = redemptionid;
        }

        public void setSecondary_code(String secondary_code) {
            this.secondary_code = secondary_code;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setGamepic(String gamepic) {
            this.gamepic = gamepic;
        }

        public void setOriginator_id(String originator_id) {
            this.originator_id = originator_id;
        }

        public void setOriginator_name(String originator_name) {
            this.originator_name = originator_name;
        }

        public void setBuyer_id(String buyer_id) {
            this.buyer_id = buyer_id;
        }

        public void setTranstype(String transtype) {
            this.transtype = transtype;
        }

        public void setGathering(String gathering) {
            this.gathering = gathering;
        }

        public void setStatus_str(String status_str) {
            this.status_str = status_str;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}

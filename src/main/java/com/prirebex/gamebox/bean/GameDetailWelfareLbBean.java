/*
 * Models one page of a paged list together with a single GamesDTO record: games carries fields for
 * the game as a whole, now_page and total_page give paging, and lists holds the page's ListsDTO
 * rows. Every class here only stores and returns values through getters and setters, with no
 * validation. Each ListsDTO field is a String, including ones that other beans keep as ints, so
 * any numeric use needs a parse first.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class GameDetailWelfareLbBean {

    /**
     * A single object, not a list; it stays null until setGames runs, so calling
     * getGames().getVip() on a fresh bean throws NullPointerException.
     */
    private GamesDTO games;
    /**
     * The page fields are ints here, unlike GoodBean and GoldRecordBean, where now_page is a
     * String.
     */
    private int now_page;
    private int total_page;
    private List<ListsDTO> lists;

    public GamesDTO getGames() {
        return games;
    }

    public int getNow_page() {
        return now_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public List<ListsDTO> getLists() {
        return lists;
    }

    public void setGames(GamesDTO games) {
        this.games = games;
    }

    public void setNow_page(int now_page) {
        this.now_page = now_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public void setLists(List<ListsDTO> lists) {
        this.lists = lists;
    }

    /**
     * Four String fields; this vip is independent of the vip in each ListsDTO row, and setting one
     * never changes the other.
     */
    public static class GamesDTO {

        private String id;
        private String fanli;
        private String vip;
        private String box_content;

        public String getId() {
            return id;
        }

        public String getFanli() {
            return fanli;
        }

        public String getVip() {
            return vip;
        }

        public String getBox_content() {
            return box_content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setFanli(String fanli) {
            this.fanli = fanli;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }

        public void setBox_content(String box_content) {
            this.box_content = box_content;
        }
    }

    /**
     * One row with twenty-four String fields and no logic; every field is null until its setter
     * runs.
     */
    public static class ListsDTO {

        private String excerpt;
        private String lastid;
        /**
         * A String here, while GameDetailBean keeps status as an int, so comparing the two needs a
         * conversion, and Integer.parseInt throws on null or non-digit text.
         */
        private String status;
        private String sort;
        private String id;
        private String addtime;
        /**
         * is_cps and is_jk are Strings, not ints or booleans, so a test on them compares text, as
         * in "1".equals(getIs_jk()), which returns false instead of throwing when the field is
         * null.
         */
        private String is_cps;
        private String card_type_id;
        /**
         * start_time and end_time are raw text; comparing them as strings gives time order only
         * when both use the same fixed-width format, and otherwise both need parsing first.
         */
        private String start_time;
        private String cps_uid;
        private String sid;
        private String end_time;
        private String vip;
        private String card_general;
        private String name;
        /**
         * remain_num, part_num and card_num are text, so arithmetic on them, for example
         * subtracting "30" from "100", needs Integer.parseInt on each first, which throws
         * NumberFormatException on null or empty text.
         */
        private String remain_num;
        /**
         * card_image and card_image2 are two separate fields; setting one never fills the other.
         */
        private String card_image;
        private String cps_status;
        private String card_context;
        private String part_num;
        private String gid;
        private String is_jk;
        private String card_num;
        private String card_image2;

        public String getExcerpt() {
            return excerpt;
        }

        public String getLastid() {
            return lastid;
        }

        public String getStatus() {
            return status;
        }

        public String getSort() {
            return sort;
        }

        public String getId() {
            return id;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getIs_cps() {
            return is_cps;
        }

        public String getCard_type_id() {
            return card_type_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getCps_uid() {
            return cps_uid;
        }

        public String getSid() {
            return sid;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getVip() {
            return vip;
        }

        public String getCard_general() {
            return card_general;
        }

        public String getName() {
            return name;
        }

        public String getRemain_num() {
            return remain_num;
        }

        public String getCard_image() {
            return card_image;
        }

        public String getCps_status() {
            return cps_status;
        }

        public String getCard_context() {
            return card_context;
        }

        public String getPart_num() {
            return part_num;
        }

        public String getGid() {
            return gid;
        }

        public String getIs_jk() {
            return is_jk;
        }

        public String getCard_num() {
            return card_num;
        }

        public String getCard_image2() {
            return card_image2;
        }

        public void setExcerpt(String excerpt) {
            this.excerpt = excerpt;
        }

        public void setLastid(String lastid) {
            this.lastid = lastid;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setIs_cps(String is_cps) {
            this.is_cps = is_cps;
        }

        public void setCard_type_id(String card_type_id) {
            this.card_type_id = card_type_id;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setCps_uid(String cps_uid) {
            this.cps_uid = cps_uid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }

        public void setCard_general(String card_general) {
            this.card_general = card_general;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRemain_num(String remain_num) {
            this.remain_num = remain_num;
        }

        public void setCard_image(String card_image) {
            this.card_image = card_image;
        }

        public void setCps_status(String cps_status) {
            this.cps_status = cps_status;
        }

        public void setCard_context(String card_context) {
            this.card_context = card_context;
        }

        public void setPart_num(String part_num) {
            this.part_num = part_num;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setIs_jk(String is_jk) {
            this.is_jk = is_jk;
        }

        public void setCard_num(String card_num) {
            this.card_num = card_num;
        }

        public void setCard_image2(String card_image2) {
            this.card_image2 = card_image2;
        }
    }
}

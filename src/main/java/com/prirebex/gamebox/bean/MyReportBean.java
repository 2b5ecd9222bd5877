/*
 * Holds one page of the user's discount reports and the page count. Each ListsDTO names a game and
 * platform, two text values kept as first and second, and a list of strings in alarm_img.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

/**
 * One page of the user's discount reports.
 */
public class MyReportBean {

    private List<ListsDTO> lists;
    private int total_page;

    public List<ListsDTO> getLists() {
        return lists;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setLists(List<ListsDTO> lists) {
        this.lists = lists;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public static class ListsDTO {

        private String gamename;
        private String platform;
        /**
         * first and second are plain strings, with no check on their content.
         */
        private String first;
        private String second;
        /**
         * alarm_img is null when never set and may hold any number of entries, so read its size
         * before indexing.
         */
        private List<String> alarm_img;

        public String getGamename() {
            return gamename;
        }

        public String getPlatform() {
            return platform;
        }

        public String getFirst() {
            return first;
        }

        public String getSecond() {
            return second;
        }

        public List<String> getAlarm_img() {
            return alarm_img;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public void setSecond(String second) {
            this.second = second;
        }

        public void setAlarm_img(List<String> alarm_img) {
            this.alarm_img = alarm_img;
        }
    }
}

/*
 * A container for a paged task listing holding a two-level list of AaDTO task entries, a list of
 * FourBearsDTO user entries, and the page, totalPage and People strings. The outer object only
 * holds references, and each nested record is filled through its own setters. The paging values
 * are strings, so any page arithmetic starts by parsing them.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class MakeMoneyTryBean {

    /**
     * The outer list holds groups and each inner list holds tasks, so aa.get(1).get(0) is the
     * first task of the second group. Inner lists can differ in length, and the field is null
     * until setAa runs.
     */
    private List<List<AaDTO>> aa;
    /**
     * The capitalised name is kept as is. Its accessors are getPeople and setPeople, so the
     * JavaBeans property name is the lower-case people.
     */
    private String People;
    /**
     * Both totalPage and page are strings here. A caller checking for the last page must parse
     * both to compare them as numbers, because string comparison ranks "10" below "9".
     */
    private String totalPage;
    private String page;
    private List<FourBearsDTO> fourBears;

    public List<List<AaDTO>> getAa() {
        return aa;
    }

    public List<FourBearsDTO> getFourBears() {
        return fourBears;
    }

    public String getPage() {
        return page;
    }

    public String getPeople() {
        return People;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setAa(List<List<AaDTO>> aa) {
        this.aa = aa;
    }

    public void setFourBears(List<FourBearsDTO> fourBears) {
        this.fourBears = fourBears;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPeople(String People) {
        this.People = People;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One task entry with nineteen strings. It carries every MakeMoney task field except
     * image_box, plus discount, level, start_time, task_time, timeString, gamename, pic and
     * limited.
     */
    public static class AaDTO {

        private String id;
        private String gameid;
        private String tid;
        private String title;
        private String task_label;
        private String integral;
        private String score;
        private String content;
        private String excerpt;
        private String discount;
        private String level;
        /**
         * start_time, task_time and timeString are separate strings. Nothing here derives one from
         * another, so setting one leaves the others unchanged.
         */
        private String start_time;
        private String task_time;
        private String timeString;
        private String gamename;
        private String pic;
        private String limited;
        private String finished;
        private String tips;

        public String getContent() {
            return content;
        }

        public String getDiscount() {
            return discount;
        }

        public String getExcerpt() {
            return excerpt;
        }

        public String getFinished() {
            return finished;
        }

        public String getGameid() {
            return gameid;
        }

        public String getGamename() {
            return gamename;
        }

        public String getId() {
            return id;
        }

        public String getIntegral() {
            return integral;
        }

        public String getLevel() {
            return level;
        }

        public String getLimited() {
            return limited;
        }

        public String getPic() {
            return pic;
        }

        public String getScore() {
            return score;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getTask_label() {
            return task_label;
        }

        public String getTask_time() {
            return task_time;
        }

        public String getTid() {
            return tid;
        }

        public String getTimeString() {
            return timeString;
        }

        public String getTips() {
            return tips;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setExcerpt(String excerpt) {
            this.excerpt = excerpt;
        }

        public void setFinished(String finished) {
            this.finished = finished;
        }

        public void setGameid(String gameid) {
            this.gameid = gameid;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLimited(String limited) {
            this.limited = limited;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setTask_label(String task_label) {
            this.task_label = task_label;
        }

        public void setTask_time(String task_time) {
            this.task_time = task_time;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public void setTimeString(String timeString) {
            this.timeString = timeString;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * A minimal user record with avatar and username strings, both null until set.
     */
    public static class FourBearsDTO {

        private String avatar;
        private String username;

        public String getAvatar() {
            return avatar;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}

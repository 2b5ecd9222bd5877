/*
 * Combines one ActivitiesInfoBean carrying a title, content and inner_image, an int count, a
 * String current_page, an int code and a list of DataBean entries. The nested types are static
 * value holders, and no method touches anything but its own field, so setters and getters can run
 * in any order. Unlike CommandHdBean, data is a List here.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class CommandHdDetailBean {

    /**
     * One object for the whole holder rather than one per entry; null until set.
     */
    private ActivitiesInfoBean activities_info;
    /**
     * count is an int but current_page is a String, so comparing them needs parsing first. For
     * example, Integer.parseInt("2") gives 2, while a non-numeric value throws
     * NumberFormatException.
     */
    private int count;
    private String current_page;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int code;
    /**
     * Null until set. The getter hands out this same list, so adding or removing through it
     * changes the bean.
     */
    private List<DataBean> data;

    public ActivitiesInfoBean getActivities_info() {
        return activities_info;
    }

    public int getCount() {
        return count;
    }

    public String getCurrent_page() {
        return current_page;
    }

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setActivities_info(ActivitiesInfoBean activities_info) {
        this.activities_info = activities_info;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrent_page(String current_page) {
        this.current_page = current_page;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Three Strings and no logic; the getters return exactly what the setters stored.
     */
    public static class ActivitiesInfoBean {
        private String content;
        private String inner_image;
        private String title;

        public String getContent() {
            return content;
        }

        public String getInner_image() {
            return inner_image;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setInner_image(String inner_image) {
            this.inner_image = inner_image;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One list element. All its fields are Strings except gameDownUrl, typed Object, and fuli, a
     * List<String>.
     */
    public static class DataBean {
        private String apkname;
        private String content;
        /**
         * downloadnum and gamesize stay as text, so totals or comparisons need parsing first.
         */
        private String downloadnum;
        /**
         * Declared as Object, so the stored value can be of any type. Check it with instanceof
         * before casting, because a blind cast to String throws ClassCastException when something
         * else was stored.
         */
        private Object gameDownUrl;
        private String gamename;
        private String gamesize;
        private String id;
        private String pic1;
        private String pic3;
        private String typeword;
        private String video_url;
        private String weburl;
        private String welfare;
        /**
         * Null until set; an empty list and a missing one are different states for callers to
         * handle.
         */
        private List<String> fuli;

        public String getApkname() {
            return apkname;
        }

        public String getContent() {
            return content;
        }

        public String getDownloadnum() {
            return downloadnum;
        }

        public Object getGameDownUrl() {
            return gameDownUrl;
        }

        public String getGamename() {
            return gamename;
        }

        public String getGamesize() {
            return gamesize;
        }

        public String getId() {
            return id;
        }

        public String getPic1() {
            return pic1;
        }

        public String getPic3() {
            return pic3;
        }

        public String getTypeword() {
            return typeword;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getWeburl() {
            return weburl;
        }

        public String getWelfare() {
            return welfare;
        }

        public List<String> getFuli() {
            return fuli;
        }

        public void setApkname(String apkname) {
            this.apkname = apkname;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDownloadnum(String downloadnum) {
            this.downloadnum = downloadnum;
        }

        public void setGameDownUrl(Object gameDownUrl) {
            this.gameDownUrl = gameDownUrl;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setGamesize(String gamesize) {
            this.gamesize = gamesize;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public void setPic3(String pic3) {
            this.pic3 = pic3;
        }

        public void setTypeword(String typeword) {
            this.typeword = typeword;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public void setWeburl(String weburl) {
            this.weburl = weburl;
        }

        public void setWelfare(String welfare) {
            this.welfare = welfare;
        }

        public void setFuli(List<String> fuli) {
            this.fuli = fuli;
        }
    }
}

/*
 * Holds one page of a topic's detail as bound by Gson: a single main post in main, the reply rows
 * in lists, and two int page counters. The @SerializedName import shows Gson does the binding. By
 * Gson's default naming, each field takes the key spelled exactly like it. Renaming a field
 * therefore changes which key fills it, and the getter and setter names play no part. MainBean
 * nests an InteractionBarBean, while each ListsBean row is flat.
 */
package com.prirebex.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level result. main and lists stay null if their keys are absent or null, so callers need a
 * null check before reading main's fields or looping over lists.
 */
public class TopicDetailBean {


    private MainBean main;
    private List<ListsBean> lists;
    /**
     * Both counters are ints here, unlike several other page beans in this package that keep
     * now_page as a String. A missing key leaves them at 0.
     */
    private int now_page;
    private int total_page;
    public List<ListsBean> getLists() {
        return lists;
    }
    public MainBean getMain() {
        return main;
    }
    public int getNow_page() {
        return now_page;
    }
    public int getTotal_page() {
        return total_page;
    }
    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }
    public void setMain(MainBean main) {
        this.main = main;
    }
    public void setNow_page(int now_page) {
        this.now_page = now_page;
    }
    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    /**
     * The topic's main post. It shares most fields with the ListsBean rows. Only it has post_id,
     * superX and the nested Interaction_bar, while only ListsBean has lastid and svip.
     */
    public static class MainBean {
        private String avatar;
        private String content;
        private String createtime;
        private String dataflag;
        private String full_name;
        /**
         * good is an int here but a String in ListsBean, so code handling both types must convert
         * one side before comparing.
         */
        private int good;
        private String id;
        private InteractionBarBean Interaction_bar;
        private int isgood;
        private String number_reply;
        private String post_id;
        private String score;
        /**
         * super is a Java keyword and cannot be a field name. The annotation binds the key "super"
         * to superX. Without it Gson would look for a key named "superX", and superX would stay 0.
         */
        @SerializedName("super")
        private int superX;
        private String uid;
        public String getAvatar() {
            return avatar;
        }
        public String getContent() {
            return content;
        }
        public String getCreatetime() {
            return createtime;
        }
        public String getDataflag() {
            return dataflag;
        }
        public String getFull_name() {
            return full_name;
        }
        public int getGood() {
            return good;
        }
        public String getId() {
            return id;
        }
        public InteractionBarBean getInteraction_bar() {
            return Interaction_bar;
        }
        public int getIsgood() {
            return isgood;
        }
        public String getNumber_reply() {
            return number_reply;
        }
        public String getPost_id() {
            return post_id;
        }
        public String getScore() {
            return score;
        }
        public int getSuperX() {
            return superX;
        }
        public String getUid() {
            return uid;
        }
        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
        public void setContent(String content) {
            this.content = content;
        }
        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
        public void setDataflag(String dataflag) {
            this.dataflag = dataflag;
        }
        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }
        public void setGood(int good) {
            this.good = good;
        }
        public void setId(String id) {
            this.id = id;
        }
        public void setInteraction_bar(InteractionBarBean Interaction_bar) {
            this.Interaction_bar = Interaction_bar;
        }
        public void setIsgood(int isgood) {
            this.isgood = isgood;
        }
        public void setNumber_reply(String number_reply) {
            this.number_reply = number_reply;
        }
        public void setPost_id(String post_id) {
            this.post_id = post_id;
        }
        public void setScore(String score) {
            this.score = score;
        }
        public void setSuperX(int superX) {
            this.superX = superX;
        }
        public void setUid(String uid) {
            this.uid = uid;
        }
        /**
         * Nested counters for the main post. count is a String while good is an int, so arithmetic
         * on count needs parsing first.
         */
        public static class InteractionBarBean {
            private String count;
            private int good;
            public String getCount() {
                return count;
            }
            public int getGood() {
                return good;
            }
            public void setCount(String count) {
                this.count = count;
            }
            public void setGood(int good) {
                this.good = good;
            }
        }
    }

    /**
     * One row of the topic's list. Unlike MainBean, it carries lastid and svip, and it has no
     * nested interaction bar.
     */
    public static class ListsBean {
        private String avatar;
        private String content;
        private String createtime;
        private String dataflag;
        private String full_name;
        /**
         * good is a String in this row type but an int in MainBean.
         */
        private String good;
        private String id;
        private int isgood;
        private String lastid;
        private String number_reply;
        private String score;
        /**
         * svip is an int, and it reads as 0 when the key is absent.
         */
        private int svip;
        private String uid;

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getDataflag() {
            return dataflag;
        }

        public String getFull_name() {
            return full_name;
        }

        public String getGood() {
            return good;
        }

        public String getId() {
            return id;
        }

        public int getIsgood() {
            return isgood;
        }

        public String getLastid() {
            return lastid;
        }

        public String getNumber_reply() {
            return number_reply;
        }

        public String getScore() {
            return score;
        }

        public int getSvip() {
            return svip;
        }

        public String getUid() {
            return uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setDataflag(String dataflag) {
            this.dataflag = dataflag;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public void setGood(String good) {
            this.good = good;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsgood(int isgood) {
            this.isgood = isgood;
        }

        public void setLastid(String lastid) {
            this.lastid = lastid;
        }

        public void setNumber_reply(String number_reply) {
            this.number_reply = number_reply;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSvip(int svip) {
            this.svip = svip;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}

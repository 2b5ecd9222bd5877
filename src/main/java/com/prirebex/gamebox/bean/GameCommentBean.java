/*
 * Holds one page of comments: an int flag, the comment list, and current and total page numbers.
 * Each comment carries four int flags and a list of reply records. Every member is a plain field
 * with a getter and setter, and one field is renamed through a Gson annotation.
 */
package com.prirebex.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameCommentBean {

    /**
     * An int flag that defaults to 0 when never set.
     */
    private int isgame;
    /**
     * Null until set; the getter returns this same list.
     */
    private List<ListsBean> lists;
    private int now_page;
    private int total_page;

    public int getIsgame() {
        return isgame;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public int getNow_page() {
        return now_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setIsgame(int isgame) {
        this.isgame = isgame;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public void setNow_page(int now_page) {
        this.now_page = now_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    /**
     * One comment. The like count (good) is a String while the caller's like state (isgood) is an
     * int, so the two need different handling.
     */
    public static class ListsBean {

        private String avatar;
        private String content;
        private String createtime;
        /**
         * Null when never set; callers should check before reading its four ints.
         */
        private DataflagBean dataflag;
        private String full_name;
        private String good;
        private String id;
        /**
         * Defaults to 0 when never set.
         */
        private int isgood;
        private String lastid;
        private String number_reply;
        private String score;
        /**
         * super is a Java keyword, so the JSON key "super" is bound to superX through this
         * annotation; renaming the field keeps the mapping.
         */
        @SerializedName("super")
        private int superX;
        private String uid;

        /**
         * Starts at -1 rather than 0. Gson builds this class through its no-argument constructor,
         * so the -1 remains when the key is absent, while a JSON value of 0 still reads as 0.
         */
        private int supermemberlevel=-1;
        /**
         * The field and its type share the name listscomments; Java keeps type and field names
         * apart, so both compile.
         */
        private List<listscomments> listscomments;

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public DataflagBean getDataflag() {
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

        /**
         * Returns the stored reply list or null.
         */
        public List<listscomments> getListscomments() {
            return listscomments;
        }

        public String getNumber_reply() {
            return number_reply;
        }

        public String getScore() {
            return score;
        }

        /**
         * Returns the value read from the JSON key "super".
         */
        public int getSuperX() {
            return superX;
        }

        public int getSupermemberlevel() {
            return supermemberlevel;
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

        public void setDataflag(DataflagBean dataflag) {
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

        public void setListscomments(List<listscomments> listscomments) {
            this.listscomments = listscomments;
        }

        public void setNumber_reply(String number_reply) {
            this.number_reply = number_reply;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSuperX(int superX) {
            this.superX = superX;
        }

        public void setSupermemberlevel(int supermemberlevel) {
            this.supermemberlevel = supermemberlevel;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * Four int flags. Each defaults to 0 when the key is missing, so absence and an explicit 0
         * look the same.
         */
        public static class DataflagBean {

            private int fz;
            private int pl;
            private int qd;
            private int th;

            public int getFz() {
                return fz;
            }

            public int getPl() {
                return pl;
            }

            public int getQd() {
                return qd;
            }

            public int getTh() {
                return th;
            }

            public void setFz(int fz) {
                this.fz = fz;
            }

            public void setPl(int pl) {
                this.pl = pl;
            }

            public void setQd(int qd) {
                this.qd = qd;
            }

            public void setTh(int th) {
                this.th = th;
            }
        }

        /**
         * One reply record holding only content and full_name as Strings; it has no id, so replies
         * cannot be told apart beyond these two values.
         */
        public static class listscomments {

            private String content;
            private String full_name;

            public String getContent() {
                return content;
            }

            public String getFull_name() {
                return full_name;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setFull_name(String full_name) {
                this.full_name = full_name;
            }
        }
    }
}

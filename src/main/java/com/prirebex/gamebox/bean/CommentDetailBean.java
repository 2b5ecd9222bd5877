/*
 * Holds a Gson-mapped structure: one MainDTO, the paging ints now_page and total_page, an isgame
 * String and a list of ListsDTO entries. MainDTO and ListsDTO share most fields, but MainDTO adds
 * pic and post_id, while ListsDTO adds isgood and lastid. Each also nests its own DataflagDTO, so
 * those two types, plus the one in CommentBean, are three distinct classes with the same four
 * ints. Unlike CommentBean's entries, these have no gid, is_like, count_like, hate, pic1,
 * supermemberlevel or listscomments fields.
 */
package com.prirebex.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentDetailBean {
    /**
     * A String, not a boolean, so callers compare its text; nothing here limits which values it
     * holds.
     */
    private String isgame;
    /**
     * A single object, not a list; null when the input lacks main, so check it before reading its
     * fields.
     */
    private MainDTO main;
    /**
     * Primitive ints, so missing keys read 0. For example, now_page 2 with total_page 2 means
     * now_page < total_page is false.
     */
    private int now_page;
    private int total_page;
    /**
     * Null when absent and empty for an empty array; callers handle both.
     */
    private List<ListsDTO> lists;

    public String getIsgame() {
        return isgame;
    }

    public MainDTO getMain() {
        return main;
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

    public void setIsgame(String isgame) {
        this.isgame = isgame;
    }

    public void setMain(MainDTO main) {
        this.main = main;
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
     * One entry with the same shape as ListsDTO, except that it has pic and post_id and lacks
     * isgood and lastid.
     */
    public static class MainDTO {
        private String avatar;
        private String content;
        private String createtime;
        private DataflagDTO dataflag;
        private String full_name;
        /**
         * good and number_reply are Strings, so counts need parsing before arithmetic; "0" as text
         * is not the int 0.
         */
        private String good;
        private String id;
        private String number_reply;
        /**
         * Gson stores whatever JSON type arrives here, such as a String, a Double, a List or a
         * map, so check the type with instanceof before casting.
         */
        private Object pic;
        /**
         * post_id exists only on MainDTO; ListsDTO entries have no such field.
         */
        private String post_id;
        private String score;
        /**
         * The JSON key is "super", a Java keyword, so the annotation binds it to superX; this int
         * reads 0 when the key is missing.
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

        public DataflagDTO getDataflag() {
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

        public String getNumber_reply() {
            return number_reply;
        }

        public Object getPic() {
            return pic;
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

        public void setDataflag(DataflagDTO dataflag) {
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

        public void setNumber_reply(String number_reply) {
            this.number_reply = number_reply;
        }

        public void setPic(Object pic) {
            this.pic = pic;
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
         * Four ints that read 0 when missing. Its type differs from ListsDTO.DataflagDTO even
         * though the fields match, so values are copied field by field.
         */
        public static class DataflagDTO {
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
    }

    /**
     * One list element, the same shape as MainDTO but with isgood and lastid instead of pic and
     * post_id.
     */
    public static class ListsDTO {
        private String avatar;
        private String content;
        private String createtime;
        private DataflagDTO dataflag;
        private String full_name;
        private String good;
        private String id;
        /**
         * Primitive int, so a missing key reads 0, which here is indistinguishable from an
         * explicit 0.
         */
        private int isgood;
        /**
         * lastid is a String; ordering entries by it needs numeric parsing, since as text "9"
         * sorts after "10".
         */
        private String lastid;
        private String number_reply;
        private String score;
        /**
         * Same keyword mapping as in MainDTO: Gson reads the key "super" into superX.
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

        public DataflagDTO getDataflag() {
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

        public void setDataflag(DataflagDTO dataflag) {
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

        public void setSuperX(int superX) {
            this.superX = superX;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * The same four ints as MainDTO.DataflagDTO but a different class, so an instance of one
         * can't be passed where the other is expected.
         */
        public static class DataflagDTO {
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

            /**
             * Each entry gets its own DataflagDTO object when Gson builds the list, so setting fz
             * on one entry changes no other entry.
             */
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
    }
}

/*
 * Models a paged response for Gson: two String fields a and b, and a CDTO c holding now_page,
 * total_page and a list of ListsDTO entries. Each entry carries author fields, content, counters,
 * picture fields, a DataflagDTO of four ints and a list of listscomments items. All types are
 * static nested holders with only getters and setters, so values change only through setters or
 * when Gson fills fields by name.
 */
package com.prirebex.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentBean {

    // Field names are the JSON keys Gson maps by name
    private String a;
    /**
     * Stored exactly as read; nothing in this class parses or checks it.
     */
    private String b;
    /**
     * Null when the input lacks the key c, so getC().getLists() needs a null check on c first.
     */
    private CDTO c;


    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public CDTO getC() {
        return c;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setB(String b) {
        this.b = b;
    }

    public void setC(CDTO c) {
        this.c = c;
    }

    public static class CDTO {
        /**
         * Primitive ints, so missing keys read 0. With both missing, now_page < total_page is 0 <
         * 0, which is false.
         */
        private int now_page;
        private int total_page;
        /**
         * Null when the key is absent and empty when the input has an empty array, so callers
         * should handle both before iterating.
         */
        private List<ListsDTO> lists;

        public int getNow_page() {
            return now_page;
        }

        public int getTotal_page() {
            return total_page;
        }

        public List<ListsDTO> getLists() {
            return lists;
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
         * One entry in the list, mixing int flags such as isgood, is_like and hate with counters
         * and ids kept as Strings.
         */
        public static class ListsDTO {
            private String avatar;
            private String content;
            /**
             * createtime is raw text with no format enforced here; parse it before comparing
             * times.
             */
            private String createtime;
            private DataflagDTO dataflag;
            private String full_name;
            /**
             * good is a String while isgood is an int; they are separate fields, and no setter
             * keeps them in step.
             */
            private String good;
            private String id;
            /**
             * A primitive int, so it reads 0 when the key is missing.
             */
            private int isgood;
            /**
             * lastid is held as a String, not a number, so comparing two values needs parsing
             * first.
             */
            private String lastid;
            /**
             * A count held as text; for example, "12" must go through Integer.parseInt before it
             * can be incremented.
             */
            private String number_reply;
            /**
             * A String; a value like "4.5" needs Double.parseDouble before any averaging.
             */
            private String score;
            @SerializedName("super")
            private int superX;
            /**
             * supermemberlevel is a String, separate from the int superX above.
             */
            private String supermemberlevel;
            private String uid;
            /**
             * Gson fills an Object field with whatever JSON type arrives, such as a String, a
             * Double for numbers, a List or a map for nested objects, so check its type before
             * casting.
             */
            private Object pic;
            /**
             * pic1 is a typed List<String>, while pic above is untyped; the two are filled
             * independently.
             */
            private List<String> pic1;
            /**
             * The field and its element class share the name listscomments. Gson maps the field by
             * that name and builds each element as the nested listscomments class.
             */
            private List<listscomments> listscomments;
            /** The game the comment belongs to; the comment list opens its detail page. */
            private String gid;
            /** 1 while the user likes the comment; count_like counts the likes. */
            private int is_like;
            /**
             * Stored independently of is_like and changed by no other setter, so setting is_like
             * from 0 to 1 leaves count_like unchanged unless setCount_like also runs.
             */
            private int count_like;
            /** 1 while the user dislikes the comment. */
            private int hate;

            /**
             * These accessors sit apart from the others; Gson reads and writes fields directly, so
             * the order of methods has no effect on mapping.
             */
            public String getGid() {
                return gid;
            }

            public void setGid(String gid) {
                this.gid = gid;
            }

            public int getIs_like() {
                return is_like;
            }

            public void setIs_like(int is_like) {
                this.is_like = is_like;
            }

            public int getCount_like() {
                return count_like;
            }

            public void setCount_like(int count_like) {
                this.count_like = count_like;
            }

            public int getHate() {
                return hate;
            }

            public void setHate(int hate) {
                this.hate = hate;
            }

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

            public String getSupermemberlevel() {
                return supermemberlevel;
            }

            public String getUid() {
                return uid;
            }

            public Object getPic() {
                return pic;
            }

            public List<String> getPic1() {
                return pic1;
            }

            public List<listscomments> getListscomments() {
                return listscomments;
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

            public void setSupermemberlevel(String supermemberlevel) {
                this.supermemberlevel = supermemberlevel;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setPic(Object pic) {
                this.pic = pic;
            }

            public void setPic1(List<String> pic1) {
                this.pic1 = pic1;
            }

            public void setListscomments(List<listscomments> listscomments) {
                this.listscomments = listscomments;
            }

            /**
             * Four int fields, each 0 when its key is missing. This class is distinct from the
             * DataflagDTO classes nested in CommentDetailBean, so an instance can't be assigned
             * across; copy the values field by field.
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

            /**
             * Lower-case class name, matching the field that holds the list. Each item has only
             * three Strings, avatar, content and full_name, with no id or time field.
             */
            public static class listscomments {
                private String avatar;
                private String content;
                private String full_name;

                public String getAvatar() {
                    return avatar;
                }

                public String getContent() {
                    return content;
                }

                public String getFull_name() {
                    return full_name;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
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
}

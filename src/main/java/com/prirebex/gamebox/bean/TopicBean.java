/*
 * Models a post detail response: a TopicDTO with the post's text fields, a two-level list of
 * CommentsDTO, page numbers and a url. Comments are grouped as lists of lists, and each
 * CommentsDTO may hold an InteractionBarDTO. Gson's SerializedName maps the JSON key
 * "Interaction_bar" onto the interaction_bar field, so that key's capital letter must match the
 * data exactly or the field stays null. All accessors pass values through with no checks, so
 * callers must null-check nested objects and lists.
 */
package com.prirebex.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 帖子详情
 */
public class TopicBean {

    /**
     * A list of lists: each outer element is itself a list of CommentsDTO, so callers iterate two
     * levels, and either level may be null or empty.
     */
    private List<List<CommentsDTO>> comments;
    /**
     * now_page and total_page are ints here, unlike the String page fields in other beans, so they
     * compare directly and read 0 when absent.
     */
    private int now_page;
    private TopicDTO topic;
    private int total_page;
    private String url;

    /**
     * Returns the stored outer list itself, so adding or removing groups through it changes this
     * bean.
     */
    public List<List<CommentsDTO>> getComments() {
        return comments;
    }

    public int getNow_page() {
        return now_page;
    }

    public TopicDTO getTopic() {
        return topic;
    }

    public int getTotal_page() {
        return total_page;
    }

    public String getUrl() {
        return url;
    }

    public void setComments(List<List<CommentsDTO>> comments) {
        this.comments = comments;
    }

    public void setNow_page(int now_page) {
        this.now_page = now_page;
    }

    public void setTopic(TopicDTO topic) {
        this.topic = topic;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Static nested holder for the post's own fields; all seven are Strings, and post_date is kept
     * as text, not parsed.
     */
    public static class TopicDTO {

        private String author;
        private String id;
        private String pic1;
        private String post_date;
        private String post_excerpt;
        private String post_title;
        private String topic_rule;

        public String getAuthor() {
            return author;
        }

        public String getId() {
            return id;
        }

        public String getPic1() {
            return pic1;
        }

        public String getPost_date() {
            return post_date;
        }

        public String getPost_excerpt() {
            return post_excerpt;
        }

        public String getPost_title() {
            return post_title;
        }

        public String getTopic_rule() {
            return topic_rule;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public void setPost_date(String post_date) {
            this.post_date = post_date;
        }

        public void setPost_excerpt(String post_excerpt) {
            this.post_excerpt = post_excerpt;
        }

        public void setPost_title(String post_title) {
            this.post_title = post_title;
        }

        public void setTopic_rule(String topic_rule) {
            this.topic_rule = topic_rule;
        }
    }

    /**
     * Static nested type for one comment; all fields are Strings except interaction_bar, which is
     * a nested object that may be null.
     */
    public static class CommentsDTO {

        /**
         * Gson reads and writes this field under the JSON name "Interaction_bar" instead of the
         * field name; renaming the Java field is harmless, but changing the annotation value
         * breaks the mapping.
         */
        @SerializedName("Interaction_bar")
        private InteractionBarDTO interaction_bar;
        private String content;
        private String createtime;
        private String full_name;
        /**
         * good exists both here and in InteractionBarDTO; the two are separate fields and no code
         * keeps them in step.
         */
        private String good;
        private String head;
        private String id;
        private String isreward;
        /**
         * parentid is held as a String and nothing here uses it to link comments; any grouping
         * comes only from the nested list structure in TopicBean.
         */
        private String parentid;
        private String score;
        private String svip;
        private String uid;

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getFull_name() {
            return full_name;
        }

        public String getGood() {
            return good;
        }

        public String getHead() {
            return head;
        }

        public String getId() {
            return id;
        }

        public InteractionBarDTO getInteraction_bar() {
            return interaction_bar;
        }

        public String getIsreward() {
            return isreward;
        }

        public String getParentid() {
            return parentid;
        }

        public String getScore() {
            return score;
        }

        public String getSvip() {
            return svip;
        }

        public String getUid() {
            return uid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public void setGood(String good) {
            this.good = good;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInteraction_bar(InteractionBarDTO interaction_bar) {
            this.interaction_bar = interaction_bar;
        }

        public void setIsreward(String isreward) {
            this.isreward = isreward;
        }

        public void setParentid(String parentid) {
            this.parentid = parentid;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSvip(String svip) {
            this.svip = svip;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * Static nested inside CommentsDTO, so it can be created without an enclosing comment; it
         * holds two Strings, count and good, with plain accessors.
         */
        public static class InteractionBarDTO {

            /**
             * count is text rather than a number, so a caller doing arithmetic must parse it and
             * handle a null or non-numeric value.
             */
            private String count;
            private String good;

            public String getCount() {
                return count;
            }

            public String getGood() {
                return good;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setGood(String good) {
                this.good = good;
            }
        }
    }
}

/*
 * Wraps a list of post summaries, each with author, title, excerpt, date, a picture field and two
 * further strings. There are no page counters, unlike most list beans in this package, so the
 * object carries one flat list only. posts stays null until set.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class TopicListBean {
    private List<PostsBean> posts;

    public List<PostsBean> getPosts() {
        return posts;
    }

    public void setPosts(List<PostsBean> posts) {
        this.posts = posts;
    }

    /**
     * Every field is a String, the date included, so sorting or formatting by post_date needs
     * parsing first.
     */
    public static class PostsBean {
        private String author;
        private String id;
        private String pic1;
        private String post_date;
        private String post_excerpt;
        private String post_title;
        /**
         * smeta and topic_rule are held as raw strings, and any structure inside them is not
         * parsed here.
         */
        private String smeta;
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

        public String getSmeta() {
            return smeta;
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

        public void setSmeta(String smeta) {
            this.smeta = smeta;
        }

        public void setTopic_rule(String topic_rule) {
            this.topic_rule = topic_rule;
        }
    }
}

/*
 * Carries the user's comments together with two totals, one held as text and one as an int, plus
 * the list of entries. Each ListsDTO holds one comment with the game it was left on, a picture,
 * and its own reply and like counts. Nothing here computes the totals or checks them against the
 * list; they are stored as given.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

/**
 * The user's comments with the totals of comments and likes.
 */
public class MyCommentBean {

    /**
     * Text, unlike good_num, so it must be parsed before any arithmetic; it is null when unset.
     */
    private String comment_num;
    /**
     * An int, so a missing value reads as 0 rather than null.
     */
    private int good_num;
    private List<ListsDTO> lists;

    public String getComment_num() {
        return comment_num;
    }

    public int getGood_num() {
        return good_num;
    }

    public List<ListsDTO> getLists() {
        return lists;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public void setGood_num(int good_num) {
        this.good_num = good_num;
    }

    public void setLists(List<ListsDTO> lists) {
        this.lists = lists;
    }

    public static class ListsDTO {

        private String id;
        private String post_id;
        private String gamename;
        private String pic1;
        private String content;
        /**
         * Both per-comment counts are text, and a null or non-numeric value stays as it came.
         */
        private String comments_number;
        private String goods_number;

        public String getId() {
            return id;
        }

        public String getPost_id() {
            return post_id;
        }

        public String getGamename() {
            return gamename;
        }

        public String getPic1() {
            return pic1;
        }

        public String getContent() {
            return content;
        }

        public String getComments_number() {
            return comments_number;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPost_id(String post_id) {
            this.post_id = post_id;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setComments_number(String comments_number) {
            this.comments_number = comments_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }
    }
}

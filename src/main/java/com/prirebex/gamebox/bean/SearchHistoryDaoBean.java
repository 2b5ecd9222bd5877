/*
 * Represents one stored search-history row: a keyword, a uid and a long time value, plus a boxed
 * Long _id. The full constructor fills all four at once, while the no-argument one leaves objects
 * to be filled through the setters.
 */
package com.prirebex.gamebox.bean;

/**
 * 搜索历史本地表
 */
public class SearchHistoryDaoBean {

    /**
     * Boxed Long, so it can stay null for a row that has no id yet, unlike time, which is a
     * primitive and reads 0 when unset.
     */
    private Long _id;
    private String keyword;
    private String uid;
    private long time;


    /**
     * Assigns all four values exactly as passed, with no null or range checks; passing null for
     * _id keeps the id unset.
     */
    public SearchHistoryDaoBean(Long _id, String keyword,
            String uid, long time) {
        this._id = _id;
        this.keyword = keyword;
        this.uid = uid;
        this.time = time;
    }
    public SearchHistoryDaoBean() {
    }
    public String getKeyword() {
        return this.keyword;
    }
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
    public long getTime() {
        return this.time;
    }
    public void setTime(long time) {
        this.time = time;
    }
    public String getUid() {
        return this.uid;
    }
    public void setUid(String uid) {
        this.uid = uid;
    }
    public Long get_id() {
        return this._id;
    }
    public void set_id(Long _id) {
        this._id = _id;
    }

}

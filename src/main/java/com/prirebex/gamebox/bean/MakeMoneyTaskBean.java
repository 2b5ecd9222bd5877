/*
 * Holds the same twelve strings as MakeMoneyLbBean, describing one task by its title, texts,
 * reward values and the three ids id, tid and gameid. Accessors are pure pass-throughs with no
 * validation, so an unset field reads as null. The shape is identical, but the class is separate,
 * and an object of one cannot be assigned to a variable of the other.
 */
package com.prirebex.gamebox.bean;

public class MakeMoneyTaskBean {

    private String content;
    private String finished;
    private String excerpt;
    private String task_label;
    /**
     * Both integral and score are strings, so adding or comparing them as numbers needs a parse by
     * the caller. A non-numeric value fails at that parse, not here.
     */
    private String integral;
    private String score;
    private String id;
    private String tid;
    private String tips;
    private String title;
    /**
     * Stored as one string, and nothing here splits or checks it.
     */
    private String image_box;
    private String gameid;

    public String getContent() {
        return content;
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

    public String getId() {
        return id;
    }

    public String getImage_box() {
        return image_box;
    }

    public String getIntegral() {
        return integral;
    }

    public String getScore() {
        return score;
    }

    public String getTask_label() {
        return task_label;
    }

    public String getTid() {
        return tid;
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

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public void setFinished(String finished) {
        this.finished = finished;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_box(String image_box) {
        this.image_box = image_box;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTask_label(String task_label) {
        this.task_label = task_label;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

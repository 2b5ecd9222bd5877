/*
 * Carries the result of claiming a gift item: a code, the card text, an excerpt and an end_time
 * flag. WelfareLbGetCodeBean declares the same four fields with the same types.
 */
package com.prirebex.gamebox.bean;

public class WelfareLbGetBean {
    private String code;
    private String card_context;
    private String excerpt;
    /**
     * Despite its name, end_time is a boolean, not a time value. isEnd_time returns false unless
     * it was set to true.
     */
    private boolean end_time;
    public String getCard_context() {
        return card_context;
    }
    public String getCode() {
        return code;
    }
    public String getExcerpt() {
        return excerpt;
    }
    public boolean isEnd_time() {
        return end_time;
    }
    public void setCard_context(String card_context) {
        this.card_context = card_context;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public void setEnd_time(boolean end_time) {
        this.end_time = end_time;
    }
    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }
}

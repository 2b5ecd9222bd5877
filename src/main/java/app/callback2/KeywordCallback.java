package app.callback2;

public interface KeywordCallback extends BaseCallback {
    /**
     * The keyword arrives as a String only.
     */
    void onKeyword(String keyword);
}

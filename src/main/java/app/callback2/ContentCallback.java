package app.callback2;

public interface ContentCallback extends BaseCallback {
    /**
     * The content is one String; this type sets no rule on its length.
     */
    void onContent(String content);
}

package app.callback2;

public interface ShareTextCallback extends BaseCallback {
    /**
     * The share text is a plain String.
     */
    void onShareText(String text);
}

package app.callback2;

public interface NoticeCallback extends BaseCallback {
    /**
     * The notice arrives as text only.
     */
    void onNotice(String notice);
}

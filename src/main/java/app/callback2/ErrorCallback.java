package app.callback2;

public interface ErrorCallback extends BaseCallback {
    /**
     * The error is a plain String, with no code or exception attached.
     */
    void onError(String error);
}

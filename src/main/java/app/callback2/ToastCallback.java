package app.callback2;

public interface ToastCallback extends BaseCallback {
    /**
     * Only the text is passed; no duration or view comes with it.
     */
    void showToast(String msg);
}

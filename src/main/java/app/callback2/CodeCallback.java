package app.callback2;

public interface CodeCallback extends BaseCallback {
    /**
     * Passed as a String, not a number, so no numeric parsing happens here.
     */
    void onCode(String code);
}

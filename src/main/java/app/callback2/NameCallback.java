package app.callback2;

public interface NameCallback extends BaseCallback {
    /**
     * The name is one String per call.
     */
    void onName(String name);

}

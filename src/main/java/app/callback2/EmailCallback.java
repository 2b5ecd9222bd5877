package app.callback2;

public interface EmailCallback extends BaseCallback {
    /**
     * The address is a plain String; this type enforces no format.
     */
    void onEmail(String email);
}

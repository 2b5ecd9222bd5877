package app.pay;

/**
 * What an Alipay payment reports back, on the main thread.
 */
public interface PayCallback {
    /** The payment ended with the result text Alipay gave (memo). */
    void onResult(String msg);

    /** The user left the payment (Alipay status 6001). */
    void onCancel();
}

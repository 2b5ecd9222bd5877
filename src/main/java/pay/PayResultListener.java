package pay;

/**
 * What AliPayHelper reports once Alipay has answered an order.
 */
public interface PayResultListener {
    void onSuccess();

    void onFailure(String message);
}

package app.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Starts an Alipay payment for an order string the server signed and reports its end.
 */
public final class PayHelper {

    private PayHelper() {
    }

    /** Pays off the main thread (the SDK blocks), then calls back on the main thread. */
    public static void pay(Activity activity, String orderInfo, PayCallback callback) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            new Handler(Looper.getMainLooper()).post(() -> {
                if ("6001".equals(result.get("resultStatus"))) {
                    callback.onCancel();
                } else {
                    callback.onResult(result.get("memo"));
                }
            });
        }).start();
    }
}

package pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays a signed Alipay order string and reports the outcome on the main thread.
 */
public final class AliPayHelper {

    private AliPayHelper() {
    }

    /** Alipay is asked off the main thread; resultStatus "9000" is success, any other a failure with its memo. */
    public static void pay(Activity activity, String orderInfo, PayResultListener listener) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            mainHandler.post(() -> {
                if ("9000".equals(result.get("resultStatus"))) {
                    listener.onSuccess();
                } else {
                    listener.onFailure(String.valueOf(result.get("memo")));
                }
            });
        }).start();
    }
}

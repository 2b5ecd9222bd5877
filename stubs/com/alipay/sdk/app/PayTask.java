// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (not served by Maven Central): no
// payment is ever made; payV2 answers resultStatus "6001", the user cancelled, so an order stays
// unpaid. Written from the app's callers.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        result.put("result", "");
        return result;
    }
}

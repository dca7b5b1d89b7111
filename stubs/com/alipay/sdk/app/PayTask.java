// Stand-in for the Alipay SDK (com.alipay.sdk.app), which no registry serves: payment is not rebuilt, and nothing
// here can pay. payV2 always answers like a payment the user cancelled (resultStatus 6001), never 9000.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付宝支付不可用");
        return result;
    }
}

// Stand-in for Alipay's payment task. The served alipaysdk-android pays through Alipay's app or gateway,
// which can't be had here; this stand-in ends every payment unpaid, unless a test's own call has set it to
// pay (setPaidForTest).
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paidForTest;

    public PayTask(Activity activity) {
    }

    /** For tests only: whether the next payments end paid. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /** Blocks like the real task and answers resultStatus "9000" when paid. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paidForTest ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paidForTest ? "" : "unpaid");
        return result;
    }

    public void dismissLoading() {
    }
}

// Stand-in for Alipay's payment task. The served alipaysdk-android pays through Alipay's app or gateway,
// which can't be had here; this stand-in ends every payment unpaid, unless a test's own call has set it to
// pay (setPaidForTest). A paid order is reported to the merchant server as Alipay does, by posting
// trade_status=TRADE_SUCCESS to the order's notify_url.
package com.alipay.sdk.app;

import android.app.Activity;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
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
        Map<String, String> order = new HashMap<>();
        for (String pair : orderInfo.split("&")) {
            order.put(pair.substring(0, Math.max(0, pair.indexOf('='))), pair.substring(pair.indexOf('=') + 1));
        }
        boolean paid = paidForTest && notifyPaid(order);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        // Empty even when paid, unlike Alipay's result, which carries the signed trade response.
        result.put("result", "");
        result.put("memo", paid ? "" : "unpaid");
        return result;
    }

    private static boolean notifyPaid(Map<String, String> order) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(order.get("notify_url")).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("out_trade_no=" + URLEncoder.encode(String.valueOf(order.get("out_trade_no")), "UTF-8")
                        + "&trade_status=TRADE_SUCCESS").getBytes(StandardCharsets.UTF_8));
            }
            return connection.getResponseCode() == 200;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    public void dismissLoading() {
    }
}

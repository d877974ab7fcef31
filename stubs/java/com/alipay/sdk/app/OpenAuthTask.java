// Stand-in for Alipay's open auth task (account authorisation, a sign-in service). The served alipaysdk-android
// asks Alipay's app or its web page, which can't be had here; this stand-in answers that Alipay is not installed,
// unless a test's own call plays Alipay's part (authorizeForTest) with an auth code from the backend stand-in.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import java.util.Map;

public class OpenAuthTask {
    private static volatile String authCodeForTest;

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
    }

    /** For tests only: the next auth is granted with this code, as Alipay grants it. */
    public static void authorizeForTest(String authCode) {
        authCodeForTest = authCode;
    }

    /** Answers 9000 with the "auth_code" when granted, else 4001 (Alipay not installed). */
    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean isShowLoading) {
        String authCode = authCodeForTest;
        authCodeForTest = null;
        Bundle bundle = new Bundle();
        if (authCode == null) {
            callback.onResult(4001, "未安装支付宝", bundle);
            return;
        }
        bundle.putString("auth_code", authCode);
        callback.onResult(9000, "", bundle);
    }
}

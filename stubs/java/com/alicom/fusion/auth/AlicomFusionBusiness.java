// Stand-in for Aliyun fusion auth (one-tap login with the SIM's number). No carrier gateway can be reached
// here, so the SDK token check reports to the app's callback that one-tap login is not available; the app
// then offers its other ways to log in.
package com.alicom.fusion.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

public class AlicomFusionBusiness {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AlicomFusionAuthToken token;

    public void initWithToken(Context context, String schemeCode, AlicomFusionAuthToken token) {
        this.token = token;
    }

    public void setAlicomFusionAuthCallBack(AlicomFusionAuthCallBack callBack) {
        handler.post(() -> callBack.onSDKTokenAuthFailure(token, new AlicomFusionEvent("-1", "one-tap login is not available")));
    }

    public void startSceneWithTemplateId(Context context, String templateId, AlicomFusionAuthUICallBack uiCallBack) {
    }

    public void stopSceneWithTemplateId(String templateId) {
    }

    public void destory() {
        handler.removeCallbacksAndMessages(null);
    }
}

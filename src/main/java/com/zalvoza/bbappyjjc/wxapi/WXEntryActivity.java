package com.zalvoza.bbappyjjc.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.WxApiProvider;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zalvoza.bbappyjjc.setting.EventBusKey;

import org.simple.eventbus.EventBus;

/**
 * WeChat calls back here. A granted login hands its authorization code to the sign-in hub through
 * the "wx_login" event; this screen then closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * The error code of WeChat's last answer.
     */
    public static int status;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent parses WeChat's callback and calls onReq or onResp on this activity.
        WxApiProvider.wechatShare.api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity can be reused, so getIntent is kept pointing at the latest callback.
        setIntent(intent);
        WxApiProvider.wechatShare.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not acted on; the screen only closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // This is recorded for every response, including cancelled or denied ones.
        status = resp.errCode;
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Only a successful login answer posts the code. Other answers, such as share results,
            // only close the screen.
            EventBus.getDefault().post(((SendAuth.Resp) resp).code, EventBusKey.wx_login);
        }
        finish();
    }
}

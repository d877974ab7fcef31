package com.zalvoza.bbappyjjc.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ShareTaskDialog;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ShareVideoDialog;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.WxApiProvider;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.HomeActivity;
import com.zalvoza.bbappyjjc.activity.video.LocalShortVideoActivity;
import com.zalvoza.bbappyjjc.fragment.MineFragment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;

/** Sharing a title (job 23) from the short-drama player: the sheet shows the title, the share link and its QR code, and sends to WeChat twice; and the app from 我的. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start().pointAppHere();
        Watch.visitor(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
        FreshStart.reset();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // legacy graphics draws a recycled bitmap without complaint
    public void shareSheetShowsTheTitleAndTheLink() throws Exception {
        LocalShortVideoActivity activity = Watch.openDrama(LocalShortVideoActivity.class, 101);
        // The forward button is tapped only once the player view and the drama's introduction have
        // loaded.
        Watch.settle(() -> activity.tikTokView != null && activity.introduceBack != null);

        activity.tikTokView.findViewById(R.id.rlForward).performClick();
        Watch.settle(() -> Watch.popup(ShareVideoDialog.class) != null);
        ShareVideoDialog sheet = Watch.popup(ShareVideoDialog.class);
        assertEquals("逆风归来", sheet.titleView.getText().toString());
        assertTrue(sheet.shareInfo.shareUrl.startsWith("http"));
        // The QR code is drawn after the sheet shows, so wait for it.
        Watch.settle(() -> sheet.codeView.getDrawable() != null);
        assertNotNull(sheet.codeView.getDrawable());

        // 微信好友 then 朋友圈 from the same sheet: WeChat (an outside app) is a recorder in front of the SDK's api.
        List<SendMessageToWX.Req> sent = new ArrayList<>();
        // The SDK's api is kept so the proxy can forward every call to it after recording.
        IWXAPI wx = WxApiProvider.wechatShare.api;
        WxApiProvider.wechatShare.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class},
                (proxy, method, args) -> {
                    // Only the send requests are recorded. args[0] is the request.
                    if (method.getName().equals("sendReq")) {
                        sent.add((SendMessageToWX.Req) args[0]);
                    }
                    return method.invoke(wx, args);
                });
        sheet.findViewById(R.id.wxFriend).performClick();
        Watch.settle(() -> sent.size() == 1);
        sheet.findViewById(R.id.wxCircle).performClick();
        Watch.settle(() -> sent.size() == 2);
        // Scene 0 is a chat with a friend (WXSceneSession), and scene 1 is the moments timeline
        // (WXSceneTimeline).
        assertEquals(0, sent.get(0).scene);
        assertEquals(1, sent.get(1).scene);
        // Both sends carry the thumbnail's bytes.
        assertTrue(sent.get(0).message.thumbData.length > 0 && sent.get(1).message.thumbData.length > 0);
    }

    /** 我的 → 分享: the app's share card shows the platform's share picture. */
    @Test
    public void mineShareCardShowsTheSharePicture() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.ll_tabHost)).getChildAt(4).performClick();
        // Tab 4 is 我的. Its fragment and binding exist only after the tap, so wait for them.
        Watch.settle(() -> home.fragments[4] != null && ((MineFragment) home.fragments[4]).binding != null);
        ((MineFragment) home.fragments[4]).binding.llShare.performClick();
        Watch.settle(() -> Watch.popup(ShareTaskDialog.class) != null && Watch.popup(ShareTaskDialog.class).thumbView.getDrawable() != null);
        assertTrue(Watch.popup(ShareTaskDialog.class).thumbView.getDrawable() instanceof BitmapDrawable);
    }
}

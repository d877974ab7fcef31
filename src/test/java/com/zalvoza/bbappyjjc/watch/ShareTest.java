package com.zalvoza.bbappyjjc.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ShareTaskDialog;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ShareVideoDialog;
import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.HomeActivity;
import com.zalvoza.bbappyjjc.activity.video.LocalShortVideoActivity;
import com.zalvoza.bbappyjjc.fragment.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Sharing a title (job 23) from the short-drama player: the sheet shows the title, the share link and its QR code; and the app from 我的. */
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
    public void shareSheetShowsTheTitleAndTheLink() throws Exception {
        LocalShortVideoActivity activity = Watch.openDrama(LocalShortVideoActivity.class, 101);
        Watch.settle(() -> activity.tikTokView != null && activity.introduceBack != null);

        activity.tikTokView.findViewById(R.id.rlForward).performClick();
        Watch.settle(() -> Watch.popup(ShareVideoDialog.class) != null);
        ShareVideoDialog sheet = Watch.popup(ShareVideoDialog.class);
        assertEquals("逆风归来", sheet.titleView.getText().toString());
        assertTrue(sheet.shareInfo.shareUrl.startsWith("http"));
        Watch.settle(() -> sheet.codeView.getDrawable() != null);
        assertNotNull(sheet.codeView.getDrawable());
    }

    /** 我的 → 分享: the app's share card shows the platform's share picture. */
    @Test
    public void mineShareCardShowsTheSharePicture() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.ll_tabHost)).getChildAt(4).performClick();
        Watch.settle(() -> home.fragments[4] != null && ((MineFragment) home.fragments[4]).binding != null);
        ((MineFragment) home.fragments[4]).binding.llShare.performClick();
        Watch.settle(() -> Watch.popup(ShareTaskDialog.class) != null && Watch.popup(ShareTaskDialog.class).thumbView.getDrawable() != null);
        assertTrue(Watch.popup(ShareTaskDialog.class).thumbView.getDrawable() instanceof BitmapDrawable);
    }
}

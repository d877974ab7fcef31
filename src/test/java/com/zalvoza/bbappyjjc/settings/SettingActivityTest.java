package com.zalvoza.bbappyjjc.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.PrivacyPopup;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.UpdateDialog;
import com.google.gson.JsonParser;
import com.king.app.updater.service.DownloadService;
import com.tencent.mmkv.MMKV;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The settings screen as the Mine tab opens it for a signed-in user.
 */
public class SettingActivityTest extends SettingsTestBase {

    /**
     * Signs in, then opens settings with type 1 as the Mine tab passes it. It waits for the
     * platform config that several rows read.
     */
    private SettingActivity openSettings() throws Exception {
        signIn("13800138000");
        SettingActivity activity = open(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("type", 1));
        // platform is cleared in each test's setup, so non-null means this test's server has
        // answered.
        settle(() -> RepositoryHolder.repository.platform != null);
        return activity;
    }

    @Test
    public void clearingTheCacheEmptiesItsFolder() throws Exception {
        // 4096 bytes in the cache folder must show as 4K.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        SettingActivity activity = openSettings();
        assertEquals("4K", activity.mViewBinding.tvCache.getText().toString());

        // Clearing takes effect at once: the label and the file are checked without waiting.
        activity.mViewBinding.llCache.performClick();

        assertEquals("0K", activity.mViewBinding.tvCache.getText().toString());
        assertFalse(cached.exists());
    }

    @Test
    public void versionCheckWithNoNewerVersionSaysItIsCurrent() throws Exception {
        SettingActivity activity = openSettings();

        activity.mViewBinding.llVersion.performClick();
        // The answer comes in a popup window outside the activity's view tree, which is why find
        // also searches shown dialogs.
        settle(() -> find(activity, PrivacyPopup.class) != null);

        PrivacyPopup popup = find(activity, PrivacyPopup.class);
        assertNotNull(popup);
        assertEquals("当前版本已是最新版本！", ((TextView) popup.findViewById(R.id.title)).getText().toString());
        // With no newer version, only the notice appears and never the update dialog.
        assertNull(find(activity, UpdateDialog.class));
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        // A newer Android entry, veriosnNum 2 and not forced (isForce 0), whose package is served
        // under its loadUrl name.
        backend.config("versions").getAsJsonArray().add(JsonParser.parseString("{\"id\": 2, \"phoneEnum\": \"ANDROID\","
                + " \"veriosnNum\": 2, \"version\": \"1.1.0\", \"isUpdate\": 1, \"isForce\": 0, \"versionDesc\": \"修复播放问题\","
                + " \"loadUrl\": \"app-1.1.0.apk\"}"));
        // Four bytes are enough, because only the handover to the installer is checked, not the
        // package content.
        backend.state.files.put("app-1.1.0.apk", new byte[]{'P', 'K', 3, 4});
        // AppUpdater binds its DownloadService; here the binding reaches a service built in place.
        Application app = RuntimeEnvironment.getApplication();
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class), service.onBind(null));
        SettingActivity activity = openSettings();

        activity.mViewBinding.llVersion.performClick();
        settle(() -> find(activity, UpdateDialog.class) != null);
        UpdateDialog dialog = find(activity, UpdateDialog.class);
        assertNotNull(dialog);
        assertEquals("修复播放问题", dialog.titleView.getText().toString());
        // The popup is its layout's full width, capped at 0.72 of the window's as XPopup caps a centred popup.
        assertEquals((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.72f), dialog.getPopupImplView().getWidth());
        // The version description must fit on one title line.
        assertEquals(1, dialog.titleView.getLineCount());
        dialog.confirmButton.performClick();
        assertEquals(View.VISIBLE, dialog.progressLayout.getVisibility());

        // After the download, the install intent views the package through the app's file
        // provider.
        Intent install = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.zalvoza.bbappyjjc.fileprovider", install.getData().getAuthority());
    }

    @Test
    public void pushSwitchTurnsNotificationsOffAndOn() throws Exception {
        SettingActivity activity = openSettings();
        // Notifications start switched on for a fresh install.
        assertTrue(activity.mViewBinding.btnSwitch.isChecked());

        activity.mViewBinding.btnSwitch.performClick();
        settle(() -> "已关闭通知提醒".equals(ShadowToast.getTextOfLatestToast()));
        // Each read uses the opposite default, so the check fails if pushEnable was never written.
        assertFalse(MMKV.defaultMMKV().getBoolean("pushEnable", true));
        assertEquals("已关闭通知提醒", ShadowToast.getTextOfLatestToast());

        activity.mViewBinding.btnSwitch.performClick();
        settle(() -> "已打开通知提醒".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(MMKV.defaultMMKV().getBoolean("pushEnable", false));
        assertEquals("已打开通知提醒", ShadowToast.getTextOfLatestToast());
    }
}

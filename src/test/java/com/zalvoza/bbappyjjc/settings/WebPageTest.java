package com.zalvoza.bbappyjjc.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.zalvoza.bbappyjjc.activity.setting.H5WebviewActivity;
import com.zalvoza.bbappyjjc.activity.setting.SettingActivity;

import org.junit.Test;

/**
 * An in-app web page opened with its title and address: the settings' filing row opens the
 * filing record the platform names.
 */
public class WebPageTest extends SettingsTestBase {

    @Test
    public void filingRowLoadsTheRecordUnderItsNumber() throws Exception {
        SettingActivity settings = open(SettingActivity.class);
        // The filing number and its address come from the platform config, so wait for it before
        // tapping.
        settle(() -> RepositoryHolder.repository.platform != null);
        settings.mViewBinding.filling.performClick();
        H5WebviewActivity page = open(H5WebviewActivity.class, nextStarted(settings));

        // The title is the filing number, and the loaded address is the filing site.
        assertEquals("京ICP备00000000号", page.mViewBinding.titleLayout.title.getText().toString());
        assertEquals("https://beian.miit.gov.cn/", shadowOf(page.mViewBinding.webView).getLastLoadedUrl());
    }
}

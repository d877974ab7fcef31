package com.zalvoza.bbappyjjc.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalvoza.bbappyjjc.activity.setting.AboutusActivity;
import com.zalvoza.bbappyjjc.activity.setting.AboutusDetailActivity;
import com.zalvoza.bbappyjjc.activity.setting.SettingActivity;

import org.junit.Test;

/**
 * About us, from the settings row: the essay list and one essay's page.
 */
public class AboutTest extends SettingsTestBase {

    @Test
    public void essayListOpensTheEssay() throws Exception {
        SettingActivity settings = open(SettingActivity.class);
        settings.mViewBinding.llAboutUs.performClick();
        AboutusActivity about = open(AboutusActivity.class, nextStarted(settings));
        // The essay list comes from the server off the main thread, so wait for all three rows
        // before counting them.
        settle(() -> about.adapter.getItemCount() == 3);
        assertEquals(3, about.adapter.getItemCount());

        // Tapping the first row must start the detail screen with type ABOUT, and the detail
        // screen is then opened with that very intent.
        about.mViewBinding.recyclerview.getChildAt(0).performClick();
        Intent next = nextStarted(about);
        assertEquals(AboutusDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ABOUT", next.getStringExtra("type"));

        AboutusDetailActivity detail = open(AboutusDetailActivity.class, next);
        // The essay body arrives asynchronously through loadDataWithBaseURL, so wait until the
        // WebView shadow has recorded a load.
        settle(() -> shadowOf(detail.mViewBinding.webView).getLastLoadDataWithBaseURL() != null);
        assertEquals("关于我们", detail.mViewBinding.titleLayout.title.getText().toString());
        assertTrue(shadowOf(detail.mViewBinding.webView).getLastLoadDataWithBaseURL().data.contains("追剧助手汇集"));
    }
}

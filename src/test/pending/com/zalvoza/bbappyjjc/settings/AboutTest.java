package com.zalvoza.bbappyjjc.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalvoza.bbappyjjc.activity.setting.AboutusActivity;
import com.zalvoza.bbappyjjc.activity.setting.AboutusDetailActivity;
import com.zalvoza.bbappyjjc.activity.setting.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * About us: the essay list, one essay's page, and the agreements other screens open by their flag.
 */
public class AboutTest extends SettingsTestBase {

    @Test
    public void essayListOpensTheEssay() throws Exception {
        AboutusActivity about = open(AboutusActivity.class);
        settle();
        assertEquals(3, about.adapter.getItemCount());

        about.mViewBinding.recyclerview.getChildAt(0).performClick();
        Intent next = nextStarted(about);
        assertEquals(AboutusDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ABOUT", next.getStringExtra("type"));

        AboutusDetailActivity detail = open(AboutusDetailActivity.class, next);
        settle();
        assertEquals("关于我们", detail.mViewBinding.titleLayout.title.getText().toString());
        assertTrue(shadowOf(detail.mViewBinding.webView).getLastLoadDataWithBaseURL().data.contains("追剧助手汇集"));
    }

    @Test
    public void agreementPageShowsTheProtocolOfItsFlag() throws Exception {
        WebViewActivity page = open(WebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("type", "PAID").putExtra("name", "用户协议"));
        settle();

        assertEquals("用户协议", page.mViewBinding.titleLayout.title.getText().toString());
        assertTrue(shadowOf(page.mViewBinding.webView).getLastLoadDataWithBaseURL().data.contains("会员服务自开通之日起生效"));
    }
}

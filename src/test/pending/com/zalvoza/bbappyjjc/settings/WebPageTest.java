package com.zalvoza.bbappyjjc.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalvoza.bbappyjjc.activity.setting.H5WebviewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * An in-app web page opened with its title and address, as a banner opens it.
 */
public class WebPageTest extends SettingsTestBase {

    @Test
    public void pageLoadsItsAddressUnderItsTitle() {
        H5WebviewActivity page = open(H5WebviewActivity.class, new Intent(RuntimeEnvironment.getApplication(), H5WebviewActivity.class)
                .putExtra("title", "活动").putExtra("url", backend.url("api") + "files/event.html"));

        assertEquals("活动", page.mViewBinding.titleLayout.title.getText().toString());
        assertEquals(backend.url("api") + "files/event.html", shadowOf(page.mViewBinding.webView).getLastLoadedUrl());
    }
}

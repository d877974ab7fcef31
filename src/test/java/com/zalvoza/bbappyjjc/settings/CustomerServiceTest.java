package com.zalvoza.bbappyjjc.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import com.zalvoza.bbappyjjc.activity.setting.CustomerServiceActivity;

import org.junit.Test;

/**
 * Customer service: the platform's WeChat id, its QR code, and copying the id.
 */
public class CustomerServiceTest extends SettingsTestBase {

    @Test
    public void showsAndCopiesTheWeChatId() throws Exception {
        CustomerServiceActivity service = open(CustomerServiceActivity.class);
        // The id text and the QR picture both arrive after a request. Waiting for both keeps
        // either assertion below from racing the other.
        settle(() -> service.mViewBinding.ivCode.getDrawable() instanceof BitmapDrawable && service.mViewBinding.tvWechat.getText().toString().contains("kefu001"));

        assertEquals("客服微信    kefu001", service.mViewBinding.tvWechat.getText().toString());
        assertTrue(service.mViewBinding.ivCode.getDrawable() instanceof BitmapDrawable);
        // Copy puts only the id on the clipboard, without the label and spaces.
        service.mViewBinding.tvCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("kefu001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}

/*
 * Throttled click handler for the buttons of a ShareTaskPopup, chosen by mode. Mode 0 closes the
 * popup. Mode 1 copies the share URL held by the popup's target, which must be a
 * RankContentFragment. Any other mode asks AdManager for a permission through the popup's activity
 * and continues in ActionCallback mode 3.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.content.Context;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.drama.ShareTaskPopup;
import com.bytedance.sdk.commonsdk.biz.proguard.animation.AdManager;
import com.bytedance.sdk.commonsdk.biz.proguard.util2.ColorParser;
import com.zalvoza.bbappyjjc.fragment.RankContentFragment;

public final class ShareActionClick extends ThrottledClickListener {
    public final int mode;
    public final ShareTaskPopup host;

    public ShareActionClick(ShareTaskPopup sharePopup, int i) {
        this.mode = i;
        this.host = sharePopup;
    }

    @Override
    public final void onThrottledClick(View view) {
        int i = this.mode;
        ShareTaskPopup sharePopup = this.host;
        switch (i) {
            case 0:
                sharePopup.dismiss();
                return;
            case 1:
                // A null or empty URL only shows a retry toast, and the clipboard is left
                // untouched.
                if (TextUtils.isEmpty(((RankContentFragment) sharePopup.target).platformInfo.shareUrl)) {
                    ColorParser.showToast(sharePopup.getContext(), "链接为空,请稍后重试");
                } else {
                    ((ClipboardManager) sharePopup.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setText(((RankContentFragment) sharePopup.target).platformInfo.shareUrl.trim());
                    ColorParser.showToast(sharePopup.getContext(), "已复制");
                }
                return;
            default:
                sharePopup.getClass();
                // Needs an attached activity, because getActivity supplies the context for the
                // permission request.
                AdManager.getInstance().requestPermission(sharePopup.getActivity(), new com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.ActionCallback(sharePopup, 3));
                return;
        }
    }
}

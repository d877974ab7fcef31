/*
 * Throttled click handler for the actions of a ShareTaskPopup, chosen by type. Type 0 dismisses
 * the popup. Type 1 copies the share URL of the popup's VideoTypeListActivity to the clipboard.
 * Any other type asks AdManager for a permission, passing an ActionCallback built with the popup
 * and 2.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.content.Context;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.animation.AdManager;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.ActionCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.util2.ColorParser;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.activity.video.VideoTypeListActivity;

public final class ShareMenuClickListener extends ThrottledClickListener {
    public final int type;
    public final ShareTaskPopup popup;

    public ShareMenuClickListener(ShareTaskPopup popup, int type) {
        this.type = type;
        this.popup = popup;
    }

    @Override
    public final void onThrottledClick(View v) {
        int type = this.type;
        ShareTaskPopup popup = this.popup;
        switch (type) {
            case 0:
                popup.dismiss();
                break;
            case 1:
                // popup.target must be a VideoTypeListActivity; any other target throws
                // ClassCastException.
                VideoTypeListActivity activity = (VideoTypeListActivity) popup.target;
                // A null or empty URL only shows a retry toast. Otherwise the trimmed URL replaces
                // the clipboard text, so leading and trailing spaces are never copied.
                if (TextUtils.isEmpty(activity.platformResult.shareUrl)) {
                    ColorParser.showToast(popup.getContext(), "链接为空,请稍后重试");
                } else {
                    Context context = popup.getContext();
                    String s = activity.platformResult.shareUrl;
                    // This is the older android.text.ClipboardManager, whose setText takes plain
                    // text directly.
                    ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clip.setText(s.trim());
                    ColorParser.showToast(popup.getContext(), "已复制");
                }
                break;
            default:
                AdManager.getInstance().requestPermission(popup.getActivity(), new ActionCallback(popup, 2));
                break;
        }
    }
}

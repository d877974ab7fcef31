/*
 * Request callback that renders a fetched ProtocolBack's HTML content into the TP popup's tip
 * view. Errors are ignored.
 */
package com.zalvoza.bbappyjjc.activity.video;

import android.text.Html;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.request2.RequestCallback;
import com.library.net.bean.ProtocolBack;

public final class HtmlTextCallback implements RequestCallback {

    public final VideoDetailActivity.MovieTPFullScreenPopupView popupView;

    public HtmlTextCallback(VideoDetailActivity.MovieTPFullScreenPopupView popupView) {
        this.popupView = popupView;
    }

    @Override
    public final void onError2(Exception e) {
    }

    @Override
    public final void onResult(Object obj, boolean isFromCache) {
        ProtocolBack protocolBack = (ProtocolBack) obj;
        TextView contentText = popupView.tipView;
        // If the popup has no tip view, the fetched content is dropped.
        if (contentText != null) {
            // Compact mode separates block elements with single line breaks, not blank lines.
            contentText.setText(Html.fromHtml(protocolBack.content, Html.FROM_HTML_MODE_COMPACT));
        }
    }
}

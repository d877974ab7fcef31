package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.BookDetailClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ComicDetailClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.confirm.ConfirmCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.DetailClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.PlayClickListener;
import com.zalvoza.bbappyjjc.activity.book.BookDetailActivity;
import com.zalvoza.bbappyjjc.activity.book.ComicDetailActivity;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;
import com.zalvoza.bbappyjjc.listener.ListenerDetailActivity;
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;
import com.zalvoza.bbappyjjc.read.ui.ReadBookActivity;

/**
 * CancelCollectDialog's listener on the detail, player and reader screens: confirming removes the title
 * from the collection (action 0, as requestCollect's doc gives); type picks the screen, as in
 * CollectDialog's AdCallback.
 */
public final class CancelCollectCallback implements ConfirmCallback {
    public final Object owner;
    public final int type;

    public CancelCollectCallback(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final void onConfirm() {
        // Type follows AdCallback's numbering. Each case casts owner to that screen's class.
        switch (type) {
            case 0:
                BookDetailActivity.requestCollect(((BookDetailClickListener) owner).activity, 0);
                return;
            case 1:
                ComicDetailActivity.requestCollect(((ComicDetailClickListener) owner).activity, 0);
                return;
            case 2:
                // This toggles rather than passing action 0, so it removes only while the video is
                // collected.
                VideoDetailActivity.toggleCollect((VideoDetailActivity) owner);
                return;
            case 3:
                ListenerDetailActivity.requestCollect(((DetailClickListener) owner).activity, 0);
                return;
            case 4:
                ListenerPlayActivity.collectMovie3(((PlayClickListener) owner).activity, 0);
                return;
            // Type 5 and every unlisted type end here, so owner must be a ReadBookActivity.
            default:
                ReadBookActivity.updateCollectState((ReadBookActivity) owner, 0);
        }
    }
}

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

/**
 * CancelCollectDialog's listener on the detail and player screens: confirming removes the title from
 * the collection (action 2); type picks the screen, as in CollectDialog's AdCallback.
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
        switch (type) {
            case 0:
                BookDetailActivity.requestCollect(((BookDetailClickListener) owner).activity, 2);
                return;
            case 1:
                ComicDetailActivity.requestCollect(((ComicDetailClickListener) owner).activity, 2);
                return;
            case 2:
                VideoDetailActivity.toggleCollect((VideoDetailActivity) owner);
                return;
            case 3:
                ListenerDetailActivity.requestCollect(((DetailClickListener) owner).activity, 2);
                return;
            default:
                ListenerPlayActivity.collectMovie3(((PlayClickListener) owner).activity, 2);
        }
    }
}

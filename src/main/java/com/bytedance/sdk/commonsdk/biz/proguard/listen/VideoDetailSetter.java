/*
 * Gives each listening screen the shared player's current VideoDetailBack. Every type does the
 * same assignment of a reference, so screens see later changes inside that object but not a later
 * replacement of player.videoDetail.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import android.app.Activity;

import com.library.net.bean.VideoDetailBack;

import java.util.function.BiConsumer;

public final class VideoDetailSetter implements BiConsumer {
    public final int type;
    public final ListenPlayer player;

    public VideoDetailSetter(ListenPlayer listenPlayer, int i) {
        this.type = i;
        this.player = listenPlayer;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // The key is not used; the screen is reached through the ActivityHolder value.
        Activity activity = (Activity) obj;
        ActivityHolder activityHolder = (ActivityHolder) obj2;
        switch (this.type) {
            case 0:
                VideoDetailBack videoDetailBack = this.player.videoDetail;
                activityHolder.activity.videoDetail = videoDetailBack;
                return;
            case 1:
                VideoDetailBack videoDetailBack2 = this.player.videoDetail;
                activityHolder.activity.videoDetail = videoDetailBack2;
                return;
            default:
                VideoDetailBack videoDetailBack3 = this.player.videoDetail;
                activityHolder.activity.videoDetail = videoDetailBack3;
                return;
        }
    }
}

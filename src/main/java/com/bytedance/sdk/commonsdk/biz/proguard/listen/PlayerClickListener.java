/*
 * Handles throttled clicks on the player controls, with type choosing the action. Type 0 toggles
 * between ACTION_PLAY and pause according to the bound player. Type 1 stops listening and closes
 * the floating window. Any other type opens ListenerPlayActivity for the current book.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.core.ActivityCallbacks;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.petterp.floatingx.FloatingX;
import com.zalvoza.bbappyjjc.App;
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;
import com.zalvoza.bbappyjjc.listener.MediaPlayerService;

public final class PlayerClickListener extends ThrottledClickListener {
    public final int type;
    public final ListenPlayer player;

    public PlayerClickListener(ListenPlayer listenPlayer, int i) {
        this.type = i;
        this.player = listenPlayer;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener
    public final void onThrottledClick(View view) {
        int i = this.type;
        ListenPlayer listenPlayer = this.player;
        switch (i) {
            case 0:
                // With no binder, isPlaying is false, so the click sends ACTION_PLAY rather than
                // pausing.
                if (!listenPlayer.isPlaying()) {
                    App app = App.instance;
                    Intent intent = new Intent(app, MediaPlayerService.class);
                    intent.setAction("com.media.ACTION_PLAY");
                    App.instance.startService(intent);
                    return;
                }
                ListenPlayer.pausePlayback();
                return;
            case 1:
                // stop already cancels an installed floating window, so the check below repeats
                // that.
                listenPlayer.stop();
                if (FloatingX.isInstalled()) {
                    FloatingX.control().cancel();
                    return;
                }
                return;
            default:
                // Requires a current videoDetail, which stop sets to null.
                ActivityCallbacks activityTracker = ActivityCallbacks.INSTANCE;
                Activity activity = ActivityCallbacks.getTopActivity();
                Intent intent2 = new Intent(activity, ListenerPlayActivity.class);
                intent2.putExtra("id", listenPlayer.videoDetail.videoId);
                intent2.putExtra("typeId", listenPlayer.videoDetail.typeId);
                // The cover is passed under the name img.
                intent2.putExtra("img", listenPlayer.videoDetail.cover);
                ActivityCallbacks.getTopActivity().startActivity(intent2);
                return;
        }
    }
}

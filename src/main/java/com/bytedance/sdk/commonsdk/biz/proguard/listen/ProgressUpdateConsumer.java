/*
 * Applies one progress tick to a listening screen. It sets the bar, seeks forward to the screen's
 * savedEpisodeIndex when needed, asks the shared player for the next episode once savedPosition
 * plus progress reaches the duration, and then refreshes the time tip.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import android.app.Activity;
import android.content.Intent;

import com.zalvoza.bbappyjjc.App;
import com.zalvoza.bbappyjjc.databinding.AcListenerPlayBinding;
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;
import com.zalvoza.bbappyjjc.listener.MediaPlayerService;

import java.util.function.BiConsumer;

public final class ProgressUpdateConsumer implements BiConsumer {
    public final int max;
    public final int progress;

    public ProgressUpdateConsumer(int i, int i2) {
        this.max = i;
        this.progress = i2;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        Activity activity = (Activity) obj;
        ListenerPlayActivity listenerPlayActivity = ((ActivityHolder) obj2).activity;
        listenerPlayActivity.mViewBinding.progress.setMax(this.max);
        listenerPlayActivity.mViewBinding.progress.setProgress(this.progress);
        int i = listenerPlayActivity.savedEpisodeIndex;
        int i2 = this.progress;
        // For example, savedEpisodeIndex 5000 with progress 1200 sends a seek to 5000; a value of
        // 0 or 1 never seeks.
        if (i > 1 && i2 < i) {
            ListenPlayer listenPlayer = ListenPlayerHolder.INSTANCE;
            Intent intent = new Intent(App.instance, MediaPlayerService.class);
            intent.setAction("com.media.ACTION_SEEK_TO");
            intent.putExtra("position", i);
            App.instance.startService(intent);
        }
        int i3 = listenerPlayActivity.savedPosition + i2;
        int i4 = this.max;
        // For example, savedPosition 0 with progress 120000 and max 120000 moves on; a zero
        // progress or zero duration never does.
        if (i3 >= i4 && i2 != 0 && i4 != 0) {
            ListenPlayerHolder.INSTANCE.playNext();
        }
        listenerPlayActivity.refreshTimeTip();
    }
}

/*
 * Updates the play button and pending indicator of each listening screen from a state code and a
 * playing flag sent with ACTION_STATE. States 1 and 4 show the play icon and hide pending. State 2
 * only shows pending, leaving the icon as it was. State 3 shows the stop or play icon according to
 * the flag and hides pending. Any other code changes nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import android.app.Activity;

import android.view.View;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.databinding.AcListenerPlayBinding;
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;

import java.util.function.BiConsumer;

public final class PlayStateConsumer implements BiConsumer {
    public final boolean playing;
    public final int state;

    public PlayStateConsumer(int i, boolean z) {
        this.state = i;
        this.playing = z;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // The key is cast but not used; the screen comes from the ActivityHolder value.
        Activity activity = (Activity) obj;
        ListenerPlayActivity listenerPlayActivity = ((ActivityHolder) obj2).activity;
        int i = this.state;
        if (i == 1) {
            listenerPlayActivity.mViewBinding.play.setImageResource(R.drawable.ic_listener_c_play);
            listenerPlayActivity.mViewBinding.pending.setVisibility(View.GONE);
        } else if (i == 2) {
            listenerPlayActivity.mViewBinding.pending.setVisibility(View.VISIBLE);
        } else if (i == 3) {
            if (this.playing) {
                listenerPlayActivity.mViewBinding.play.setImageResource(R.drawable.ic_listener_c_stop);
            } else {
                listenerPlayActivity.mViewBinding.play.setImageResource(R.drawable.ic_listener_c_play);
            }
            listenerPlayActivity.mViewBinding.pending.setVisibility(View.GONE);
        } else if (i == 4) {
            listenerPlayActivity.mViewBinding.play.setImageResource(R.drawable.ic_listener_c_play);
            listenerPlayActivity.mViewBinding.pending.setVisibility(View.GONE);
        }
    }
}

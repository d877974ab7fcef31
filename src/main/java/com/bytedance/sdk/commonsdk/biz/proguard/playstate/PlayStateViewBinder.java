package com.bytedance.sdk.commonsdk.biz.proguard.playstate;

import android.widget.ImageView;

import com.petterp.floatingx.listener.provider.IFxHolderProvider;
import com.petterp.floatingx.view.FxViewHolder;
import com.zalvoza.bbappyjjc.R;

/**
 * Shows the floating player's play state: the stop icon while playing, the play icon otherwise.
 */
public final class PlayStateViewBinder implements IFxHolderProvider {
    /**
     * Fixed at construction, so a changed play state needs a new binder.
     */
    public final boolean playing;

    public PlayStateViewBinder(boolean playing) {
        this.playing = playing;
    }

    /**
     * Expects the floating view to hold an ImageView with id play.
     */
    @Override
    public final void onBind(FxViewHolder fxViewHolder) {
        ((ImageView) fxViewHolder.getView().findViewById(R.id.play)).setImageResource(playing ? R.drawable.ic_listener_f_stop : R.drawable.ic_listener_f_play);
    }
}

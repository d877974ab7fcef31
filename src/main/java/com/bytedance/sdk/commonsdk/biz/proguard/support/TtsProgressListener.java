/*
 * Ties speech progress to the owner's idle task. Each start cancels a pending run on the owner's
 * handler, and each finish schedules a new one. Errors do nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import android.os.Handler;
import android.speech.tts.UtteranceProgressListener;

public final class TtsProgressListener extends UtteranceProgressListener {
    public final TtsController owner;

    public TtsProgressListener(TtsController owner) {
        this.owner = owner;
    }

    @Override
    public final void onDone(String utteranceId) {
        // run the idle task one minute after speech ends
        Handler handler = (Handler) (this.owner.handler.getValue());
        handler.postDelayed(this.owner.idleRunnable, 60000L);
    }

    @Override
    public final void onError(String utteranceId) {
    }

    @Override
    public final void onStart(String utteranceId) {
        Handler handler = (Handler) (this.owner.handler.getValue());
        // Removes the pending idle task, so it cannot run while an utterance is being spoken.
        handler.removeCallbacks(this.owner.idleRunnable);
    }
}

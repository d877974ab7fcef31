/*
 * Handles the end of TextToSpeech setup for its TtsController. On success it attaches the owner's
 * lazily built progress listener and calls onTtsReady; on failure it shows a toast.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import android.speech.tts.TextToSpeech;

import com.zalvoza.bbappyjjc.R;
import com.bytedance.sdk.commonsdk.biz.proguard.util2.AppContext;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TtsController owner;

    public TtsInitListener(TtsController owner) {
        this.owner = owner;
    }

    @Override
    public final void onInit(int status) {
        // 0 is TextToSpeech.SUCCESS
        if (status == 0) {
            var tts = owner.textToSpeech;
            if (tts != null) {
                // The null check skips attaching the listener while the owner holds no engine, but
                // onTtsReady still runs.
                tts.setOnUtteranceProgressListener((TtsProgressListener) (owner.progressListener.getValue()));
            }
            owner.onTtsReady();
        } else {
            ToastUtils.showToast(AppContext.get(), R.string.tts_init_failed);
        }
        // Runs on both branches, so initError is false after every init callback.
        owner.initError = false;
    }
}

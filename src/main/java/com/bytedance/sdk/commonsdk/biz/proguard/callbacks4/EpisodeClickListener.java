/*
 * Handles a tap on one episode in the popup grid. The window dim is undone and the popup closes.
 * If a selection callback is set, the episode's position is written to the comic reader, which
 * then reloads its content. The callback is cast to ComicEpisodeCallback, so this path serves only
 * the comic reader.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks4;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.reading.ComicEpisodeCallback;
import com.library.net.bean.VideoDetailBack;
import com.zalvoza.bbappyjjc.read.ui.ReadComicActivity;

/**
 * Click listener for episode selection in the episode popup window.
 * When user clicks an episode, restores alpha, dismisses the popup, and notifies the callback.
 */
public final class EpisodeClickListener extends ThrottledClickListener {
    public final EpisodeAdapter adapter;
    public final VideoDetailBack.EpisodeListDTO episode;

    public EpisodeClickListener(EpisodeAdapter adapter, VideoDetailBack.EpisodeListDTO episode) {
        this.adapter = adapter;
        this.episode = episode;
    }

    @Override
    public final void onThrottledClick(View v) {
        EpisodeAdapter adapter = this.adapter;
        // Alpha returns to 1.0 before dismissing, so the host screen is not left dimmed after the
        // popup closes.
        adapter.popup.setWindowAlpha(1.0f);
        adapter.popup.dismiss();

        EpisodePopupWindow popupWindow = adapter.popup;
        EpisodeSelectCallback callback = popupWindow.callback;
        if (callback != null) {
            // The position comes from popup.episodes and is then used as an index into the
            // callback's detail.episodeList, so both lists must hold the episodes in the same
            // order. An episode missing from popup.episodes gives -1, and get then throws
            // IndexOutOfBoundsException.
            int position = popupWindow.episodes.indexOf(episode);
            ComicEpisodeCallback episodeCallback = (ComicEpisodeCallback) callback;
            ReadComicActivity readComicActivity = episodeCallback.activity;
            readComicActivity.episodeIndex = position;
            readComicActivity.episodeId = episodeCallback.detail.episodeList.get(readComicActivity.episodeIndex).id;
            String episodeName = episodeCallback.detail.episodeList.get(episodeCallback.activity.episodeIndex).episode;
            // The loading indicator appears before loadContent runs, and that call is passed
            // contentId rather than the new episodeId.
            LoadingUtils.show(readComicActivity, false);
            readComicActivity.loadContent(2, readComicActivity.contentId);
            // Extra loading is skipped for the first episode and whenever extraEnabled is off.
            if (readComicActivity.extraEnabled && readComicActivity.episodeIndex != 0) {
                readComicActivity.loadExtra();
            }
        }
    }
}

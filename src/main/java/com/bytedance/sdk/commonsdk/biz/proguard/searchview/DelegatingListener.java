/*
 * Adapts one held object to four listener interfaces: each callback casts target to the type it
 * needs and passes its arguments on unchanged. Only the callback that matches the target's real
 * type can run; calling any other one throws ClassCastException, so an instance is meant for one
 * role.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.searchview;

import android.animation.Animator;

import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.ProgressiveDownloader;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;

import com.google.android.material.animation.AnimatableView;
import com.google.android.material.search.SearchBar;

public final class DelegatingListener implements AccessibilityManagerCompat.TouchExplorationStateChangeListener, AnimatableView.Listener, RequirementsWatcher.Listener, CacheWriter.ProgressListener {
    /**
     * Kept as Object so one class can wrap an Animator, ProgressiveDownloader, DownloadManager or
     * SearchBar, depending on which listener it is registered as.
     */
    public final Object target;

    public DelegatingListener(Object target) {
        this.target = target;
    }

    /**
     * When the animatable view reports its animation ended, the held Animator is started.
     */
    @Override // com.google.android.material.animation.AnimatableView.Listener
    public void onAnimationEnd() {
        ((Animator) this.target).start();
    }

    @Override // androidx.media3.datasource.cache.CacheWriter.ProgressListener
    public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        // The request length and both byte counts are passed to ProgressiveDownloader.a with the
        // downloader as the first argument.
        ProgressiveDownloader.a((ProgressiveDownloader) this.target, requestLength, bytesCached, newBytesCached);
    }

    @Override // androidx.media3.exoplayer.scheduler.RequirementsWatcher.Listener
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int notMetRequirements) {
        // The watcher and its unmet-requirements value are handed to DownloadManager.a as given,
        // with the manager first.
        DownloadManager.a((DownloadManager) this.target, requirementsWatcher, notMetRequirements);
    }

    @Override // androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener
    public void onTouchExplorationStateChanged(boolean enabled) {
        // The new touch-exploration flag goes straight to SearchBar.a along with the held bar.
        SearchBar.a((SearchBar) this.target, enabled);
    }
}

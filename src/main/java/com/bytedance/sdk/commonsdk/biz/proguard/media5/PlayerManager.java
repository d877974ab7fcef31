/*
 * Keeps a process-wide instance and the static default PlayerOptions, and also serves several
 * roles chosen by its constructor. The store field holds a LinkedHashMap, a main-thread Handler or
 * a DiskCache. Methods cast store to the type they need, so each must only be called on an
 * instance built with that type. The busy flag means different things per role: the auto-play
 * default, a recycle in progress, or a version-directory marker during cache cleanup.
 * loadNativeAds hands this manager to the ad listener.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.media5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bytedance.sdk.commonsdk.biz.proguard.diskcache.DiskCache;
import com.bytedance.sdk.commonsdk.biz.proguard.engine.HandlerCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.engine.Resource;
import com.bytedance.sdk.commonsdk.biz.proguard.entry.FileEntry;
import com.bytedance.sdk.commonsdk.biz.proguard.factory.DefaultPlayerFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.filetree.CacheListener;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.NativeAdListener;
import com.bytedance.sdk.commonsdk.biz.proguard.render.DefaultVideoPlayer;
import com.bytedance.sdk.commonsdk.biz.proguard.util.Checks;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.io.File;
import java.util.LinkedHashMap;

public final class PlayerManager implements CacheListener {
	public static PlayerManager instance;

	public static PlayerManager getInstance() {
		// The first null check skips locking once the instance exists; the second stops two
		// threads that both passed the first from creating two instances.
		if (instance == null) {
			synchronized (PlayerManager.class)   //同步锁
			{
				if (instance == null) {
					// Mode 0 gives the map-backed role with busy copied from the config's
					// autoPlay.
					instance = new PlayerManager(0);
				}
			}
		}
		return instance;
	}
	public static PlayerOptions config;

	public static PlayerOptions getConfig() {
		// Passing null makes the defaults below on first use; once config is set, later initConfig
		// calls change nothing.
		initConfig(null);
		return config;
	}

	public static void initConfig(PlayerOptions options) {
		if(config == null){
			synchronized (PlayerOptions.class){
				if(config == null){
					if(options == null) {
						// Defaults: sound on, screen may sleep, auto-play and looping on, no
						// bitmap config, quality 0, resize on change.
						options = new PlayerOptions();
						options.muted = false;
						options.keepScreenOn = false;
						options.autoPlay = true;
						options.loop = true;
						options.bitmapConfig = null;
						options.quality = 0;
						options.factory = new DefaultPlayerFactory(1);
						options.executor = new DefaultVideoPlayer(1);
						options.resizeOnChange = true;
					}
					config = options;
				}
			}
		}
	}


	public Object store;
	public boolean busy;

	public final void loadNativeAds(Context context, MediationAdSlotValueSet valueSet) {
		NativeUnifiedAD mAdManager = new NativeUnifiedAD(context, valueSet.getADNId(), new NativeAdListener(context, valueSet, this));
		final int maxVideoDuration = valueSet.getGdtMaxVideoDuration();
		final int minVideoDuration = valueSet.getGdtMinVideoDuration();
		// Only positive durations are applied; 0 or a negative value leaves the ad SDK's own
		// bounds.
		if (minVideoDuration > 0) {
			mAdManager.setMinVideoDuration(minVideoDuration);
		}
		if (maxVideoDuration > 0) {
			mAdManager.setMaxVideoDuration(maxVideoDuration);
		}
		mAdManager.loadData(valueSet.getAdCount());
	}

	@Override
	public final void cleanExpiredFile(File cacheFile) {
		// When not busy, every file offered for cleanup is deleted; otherwise the cache entry
		// decides.
		if (busy) {
			FileEntry resolve = DiskCache.getFileEntry((DiskCache) store, cacheFile);
			if(resolve == null) {
				cacheFile.delete();
				return;
			}
			if(resolve.type == ".tmp") {
				// temporary files are kept until they exceed their lifetime
				long resolveTime = cacheFile.lastModified();
				// With a lifetime of 60000 ms, a file last modified 90 s ago gives lastModified <=
				// now - 60000, so it is deleted; one modified 30 s ago is kept.
				if (resolveTime <= System.currentTimeMillis() - DiskCache.tempFileLifetime) {
					cacheFile.delete();
				}
			} else {
				// Any entry that is not temporary is required to be of the completed type.
				Checks.checkState(resolve.type == ".cnt");
			}
		} else {
			cacheFile.delete();
		}
	}

	public final synchronized void recycleOrPost(Resource resource, boolean isRecyclable){
		// Posting what=1 to the handler defers the recycle. A recycle started from inside
		// resource.recycle() sees busy and is queued instead of nested.
		if(isRecyclable || busy) {
			// defer to the main-thread handler instead of recycling re-entrantly
			Message message = ((Handler) store).obtainMessage(1, resource);
			message.sendToTarget();
		} else {
			busy = true;
			resource.recycle();
			busy = false;
		}
	}

	// mode 2: handler-backed recycler, mode 3: empty state, otherwise a config-backed map
	public PlayerManager(int mode){
		if (mode != 2) {
			if (mode != 3) {
				store = new LinkedHashMap<>();
				busy = getConfig().autoPlay;
				return;
			}
			store = null;
			busy = false;
			return;
		}
		// busy keeps its default false in this mode, so the first non-recyclable resource is
		// recycled at once.
		store = new Handler(Looper.getMainLooper(), new HandlerCallback(0));
	}

	@Override
	public final void onFileDeleted(File writenBytes) {
		// Every deleted-callback file except the cache root is removed while busy is false.
		if(!((DiskCache) store).rootDirectory.equals(writenBytes)) {
			if(!busy) {
				writenBytes.delete();
			}
		}
		if(busy) {
			// Seeing the version directory here clears busy, ending the span opened in
			// onFileAccessed.
			if(writenBytes.equals(((DiskCache) store).versionDirectory)) {
				busy = false;
			}
		}
	}

	@Override
	public final void onFileAccessed(File writenBytes) {
		if(!busy) {
			// Accessing the version directory sets busy, so cleanup within it keeps tracked files
			// instead of deleting them.
			if(writenBytes.equals(((DiskCache) store).versionDirectory)) {
				busy = true;
			}
		}
	}

	public PlayerManager(Object lruHelper){
		store = lruHelper;
	}

	public PlayerManager() {
	}
}

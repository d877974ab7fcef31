// Stand-in for the short-drama SDK's player: a fragment that shows the drama's title and episode and plays
// each episode as a clock, reported to the app's listener as progress. A locked episode (past the free ones
// and not unlocked) waits for the app's unlock listener; unlocked episodes are kept for the process.
package com.bytedance.sdk.djx;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.proguard.playspeed.PlaySpeedManager;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class DramaWidget extends Fragment implements IDJXWidget {
    static final long EPISODE_MILLIS = 60_000;
    private static final long TICK_MILLIS = 1_000;
    private static final Map<Long, Set<Integer>> UNLOCKED = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PlaySpeedManager speed = new PlaySpeedManager();
    private final Runnable tick = this::tick;
    private DJXDrama drama;
    private DJXDramaDetailConfig config;
    private IDJXDramaListener listener = new IDJXDramaListener() {
    };
    private int index;
    private long progress;
    private boolean playing;
    private boolean started;
    private TextView text;

    public DramaWidget() {
    }

    DramaWidget(DJXDrama drama, int index, long progress, DJXDramaDetailConfig config, IDJXDramaListener listener) {
        this.drama = drama;
        this.index = Math.max(index, 1);
        this.progress = progress;
        this.config = config;
        if (listener != null) {
            this.listener = listener;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        text = new TextView(inflater.getContext());
        text.setGravity(Gravity.CENTER);
        showText();
        return text;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (started) {
            if (!playing && !locked(index)) {
                playing = true;
                listener.onDJXVideoContinue(episode());
                handler.postDelayed(tick, TICK_MILLIS);
            }
            return;
        }
        started = true;
        listener.onDJXRequestStart(episode());
        if (drama == null) {
            listener.onDJXRequestFail(DJXSdk.ERROR_NOT_FOUND, "drama not found", episode());
            return;
        }
        listener.onDJXRequestSuccess(Collections.singletonList(episode()));
        show(index);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playing) {
            stop();
            listener.onDJXVideoPause(episode());
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void refresh() {
        if (started && drama != null && !playing) {
            show(index);
        }
    }

    @Override
    public void destroy() {
        stop();
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (drama == null || index < 1 || index > drama.total || index == this.index) {
            return;
        }
        stop();
        listener.onDJXPageChange(index, episode());
        progress = 0;
        show(index);
    }

    @Override
    public void seekTo(long millis) {
        progress = Math.max(0, Math.min(millis, EPISODE_MILLIS));
        listener.onDJXSeekTo(index, progress);
    }

    @Override
    public void setSpeedPlay(float speed, DJXPlaySpeedScope scope) {
        this.speed.setSpeed(speed, scope);
    }

    private void show(int index) {
        this.index = index;
        showText();
        if (locked(index)) {
            unlock();
            return;
        }
        playing = true;
        listener.onDJXVideoPlay(episode());
        handler.postDelayed(tick, TICK_MILLIS);
    }

    private void tick() {
        progress += (long) (TICK_MILLIS * speed.getEpisodeSpeed());
        listener.onDurationChange(progress);
        if (progress < EPISODE_MILLIS) {
            handler.postDelayed(tick, TICK_MILLIS);
            return;
        }
        playing = false;
        listener.onDJXVideoCompletion(episode());
        if (index >= drama.total) {
            listener.onDJXVideoOver(episode());
            return;
        }
        listener.onDJXPageChange(index + 1, episode());
        progress = 0;
        show(index + 1);
    }

    private void stop() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    private boolean locked(int index) {
        if (config == null || config.unlockListener == null || index <= config.freeSet) {
            return false;
        }
        Set<Integer> unlocked = UNLOCKED.get(drama.id);
        return unlocked == null || !unlocked.contains(index);
    }

    /** Asks the app to unlock the current episode; the SDK's own ad (MODE_COMMON) stands in as watched. */
    private void unlock() {
        IDJXDramaUnlockListener unlockListener = config.unlockListener;
        int lockedIndex = index;
        unlockListener.unlockFlowStart(drama, info -> {
            if (info.cancel) {
                unlockListener.unlockFlowEnd(drama, IDJXDramaUnlockListener.UnlockErrorStatus.END_CANCEL, episode());
                return;
            }
            if (config.adMode == DJXDramaUnlockAdMode.MODE_COMMON) {
                grant(info, lockedIndex);
                return;
            }
            unlockListener.showCustomAd(drama, new IDJXDramaUnlockListener.CustomAdCallback() {
                @Override
                public void onShow(String cpm) {
                }

                @Override
                public void onRewardVerify(DJXRewardAdResult result) {
                    if (result.isVerify) {
                        grant(info, lockedIndex);
                    } else {
                        unlockListener.unlockFlowEnd(drama, IDJXDramaUnlockListener.UnlockErrorStatus.REWARD_NOT_VERIFIED, episode());
                    }
                }
            });
        }, episode());
    }

    private void grant(DJXDramaUnlockInfo info, int lockedIndex) {
        Set<Integer> unlocked = UNLOCKED.get(drama.id);
        if (unlocked == null) {
            unlocked = new HashSet<>();
            UNLOCKED.put(drama.id, unlocked);
        }
        for (int i = 0; i < Math.max(info.lockSet, 1); i++) {
            unlocked.add(lockedIndex + i);
        }
        config.unlockListener.unlockFlowEnd(drama, null, episode());
        if (index == lockedIndex && !playing && isResumed()) {
            show(lockedIndex);
        }
    }

    private void showText() {
        if (text != null) {
            text.setText(drama == null ? "" : drama.title + "\n第" + index + "集" + (locked(index) ? " (未解锁)" : ""));
        }
    }

    /** The facts of the current episode as the app's listener reads them. */
    private Map<String, Object> episode() {
        Map<String, Object> map = new HashMap<>();
        if (drama != null) {
            map.put("drama_id", drama.id);
            // A 64-bit id past the int range, as the SDK's group ids are.
            map.put("group_id", 7_000_000_000_000_000_000L + drama.id * 1000 + index);
            map.put("index", index);
            map.put("total", drama.total);
            map.put("title", drama.title);
            map.put("type", drama.type);
            map.put("desc", drama.desc);
            map.put("cover_image", drama.coverImage);
        }
        return map;
    }
}

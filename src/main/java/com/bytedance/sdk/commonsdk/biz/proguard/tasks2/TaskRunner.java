/*
 * Packs a target object, an int argument and a kind code into one Runnable so that many different
 * deferred actions can be posted and run later. run casts target to the type that kind expects and
 * hands it argument. The actions cover progress or event callbacks, loss notifications on player
 * notifiers, settling a refresh layout, a selector loop on the current thread, and play, pause or
 * volume changes on a video view. A target of the wrong type for its kind fails with
 * ClassCastException only when run executes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tasks2;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.bytedance.sdk.commonsdk.biz.proguard.animation.AnimationListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks.EventCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.device.WidgetHost;
import com.bytedance.sdk.commonsdk.biz.proguard.handlers.EventHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners3.AnimatorEndListener;
import com.bytedance.sdk.commonsdk.biz.proguard.logging.LoggerImpl;
import com.bytedance.sdk.commonsdk.biz.proguard.media.VideoHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.PlayerNotifier;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.PlayerNotifierA;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.PlayerNotifierB;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.PlayerNotifierH;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.PlayerNotifierH0;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.PlayerNotifierN;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.PlayerNotifierNN;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.PlayerNotifierR;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.PlayerNotifierT;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.PlayerNotifierX;
import com.bytedance.sdk.commonsdk.biz.proguard.refresh.RefreshTarget;
import com.bytedance.sdk.commonsdk.biz.proguard.scaling.MediaPlayerBase;
import com.bytedance.sdk.commonsdk.biz.proguard.selectors.SelectorManager;
import com.bytedance.sdk.commonsdk.biz.proguard.selectors.SelectorThread;
import com.bytedance.sdk.commonsdk.biz.proguard.state.RefreshState;
import com.github.gzuliyujiang.dialog.ModalDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.IOException;

import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * Runs one of several deferred actions on the target, chosen by kind, with a single int argument.
 */
public final class TaskRunner implements Runnable {

    /**
     * Cast in run to the type fixed by kind; the constructor does not check that the two match.
     */
    public final Object target;
    /**
     * Its meaning depends on kind: a progress value, an event code, the second value of a loss
     * notification, a sign test, a selector index, or a change code for the video view.
     */
    public final int argument;
    public final int kind;

    public TaskRunner(Object target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                ResultCallback manager = ((ListenerHolder) target).callback;
                // A missing callback makes the update a no-op instead of a NullPointerException.
                if (manager != null) {
                    ((ResultTracker) manager).onProgress(argument);
                }
                break;
            case 1:
                EventCallback listener = ((WidgetHost) target).callback;
                if (listener != null) {
                    ((EventHandler) listener).handle(argument);
                }
                break;
            case 2: {
                ModalDialog modalDialog = (ModalDialog) target;
                // this action is not supported and always fails
                throw null;
            }
            // Kinds 3 through 12 all make the same call with 0, argument and null; they differ
            // only in the notifier class that target is cast to.
            case 3:
                ((PlayerNotifierH) target).ad.sendLossNotification(0, argument, null);
                break;
            case 4:
                ((PlayerNotifierNN) target).ad.sendLossNotification(0, argument, null);
                break;
            case 5:
                ((PlayerNotifierR) target).ad.sendLossNotification(0, argument, null);
                break;
            case 6:
                ((PlayerNotifierX) target).ad.sendLossNotification(0, argument, null);
                break;
            case 7:
                ((PlayerNotifier) target).ad.sendLossNotification(0, argument, null);
                break;
            case 8:
                ((PlayerNotifierB) target).ad.sendLossNotification(0, argument, null);
                break;
            case 9:
                ((PlayerNotifierN) target).ad.sendLossNotification(0, argument, null);
                break;
            case 10:
                ((PlayerNotifierT) target).ad.sendLossNotification(0, argument, null);
                break;
            case 11:
                ((PlayerNotifierA) target).ad.sendLossNotification(0, argument, null);
                break;
            case 12:
                ((PlayerNotifierH0) target).ad.sendLossNotification(0, argument, null);
                break;
            case 13:
                RefreshTarget refreshTarget = (RefreshTarget) target;
                AnimationListener updateListener;
                // A listener is looked up only when N is set and argument is negative. It then
                // receives one update from a ValueAnimator.ofInt(0, 0) that is never started.
                if (refreshTarget.layout.N && argument < 0) {
                    updateListener = refreshTarget.layout.E0.e(refreshTarget.layout.b_3);
                    if (updateListener != null) {
                        updateListener.onAnimationUpdate(ValueAnimator.ofInt(0, 0));
                    }
                } else {
                    updateListener = null;
                }
                // Created before any branch so that the same completion work runs whether or not
                // an animation is started.
                AnimatorEndListener endListener = new AnimatorEndListener(this, 3);
                SmartRefreshLayout refreshLayout = refreshTarget.layout;
                Animator animator;
                // A positive b_3 always animates back to 0, whatever the listener or holdFooter
                // hold.
                if (refreshLayout.b_3 > 0) {
                    animator = refreshLayout.H0.e(0);
                } else if (updateListener == null && refreshLayout.b_3 != 0) {
                    if (!refreshTarget.holdFooter || !refreshLayout.H) {
                        animator = refreshLayout.H0.e(0);
                    } else {
                        // Example: t0 = 100 gives a limit of -100. So b_3 = -150 animates to -100,
                        // while b_3 = -50 sets state None and starts nothing.
                        int footerLimit = -refreshLayout.t0;
                        if (refreshLayout.b_3 < footerLimit) {
                            animator = refreshLayout.H0.e(footerLimit);
                        } else {
                            refreshLayout.r(RefreshState.None);
                            animator = null;
                        }
                    }
                } else {
                    // Reached when b_3 is 0 or a listener was found. Any running R0 is cut to zero
                    // duration before it is cancelled and dropped, then the layout is set to 0 and
                    // state None without animation.
                    if (refreshLayout.R0 != null) {
                        refreshLayout.R0.setDuration(0);
                        refreshLayout.R0.cancel();
                        refreshLayout.R0 = null;
                    }
                    refreshLayout.H0.l(0, false);
                    refreshLayout.H0.p(RefreshState.None);
                    animator = null;
                }
                // With no animator, the end listener is called directly with null, so its
                // completion step still runs exactly once.
                if (animator != null) {
                    animator.addListener(endListener);
                } else {
                    endListener.onAnimationEnd(null);
                }
                break;
            case 14:
                // Saved so the finally block can put the original name back when the loop ends.
                String threadName = Thread.currentThread().getName();
                Thread.currentThread().getPriority();
                try {
                    final SelectorThread[] threads = ((SelectorManager) target).selectors;
                    // A null array exits at once. The break inside try still runs finally, which
                    // logs Stopped and restores the unchanged name.
                    if (threads == null) {
                        break;
                    }

                    // An index outside the array throws here, before the thread is renamed.
                    final SelectorThread selectorThread = threads[argument];

                    // Example: a thread named pool-1 serving index 2 becomes pool-1 Selector2
                    // while it loops.
                    Thread.currentThread().setName(threadName + " " + "Selector" + argument);
                    ((LoggerImpl) SelectorManager.LOG).debug("Starting {} on {}",
                            new Object[] {Thread.currentThread(), this});
                    // Only isRunning ends the loop. A failing select is logged, IOException at
                    // ignore level and anything else as a warning, and the next pass tries again.
                    while (((SelectorManager) target).isRunning()) {
                        try {
                            selectorThread.select();
                        } catch (IOException e) {
                            ((LoggerImpl) SelectorManager.LOG).ignore(e);
                        } catch (Exception e) {
                            ((LoggerImpl) SelectorManager.LOG).warn(e);
                        }
                    }
                } finally {
                    ((LoggerImpl) SelectorManager.LOG).debug("Stopped {} on {}",
                            new Object[] {Thread.currentThread(), this});
                    Thread.currentThread().setName(threadName);
                }
                break;
            default:
                // If the referenced view has been cleared, the change is dropped.
                final VideoHolder holder = (VideoHolder) target;
                BaseVideoView videoView = (BaseVideoView) holder.videoViewRef.get();
                if (videoView != null) {
                    // Codes other than -3, -2, -1, 1 and 2 do nothing.
                    if (argument != -3) {
                        if (argument == -2 || argument == -1) {
                            // A view that was not playing is not marked, so a later 1 or 2 will
                            // not start it.
                            if (videoView.isPlaying()) {
                                holder.pausedByFocusLoss = true;
                                videoView.pause();
                            }
                        } else if (argument == 1 || argument == 2) {
                            // Starts only if a start was pending or this code paused the view
                            // earlier. Clearing both flags stops a repeated 1 or 2 from calling
                            // start again.
                            if (holder.pendingStart || holder.pausedByFocusLoss) {
                                videoView.start();
                                holder.pendingStart = false;
                                holder.pausedByFocusLoss = false;
                            }
                            // Full volume is restored on 1 or 2 whenever i_3 is false and a player
                            // exists, even if nothing resumed, which undoes the 0.1 level set for
                            // -3.
                            if (!videoView.i_3) {
                                MediaPlayerBase mediaPlayer = videoView.a_4;
                                if (mediaPlayer != null) {
                                    mediaPlayer.setVolume(1.0F, 1.0F);
                                }
                            }
                        }
                    } else {
                        // lower the volume while another source briefly holds focus
                        if (videoView.isPlaying() && !videoView.i_3) {
                            MediaPlayerBase mediaPlayer = videoView.a_4;
                            if (mediaPlayer != null) {
                                mediaPlayer.setVolume(0.1F, 0.1F);
                            }
                        }
                    }
                }
                break;
        }
    }
}

/*
 * Updates a video holder's overlay text when run, with the type code given at construction
 * choosing one fixed action. Types 0 and 6 hide the speed label. Types 1–5 and 7–10 write a
 * countdown message into the quality label, and any other type writes the last step of that
 * message. Both runs of codes step the seconds value down from 5 to 1. Each branch does nothing if
 * the holder or the view it needs is null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.listeners.PlayerViewHolder;

public final class CountdownRunnable implements Runnable {

    /**
     * Chooses the branch in run() and is fixed at construction, so one instance always makes the
     * same change and each countdown step needs its own instance.
     */
    public final int type;
    /**
     * Holder whose speedText and qualityText views are changed; if it is null, every branch
     * returns without touching a view.
     */
    public final PlayerViewHolder countdownHolder;

    public CountdownRunnable(PlayerViewHolder playerViewHolder, int i) {
        this.type = i;
        this.countdownHolder = playerViewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every branch calls setVisibility or setText on a view, so under Android's threading
        // rules this runnable must run on the main thread.
        switch (type) {
            case 0: {
                PlayerViewHolder holder = this.countdownHolder;
                // If there is no holder or no speed label, nothing happens; otherwise GONE removes
                // the label from layout, which is more than just hiding it.
                if (holder == null || holder.speedText == null) {
                    return;
                }
                holder.speedText.setVisibility(View.GONE);
                return;
            }
            case 1: {
                PlayerViewHolder holder = this.countdownHolder;
                if (holder != null && holder.qualityText != null) {
                    // Types 1 to 5 map to seconds 6 minus the type: type 1 shows 5 seconds and
                    // type 4 shows 2 seconds.
                    this.countdownHolder.qualityText.setText("5s后继续上滑观看短剧");
                    break;
                }
                break;
            }
            case 2: {
                PlayerViewHolder holder = this.countdownHolder;
                if (holder != null && holder.qualityText != null) {
                    this.countdownHolder.qualityText.setText("4s后继续上滑观看短剧");
                    break;
                }
                break;
            }
            case 3: {
                PlayerViewHolder holder = this.countdownHolder;
                if (holder != null && holder.qualityText != null) {
                    this.countdownHolder.qualityText.setText("3s后继续上滑观看短剧");
                    break;
                }
                break;
            }
            case 4: {
                PlayerViewHolder holder = this.countdownHolder;
                if (holder != null && holder.qualityText != null) {
                    this.countdownHolder.qualityText.setText("2s后继续上滑观看短剧");
                    break;
                }
                break;
            }
            case 5: {
                PlayerViewHolder holder = this.countdownHolder;
                if (holder != null && holder.qualityText != null) {
                    this.countdownHolder.qualityText.setText("1s后继续上滑观看短剧");
                    break;
                }
                break;
            }
            case 6: {
                final PlayerViewHolder holder = this.countdownHolder;
                // Same action as type 0, kept as a separate code.
                if (holder == null || holder.speedText == null) {
                    return;
                }
                holder.speedText.setVisibility(View.GONE);
                return;
            }
            case 7: {
                PlayerViewHolder holder = this.countdownHolder;
                if (holder != null && holder.qualityText != null) {
                    // Types 7 to 10 start the count again and map to seconds 12 minus the type, so
                    // type 7 shows 5 seconds and type 9 shows 3 seconds.
                    this.countdownHolder.qualityText.setText("5s后继续上滑观看短剧");
                    break;
                }
                break;
            }
            case 8: {
                PlayerViewHolder holder = this.countdownHolder;
                if (holder != null && holder.qualityText != null) {
                    this.countdownHolder.qualityText.setText("4s后继续上滑观看短剧");
                    break;
                }
                break;
            }
            case 9: {
                PlayerViewHolder holder = this.countdownHolder;
                if (holder != null && holder.qualityText != null) {
                    this.countdownHolder.qualityText.setText("3s后继续上滑观看短剧");
                    break;
                }
                break;
            }
            case 10: {
                PlayerViewHolder holder = this.countdownHolder;
                if (holder != null && holder.qualityText != null) {
                    this.countdownHolder.qualityText.setText("2s后继续上滑观看短剧");
                    break;
                }
                break;
            }
            // Any unlisted type lands here and shows the 1-second message, including 11 and above
            // and negative values.
            default: {
                PlayerViewHolder holder = this.countdownHolder;
                if (holder != null && holder.qualityText != null) {
                    this.countdownHolder.qualityText.setText("1s后继续上滑观看短剧");
                    break;
                }
                break;
            }
        }
    }
}

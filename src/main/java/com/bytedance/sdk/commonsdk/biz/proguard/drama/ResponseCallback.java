/*
 * Acts as the RxJava Consumer for many requests of the video detail activity. Each instance is
 * bound to a type number and passes the emitted item, cast to a response or a Throwable, to the
 * matching static handler. Type 3 is handled inline: on a 200 response it stores the play URL and
 * then either puts a watch-ad overlay in front of the video or refreshes the title. That choice
 * depends on the last ad time saved in MMKV and on the activity's ad interval and ad-enabled flag.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.view.View;
import com.library.net.bean.BaseResponse;
import com.tencent.mmkv.MMKV;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;
import com.zalvoza.bbappyjjc.video.YJWatchAdView;

import io.reactivex.functions.Consumer;


public final class ResponseCallback implements Consumer {
    /**
     * Picks the branch in accept; it must match what the subscription emits, because every branch
     * casts without checking.
     */
    public final int type;
    public final VideoDetailActivity activity;
    
    public ResponseCallback(VideoDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public void accept(Object object) {
        VideoDetailActivity videoDetailActivity = activity;
        switch (type) {
            // Types: 0 history, 1 detail, 2 detail error, 3 play URL, 4 recommendations, 5 their
            // error, 6 praise totals, 7 collect, 8 collect error. Any other value goes to the watch
            // ad error handler.
            case 0: {
                VideoDetailActivity.onResponseCheck(videoDetailActivity, (BaseResponse) object);
                break;
            }
            case 1: {
                VideoDetailActivity.onDetailResponse(videoDetailActivity, (BaseResponse) object);
                break;
            }
            case 2: {
                VideoDetailActivity.onDetailError(videoDetailActivity, (Throwable) object);
                break;
            }
            case 3: {
                BaseResponse remoteIntroduceData = (BaseResponse) object;
                // Any code other than 200 leaves the play URL and the views untouched and shows
                // nothing.
                if (remoteIntroduceData.getCode() == 200) {
                    activity.playUrl = (String) remoteIntroduceData.getData();
                    MMKV mMKV = MMKV.defaultMMKV();
                    // A missing key reads as 0, so the elapsed time is huge and the interval test
                    // passes on first use.
                    long j = mMKV.getLong("movie_ad_time", 0L);
                    long j2 = System.currentTimeMillis() - j;
                    // The interval is in minutes: with adIntervalMinutes 5, at least 300000 ms
                    // must have passed since the saved time.
                    boolean z4 = j2 >= activity.adIntervalMinutes * 60000L;
                    boolean z5 = activity.hasAdEnabled && z4;
                    if (z5) {
                        // The null check adds the overlay only once; if it already exists, nothing
                        // is shown or refreshed on this path.
                        if (activity.watchAdView == null) {
                            activity.watchAdView = new YJWatchAdView(activity);
                            YJWatchAdView watchAdView = activity.watchAdView;
                            // Narrows the interval to an int for the tip text.
                            int adMinutes = (int) activity.adIntervalMinutes;
                            VideoActionListener actionListener = new VideoActionListener(activity, 5);
                            watchAdView.showWatchAdTip(true, adMinutes, actionListener);
                            activity.videoController.addControlComponent(activity.watchAdView);
                            // This hides the cover behind the new overlay.
                            activity.prepareView.setVisibility(View.GONE);
                        }
                    } else {
                        VideoDetailActivity.refreshTitle(activity);
                    }
                }
                break;
            }
            case 4: {
                VideoDetailActivity.onRecommendResponse(videoDetailActivity, (BaseResponse) object);
                break;
            }
            case 5: {
                VideoDetailActivity.onThrowable(videoDetailActivity, (Throwable) object);
                break;
            }
            case 6: {
                VideoDetailActivity.onCollectStatus(videoDetailActivity, (BaseResponse) object);
                break;
            }
            case 7: {
                VideoDetailActivity.onCollectToggle(videoDetailActivity, (BaseResponse) object);
                break;
            }
            case 8: {
                VideoDetailActivity.onErrorOnly(videoDetailActivity, (Throwable) object);
                break;
            }
            default: {
                VideoDetailActivity.onLoadError(videoDetailActivity, (Throwable) object);
                break;
            }
        }
    }
}

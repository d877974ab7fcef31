/*
 * RxJava consumer that applies a video-detail response to ListenPlayer; the type set at
 * construction chooses the path. Types 1, 2 and all others copy the current video's id and cover
 * onto the new detail and replace the player's detail. They then start playback, notify every
 * listener through a VideoDetailSetter and save history. Type 0 only records the time.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import com.library.net.bean.BaseResponse;
import com.library.net.bean.VideoDetailBack;

import io.reactivex.functions.Consumer;

public final class VideoDetailConsumer implements Consumer {

    public final ListenPlayer owner;
    public final int type;

    public VideoDetailConsumer(ListenPlayer owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override  // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        ListenPlayer owner = this.owner;
        BaseResponse baseResponse = (BaseResponse) obj;
        switch (type) {
            case 0:
                owner.getClass();
                // Type 0 ignores the response body and stamps lastResumeTime with the wall-clock
                // time in milliseconds.
                owner.lastResumeTime = System.currentTimeMillis();
                return;
            // The id and cover are carried over from the old detail before it is replaced, so a
            // null getData would throw here; type 1 plays with true and uses setter mode 0.
            case 1:

                ((VideoDetailBack) baseResponse.getData()).videoId = owner.videoDetail.videoId;
                ((VideoDetailBack) baseResponse.getData()).cover = owner.videoDetail.cover;
                VideoDetailBack videoDetailBack = (VideoDetailBack) baseResponse.getData();
                owner.videoDetail = videoDetailBack;
                owner.play(videoDetailBack, true);
                owner.listeners.forEach(new VideoDetailSetter(owner, 0));
                owner.saveHistory();
                return;
            // Type 2 differs from type 1 only by passing false to play and using setter mode 1.
            case 2:
                ((VideoDetailBack) baseResponse.getData()).videoId = owner.videoDetail.videoId;
                ((VideoDetailBack) baseResponse.getData()).cover = owner.videoDetail.cover;
                VideoDetailBack videoDetailBack2 = (VideoDetailBack) baseResponse.getData();
                owner.videoDetail = videoDetailBack2;
                owner.play(videoDetailBack2, false);
                owner.listeners.forEach(new VideoDetailSetter(owner, 1));
                owner.saveHistory();
                return;
            // Any other type plays with true like type 1 but notifies listeners with setter mode
            // 2.
            default:
                ((VideoDetailBack) baseResponse.getData()).videoId = owner.videoDetail.videoId;
                ((VideoDetailBack) baseResponse.getData()).cover = owner.videoDetail.cover;
                VideoDetailBack videoDetailBack3 = (VideoDetailBack) baseResponse.getData();
                owner.videoDetail = videoDetailBack3;
                owner.play(videoDetailBack3, true);
                owner.listeners.forEach(new VideoDetailSetter(owner, 2));
                owner.saveHistory();
                return;
        }
    }
}

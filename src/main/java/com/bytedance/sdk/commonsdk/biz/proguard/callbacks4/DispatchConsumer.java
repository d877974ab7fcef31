/*
 * Routes a network response, together with an int arg, to a screen chosen by kind, acting as a
 * single RxJava Consumer. Most kinds pass target, arg and the response to a static handler on that
 * screen. Kinds 4, 5 and 6 apply the response inline, updating the target's lists, adapters and
 * selection flags. The target is cast to the class each kind expects, so a consumer built with a
 * mismatched target throws ClassCastException when the response arrives.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks4;

import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.ListBack;
import com.library.net.bean.PhbTypeListBean;
import com.library.net.bean.VideoDetailBack;
import com.library.net.bean.VideoModel;
import com.zalvoza.bbappyjjc.activity.book.BookDetailActivity;
import com.zalvoza.bbappyjjc.activity.book.ComicDetailActivity;
import com.zalvoza.bbappyjjc.activity.video.LocalShortVideoActivity;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;
import com.zalvoza.bbappyjjc.databinding.FragemntLocalShortVideoBinding;
import com.zalvoza.bbappyjjc.fragment.LocalShortVideoFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.JCListenerFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.JCNovelFragment;
import com.zalvoza.bbappyjjc.listener.ListenerDetailActivity;
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * kind 0: BookDetailActivity
 * kind 1: ComicDetailActivity
 * kind 2: LocalShortVideoActivity
 * kind 3: VideoDetailActivity
 * kind 4: LocalShortVideoFragment视频详情加载结果
 * kind 5: JCListenerFragment排行榜数据加载结果
 * kind 6: JCNovelFragment排行榜数据加载结果
 * kind 7: ListenerDetailActivity
 * 其他: ListenerPlayActivity
 */
public final class DispatchConsumer implements Consumer {
    /**
     * Selects the branch in accept. Any value not listed, including negatives, goes to the
     * ListenerPlayActivity handler.
     */
    public final int kind;
    /**
     * Passed through unchanged. Kinds 4, 5 and 6 use it as a list index, so it must be within
     * those lists' bounds.
     */
    public final int arg;
    /**
     * Typed as Object so one class can serve every screen; accept casts it per kind.
     */
    public final Object target;

    public DispatchConsumer(Object target, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                // BookDetailActivity
                BookDetailActivity.onCollectResult((BookDetailActivity) target, arg, (BaseResponse) value);
                break;
            case 1:
                // ComicDetailActivity
                ComicDetailActivity.onCollectResult((ComicDetailActivity) target, arg, (BaseResponse) value);
                break;
            case 2:
                // LocalShortVideoActivity
                LocalShortVideoActivity.onEpisodeDetailLoaded((LocalShortVideoActivity) target, arg, (BaseResponse) value);
                break;
            case 3:
                // VideoDetailActivity
                VideoDetailActivity.onAdPermitResponse((VideoDetailActivity) target, arg, (BaseResponse) value);
                break;
            case 4:
                // LocalShortVideoFragment视频详情加载
                LocalShortVideoFragment videoFrag = (LocalShortVideoFragment) target;
                BaseResponse videoResponse = (BaseResponse) value;
                int videoIndex = arg;
                // Only code 200 is handled. Any other response changes nothing and shows no toast.
                if (videoResponse.getCode() == 200) {
                    videoFrag.detailBack = (VideoDetailBack) videoResponse.getData();
                    // Clearing every selection first leaves exactly one model marked. The model at
                    // arg then becomes the selected one and receives the new play url.
                    for (VideoModel model : videoFrag.videoModels) {
                        model.setSelect(false);
                    }
                    videoFrag.videoModels.get(videoIndex).setSelect(true);
                    videoFrag.videoModels.get(videoIndex).setUrl(((VideoDetailBack) videoResponse.getData()).url);
                    // An empty url from the server shows an error toast instead of starting
                    // playback.
                    if (TextUtils.isEmpty(videoFrag.videoModels.get(videoIndex).getUrl())) {
                        ToastUtils.show(videoFrag.context, "播放地址有误,请稍后重试");
                    } else {
                        // Playback starts at the pager's current item rather than at arg. The two
                        // positions match only when the pager already shows the requested entry.
                        videoFrag.playAt(videoFrag.binding.viewPager2.getCurrentItem());
                    }
                }
                break;
            case 5:
                // JCListenerFragment排行榜数据加载
                JCListenerFragment fragment = (JCListenerFragment) target;
                BaseResponse listenerRankResponse = (BaseResponse) value;
                int typeIndex = arg;
                // On success the rank list is replaced, not appended. The type tabs are then
                // re-marked so that only the tab at arg is selected.
                if (fragment.errorManager.isSuccess(listenerRankResponse)) {
                    fragment.phbList.clear();
                    fragment.phbList.addAll(((ListBack) listenerRankResponse.getData()).records);
                    fragment.phbAdapter.notifyDataSetChanged();
                    for (Object typeBean : fragment.phbTypeList) {
                        ((PhbTypeListBean) typeBean).isSelect = false;
                    }
                    ((PhbTypeListBean) fragment.phbTypeList.get(typeIndex)).isSelect = true;
                    fragment.phbTypeAdapter.notifyDataSetChanged();
                } else {
                    // On failure the old list and selection stay as they are, and only the server
                    // error is shown.
                    ResponseUtils.showError(listenerRankResponse);
                }
                // Reached on both the success and the failure path, so the loading indicator
                // closes either way.
                LoadingUtils.dismiss();
                break;
            case 6:
                // JCNovelFragment排行榜数据加载
                JCNovelFragment novelFrag = (JCNovelFragment) target;
                BaseResponse novelRankResponse = (BaseResponse) value;
                int novelTypeIndex = arg;
                // Same flow as kind 5, applied to the novel rank fields: the list is replaced and
                // the tabs are re-marked with arg as the selected index.
                if (novelFrag.errorManager.isSuccess(novelRankResponse)) {
                    novelFrag.rankList.clear();
                    novelFrag.rankList.addAll(((ListBack) novelRankResponse.getData()).records);
                    novelFrag.rankAdapter.notifyDataSetChanged();
                    for (Object typeBean : novelFrag.typeList) {
                        ((PhbTypeListBean) typeBean).isSelect = false;
                    }
                    novelFrag.typeList.get(novelTypeIndex).isSelect = true;
                    novelFrag.typeAdapter.notifyDataSetChanged();
                } else {
                    ResponseUtils.showError(novelRankResponse);
                }
                LoadingUtils.dismiss();
                break;
            case 7:
                // ListenerDetailActivity
                ListenerDetailActivity.handleCollectResult((ListenerDetailActivity) target, arg, (BaseResponse) value);
                break;
            // Also reached by any unexpected kind, which then fails at the cast unless target is a
            // ListenerPlayActivity.
            default:
                // ListenerPlayActivity
                ListenerPlayActivity.onCollectResult((ListenerPlayActivity) target, arg, (BaseResponse) value);
                break;
        }
    }
}

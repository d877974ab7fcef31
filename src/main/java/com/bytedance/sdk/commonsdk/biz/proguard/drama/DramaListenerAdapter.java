/*
 * Routes the drama player's callbacks by kind. When kind is 0, the target is cast to
 * CSJShortVideoDetailActivity, and the callbacks update its isPlaying flag, its fade animations,
 * its episode views and the VideoRecord progress saved through LitePal. For any other kind the
 * target is cast to HomeFragment, and only createCustomView does more than the base handler.
 * Progress moves in a cycle across three callbacks: onDurationChange stores playDuration,
 * onDJXVideoPlay sets recordVideoId and restores currentDuration, and onDJXPageChange writes
 * playDuration back under recordVideoId. So a page change saves whichever id and duration the
 * latest play and duration callbacks left on the activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils2;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.library.net.bean.CountBean;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.video.CSJShortVideoDetailActivity;
import com.zalvoza.bbappyjjc.base.BaseFragment;
import com.zalvoza.bbappyjjc.database.VideoRecord;
import com.zalvoza.bbappyjjc.databinding.AcShortvideodetailBinding;
import com.zalvoza.bbappyjjc.fragment.HomeFragment;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.litepal.LitePal;

// 短剧播放监听，kind 为 0 时服务于详情页，否则服务于首页
public final class DramaListenerAdapter extends IDJXDramaListener {
    /**
     * Each callback switches on this value, and any value other than 0 takes the HomeFragment
     * branch.
     */
    public final int kind;
    public final Object target;

    /**
     * The target is cast without a check in every callback, so it must be a
     * CSJShortVideoDetailActivity when kind is 0 and a HomeFragment otherwise, or a
     * ClassCastException follows.
     */
    public DramaListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final View createCustomView(ViewGroup parent, Map map) {
        // The detail page keeps the SDK's default view, while the home page inflates its own item
        // layout and fills in the map's "title"; a missing "title" key throws NullPointerException
        // through toString().
        switch (kind) {
            case 0: {
                Objects.toString(map);
                return super.createCustomView(parent, map);
            }
            default: {
                BaseFragment fragment = (HomeFragment) target;
                Objects.toString(map);
                // The view is inflated with no parent, so it is returned unattached and the caller
                // places it.
                View view = LayoutInflater.from(fragment.context).inflate(R.layout.layout_custom_item, (ViewGroup) null);
                ((TextView) view.findViewById(R.id.tv_title)).setText(map.get("title").toString());
                return view;
            }
        }
    }

    @Override
    public final void onDJXClose() {
        switch (kind) {
            case 0: {
                super.onDJXClose();
                CSJShortVideoDetailActivity activity = (CSJShortVideoDetailActivity) target;
                // Closing the player only clears isPlaying; unlike the pause and stop callbacks,
                // it does not start a fade.
                activity.isPlaying = false;
                break;
            }
            default: {
                super.onDJXClose();
                BaseFragment fragment = (HomeFragment) target;
                break;
            }
        }
    }

    @Override
    public final void onDJXPageChange(int position, Map map) {
        switch (kind) {
            case 0: {
                super.onDJXPageChange(position, map);
                CSJShortVideoDetailActivity activity = (CSJShortVideoDetailActivity) target;
                activity.isPlaying = false;
                Objects.toString(map);
                // skipRecordOnce lets exactly one page change pass without saving progress; it is
                // cleared here so that the next change records again.
                if (activity.skipRecordOnce) {
                    activity.skipRecordOnce = false;
                    break;
                }

                boolean found = false;

                // Every stored record is scanned instead of querying by id, and each row whose id
                // matches triggers its own updateAll over all rows with that videoId.
                Iterator iterator = LitePal.findAll(VideoRecord.class).iterator();
                while (iterator.hasNext()) {
                    VideoRecord record = (VideoRecord) iterator.next();
                    if (record.getVideoId() == activity.recordVideoId) {
                        found = true;
                        // A new VideoRecord carries the values, and updateAll applies them to
                        // every row that matches the where clause built below.
                        VideoRecord updated = new VideoRecord();
                        updated.setVideoId(activity.recordVideoId);
                        updated.setDuration(activity.playDuration);
                        // The where argument is recordVideoId turned into text through
                        // StringUtils2.buildText, matching the videoId column.
                        updated.updateAll("videoId = ?", StringUtils2.buildText(new StringBuilder(), activity.recordVideoId, ""));
                    }
                }

                // When no stored row has this id, a new record is inserted, so the first page
                // change away from a video creates its entry.
                if (!found) {
                    VideoRecord record = new VideoRecord();
                    record.setVideoId(activity.recordVideoId);
                    record.setDuration(activity.playDuration);
                    record.save();
                }
                break;
            }
            default: {
                super.onDJXPageChange(position, map);
                BaseFragment fragment = (HomeFragment) target;
                Objects.toString(map);
                break;
            }
        }
    }

    @Override
    public final void onDJXRequestFail(int code, String msg, Map map) {
        switch (kind) {
            case 0: {
                super.onDJXRequestFail(code, msg, map);
                CSJShortVideoDetailActivity activity = (CSJShortVideoDetailActivity) target;
                Objects.toString(map);
                activity.isPlaying = false;
                // Request start, request failure, completion, video over and pause all set
                // isPlaying to false and call startFadeIn; only play and continue call
                // startFadeOut.
                activity.startFadeIn();
                break;
            }
            default: {
                super.onDJXRequestFail(code, msg, map);
                BaseFragment fragment = (HomeFragment) target;
                Objects.toString(map);
                break;
            }
        }
    }

    @Override
    public final void onDJXRequestStart(Map map) {
        switch (kind) {
            case 0: {
                super.onDJXRequestStart(map);
                CSJShortVideoDetailActivity activity = (CSJShortVideoDetailActivity) target;
                Objects.toString(map);
                activity.isPlaying = false;
                activity.startFadeIn();
                break;
            }
            default: {
                super.onDJXRequestStart(map);
                BaseFragment fragment = (HomeFragment) target;
                Objects.toString(map);
                break;
            }
        }
    }

    @Override
    public final void onDJXRequestSuccess(List list) {
        switch (kind) {
            case 0: {
                super.onDJXRequestSuccess(list);
                Objects.toString(list);
                break;
            }
            default: {
                super.onDJXRequestSuccess(list);
                BaseFragment fragment = (HomeFragment) target;
                Objects.toString(list);
                break;
            }
        }
    }

    @Override
    public final void onDJXSeekTo(int position, long time) {
        switch (kind) {
            case 0:
                super.onDJXSeekTo(position, time);
                break;
            default: {
                super.onDJXSeekTo(position, time);
                BaseFragment fragment = (HomeFragment) target;
                break;
            }
        }
    }

    @Override
    public final void onDJXVideoCompletion(Map map) {
        switch (kind) {
            case 0: {
                super.onDJXVideoCompletion(map);
                CSJShortVideoDetailActivity activity = (CSJShortVideoDetailActivity) target;
                Objects.toString(map);
                activity.isPlaying = false;
                activity.startFadeIn();
                break;
            }
            default: {
                super.onDJXVideoCompletion(map);
                BaseFragment fragment = (HomeFragment) target;
                Objects.toString(map);
                break;
            }
        }
    }

    @Override
    public final void onDJXVideoContinue(Map map) {
        switch (kind) {
            case 0: {
                super.onDJXVideoContinue(map);
                CSJShortVideoDetailActivity activity = (CSJShortVideoDetailActivity) target;
                Objects.toString(map);
                // Resuming is the inverse of pause: isPlaying becomes true and the overlay fades
                // out.
                activity.isPlaying = true;
                activity.startFadeOut();
                break;
            }
            default: {
                super.onDJXVideoContinue(map);
                BaseFragment fragment = (HomeFragment) target;
                Objects.toString(map);
                break;
            }
        }
    }

    @Override
    public final void onDJXVideoOver(Map map) {
        switch (kind) {
            case 0: {
                super.onDJXVideoOver(map);
                CSJShortVideoDetailActivity activity = (CSJShortVideoDetailActivity) target;
                Objects.toString(map);
                activity.isPlaying = false;
                activity.startFadeIn();
                break;
            }
            default: {
                super.onDJXVideoOver(map);
                BaseFragment fragment = (HomeFragment) target;
                Objects.toString(map);
                break;
            }
        }
    }

    @Override
    public final void onDJXVideoPause(Map map) {
        switch (kind) {
            case 0: {
                super.onDJXVideoPause(map);
                CSJShortVideoDetailActivity activity = (CSJShortVideoDetailActivity) target;
                Objects.toString(map);
                activity.isPlaying = false;
                activity.startFadeIn();
                return;
            }
            default: {
                super.onDJXVideoPause(map);
                BaseFragment fragment = (HomeFragment) target;
                Objects.toString(map);
                return;
            }
        }
    }

    @Override
    public final void onDJXVideoPlay(Map map) {
        switch (kind) {
            case 0: {
                super.onDJXVideoPlay(map);
                CSJShortVideoDetailActivity activity = (CSJShortVideoDetailActivity) target;
                activity.isPlaying = true;
                // tvMore is made visible before any parsing, so it stays visible even if a parse
                // below throws.
                activity.mViewBinding.tvMore.setVisibility(View.VISIBLE);
                // group_id, a 64-bit id, becomes the video id by its low 32 bits and must be a
                // number string, otherwise parseLong throws; drama_id is parsed only to check it.
                String groupId = String.valueOf(map.get("group_id"));
                Integer.parseInt(String.valueOf(map.get("drama_id")));
                // For example, a group_id of 4294967301 keeps only its low 32 bits and is stored
                // as recordVideoId 5.
                activity.recordVideoId = (int) Long.parseLong(groupId);
                // If several records share the id, the last one in iteration order sets
                // currentDuration; if none matches, currentDuration keeps its earlier value.
                Iterator iterator = LitePal.findAll(VideoRecord.class).iterator();

                // 恢复已保存的播放进度
                while (iterator.hasNext()) {
                    VideoRecord record = (VideoRecord) iterator.next();
                    if (record.getVideoId() == activity.recordVideoId) {
                        activity.currentDuration = (int) record.getDuration();
                    }
                }
                // index and total use toString(), so a missing key throws NullPointerException,
                // while title, type and desc go through String.valueOf and would display "null".
                String index = map.get("index").toString();
                // episodeIndex is the raw 1-based episode number from the map.
                activity.episodeIndex = Integer.parseInt(index);
                String total = map.get("total").toString();
                String title = String.valueOf(map.get("title"));
                String type = String.valueOf(map.get("type"));
                String desc = String.valueOf(map.get("desc"));
                activity.mViewBinding.tvTitle.setText(title);
                activity.mViewBinding.totleNum.setText(total + "集");
                activity.mViewBinding.type.setText(type);
                activity.mViewBinding.tvDesc.setText(desc);
                activity.mViewBinding.tvTitle.setOnClickListener(new ClickHandler(this, 13));
                activity.mViewBinding.tvTitle.setVisibility(View.VISIBLE);
                activity.mViewBinding.tvMore.setVisibility(View.VISIBLE);
                activity.mViewBinding.tvMore.setText("选集·全" + total + "集·观看完整剧集");
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // The builder is empty before the append, so the span from 0 to the index length
                // covers only the episode number, sized to 16 dip. For example, index "3" and
                // total "20" show "3/20", with "3" enlarged and "/20" at the default size.
                spannableStringBuilder.append(index + "").setSpan(new AbsoluteSizeSpan(16, true), 0, (index + "").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append("/" + total);
                activity.mViewBinding.tvNum.setText(spannableStringBuilder);
                // episodeList is rebuilt on every play callback. For example, total 5 and index 3
                // give entries 0 to 4 titled 第1集 to 第5集, and only entry 2 is selected, because
                // index is 1-based while i is 0-based.
                activity.episodeList.clear();

                // A total of 0 leaves the list empty, and a non-numeric total throws
                // NumberFormatException.
                for (int i = 0; i < Integer.parseInt(total); ++i) {
                    CountBean countBean = new CountBean();
                    countBean.setIndex(i);
                    countBean.setTitle("第" + (i + 1) + "集");
                    if (i == Integer.parseInt(index) - 1) {
                        countBean.setSelect(true);
                    } else {
                        countBean.setSelect(false);
                    }
                    activity.episodeList.add(countBean);
                }
                // getPraise and the fade-out run only after every view above is filled, so a parse
                // failure earlier skips both.
                activity.getPraise();
                activity.startFadeOut();
                map.toString();
                break;
            }
            default: {
                super.onDJXVideoPlay(map);
                BaseFragment fragment = (HomeFragment) target;
                Objects.toString(map);
                break;
            }
        }
    }

    @Override
    public final void onDramaGalleryClick(Map map) {
        switch (kind) {
            case 0: {
                super.onDramaGalleryClick(map);
                Objects.toString(map);
                break;
            }
            default: {
                super.onDramaGalleryClick(map);
                BaseFragment fragment = (HomeFragment) target;
                Objects.toString(map);
                break;
            }
        }
    }

    @Override
    public final void onDramaGalleryShow(Map map) {
        switch (kind) {
            case 0: {
                super.onDramaGalleryShow(map);
                Objects.toString(map);
                break;
            }
            default: {
                super.onDramaGalleryShow(map);
                BaseFragment fragment = (HomeFragment) target;
                Objects.toString(map);
                break;
            }
        }
    }

    @Override
    public final void onDramaSwitch(Map map) {
        switch (kind) {
            case 0: {
                super.onDramaSwitch(map);
                CSJShortVideoDetailActivity activity = (CSJShortVideoDetailActivity) target;
                Objects.toString(map);
                activity.isPlaying = false;
                break;
            }
            default: {
                super.onDramaSwitch(map);
                BaseFragment fragment = (HomeFragment) target;
                Objects.toString(map);
                break;
            }
        }
    }

    @Override
    public final void onDurationChange(long duration) {
        switch (kind) {
            case 0:
                super.onDurationChange(duration);
                ((CSJShortVideoDetailActivity) target).playDuration = duration;
                break;
            default: {
                super.onDurationChange(duration);
                BaseFragment fragment = (HomeFragment) target;
                break;
            }
        }
    }

    @Override
    public final void onRewardDialogShow(Map map) {
        switch (kind) {
            case 0: {
                super.onRewardDialogShow(map);
                Objects.toString(map);
                break;
            }
            default: {
                super.onRewardDialogShow(map);
                BaseFragment fragment = (HomeFragment) target;
                Objects.toString(map);
                break;
            }
        }
    }

    @Override
    public final void onUnlockDialogAction(String action, Map map) {
        switch (kind) {
            case 0: {
                super.onUnlockDialogAction(action, map);
                Objects.toString(map);
                break;
            }
            default: {
                super.onUnlockDialogAction(action, map);
                BaseFragment fragment = (HomeFragment) target;
                Objects.toString(map);
                break;
            }
        }
    }
}

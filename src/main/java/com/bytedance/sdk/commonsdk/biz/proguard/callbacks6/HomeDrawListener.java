/*
 * Listens to the drama SDK's draw feed for the home fragment and keeps the fragment's fields,
 * views and local VideoRecord table in step with the video on screen. When a video plays,
 * onDJXVideoPlay copies its metadata into the fragment and fills the title and episode views. It
 * also requests the full drama through DramaRequestCallback, seeks to the position saved for the
 * episode, and restarts the detail load. onDurationChange keeps lastClickTime current, and
 * onDJXPageChange writes that value under the current episodeIndex, which is the value a later
 * play of that episode seeks to. The request, completion, over and pause events only call
 * showPlayGroup.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils2;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.zalvoza.bbappyjjc.base.BaseFragment;
import com.zalvoza.bbappyjjc.database.VideoRecord;
import com.zalvoza.bbappyjjc.databinding.FragmentNewHomeBinding;
import com.zalvoza.bbappyjjc.fragment.HomeFragment;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.litepal.LitePal;

public final class HomeDrawListener extends IDJXDrawListener {
    public final HomeFragment fragment;

    public HomeDrawListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final View createCustomView(ViewGroup viewGroup, Map map) {
        Objects.toString(map);
        return super.createCustomView(viewGroup, map);
    }

    @Override
    public final void onChannelTabChange(int i) {
        super.onChannelTabChange(i);
    }

    @Override
    public final void onDJXClose() {
        super.onDJXClose();
    }

    @Override
    public final void onDJXPageChange(int i, Map map) {
        // z records whether any stored row matched, so a new row is saved only when none did.
        boolean z = false;
        super.onDJXPageChange(i, map);
        HomeFragment homeFragment = this.fragment;
        Objects.toString(map);
        // store the played duration of the current episode, updating an existing record if there is one
        List<VideoRecord> findAll = LitePal.findAll(VideoRecord.class);
        // Every record is loaded and scanned in memory. If several rows share the id, updateAll
        // runs once per match, and each run rewrites every row with that videoId.
        for (VideoRecord videoRecord : findAll) {
            if (videoRecord.getVideoId() == homeFragment.episodeIndex) {
                VideoRecord videoRecord2 = new VideoRecord();
                videoRecord2.setVideoId(homeFragment.episodeIndex);
                videoRecord2.setDuration(homeFragment.lastClickTime);
                videoRecord2.updateAll("videoId = ?", StringUtils2.buildText(new StringBuilder(), homeFragment.episodeIndex, ""));
                z = true;
            }
        }
        if (!z) {
            VideoRecord videoRecord3 = new VideoRecord();
            videoRecord3.setVideoId(homeFragment.episodeIndex);
            videoRecord3.setDuration(homeFragment.lastClickTime);
            videoRecord3.save();
        }
    }

    @Override
    public final void onDJXRefreshFinish() {
        super.onDJXRefreshFinish();
    }

    @Override
    public final void onDJXReportResult(boolean z, Map map) {
        super.onDJXReportResult(z, map);
        Objects.toString(map);
    }

    @Override
    public final void onDJXRequestFail(int i, String str, Map map) {
        super.onDJXRequestFail(i, str, map);
        HomeFragment homeFragment = this.fragment;
        Objects.toString(map);
        homeFragment.showPlayGroup();
    }

    @Override
    public final void onDJXRequestStart(Map map) {
        super.onDJXRequestStart(map);
        HomeFragment homeFragment = this.fragment;
        Objects.toString(map);
        homeFragment.showPlayGroup();
    }

    @Override
    public final void onDJXRequestSuccess(List list) {
        super.onDJXRequestSuccess(list);
        Objects.toString(list);
    }

    @Override
    public final void onDJXSeekTo(int i, long j) {
        super.onDJXSeekTo(i, j);
    }

    @Override
    public final void onDJXVideoCompletion(Map map) {
        super.onDJXVideoCompletion(map);
        HomeFragment homeFragment = this.fragment;
        Objects.toString(map);
        homeFragment.showPlayGroup();
    }

    @Override
    public final void onDJXVideoContinue(Map map) {
        super.onDJXVideoContinue(map);
        BaseFragment baseFragment = this.fragment;
        Objects.toString(map);
        baseFragment.getClass();
    }

    @Override
    public final void onDJXVideoOver(Map map) {
        super.onDJXVideoOver(map);
        HomeFragment homeFragment = this.fragment;
        Objects.toString(map);
        homeFragment.showPlayGroup();
    }

    @Override
    public final void onDJXVideoPause(Map map) {
        super.onDJXVideoPause(map);
        HomeFragment homeFragment = this.fragment;
        Objects.toString(map);
        homeFragment.showPlayGroup();
    }

    @Override
    public final void onDJXVideoPlay(Map map) {
        super.onDJXVideoPlay(map);
        HomeFragment homeFragment = this.fragment;
        Objects.toString(map);
        // Values are read by key. index and total go through toString, so a missing key throws a
        // NullPointerException there, while String.valueOf turns a missing value into the text
        // "null".
        String str2 = String.valueOf(map.get("drama_id"));
        String str3 = String.valueOf(map.get("group_id"));
        homeFragment.progress = Integer.parseInt(map.get("index").toString());
        // The fields are filled from keys that differ from their names: title goes into typeId,
        // type into playUrl, desc into coverUrl and cover_image into introText. The views below
        // read these fields.
        homeFragment.typeId = String.valueOf(map.get("title"));
        String obj = map.get("total").toString();
        homeFragment.playUrl = String.valueOf(map.get("type"));
        homeFragment.coverUrl = String.valueOf(map.get("desc"));
        homeFragment.introText = String.valueOf(map.get("cover_image"));
        // beian is emptied on every play.
        homeFragment.binding.beian.setText("");
        homeFragment.binding.tvTitle.setText(homeFragment.typeId);
        homeFragment.binding.totleNum.setText(obj + "集");
        homeFragment.binding.type.setText(homeFragment.playUrl);
        homeFragment.binding.tvDesc.setText(homeFragment.coverUrl);
        homeFragment.binding.tvTitle.setOnClickListener(new ClickHandler(this, 16));
        homeFragment.binding.tvTitle.setVisibility(View.VISIBLE);
        homeFragment.binding.tvMore.setVisibility(View.VISIBLE);
        // current episode in a larger font, followed by "/total"
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The size span covers only the digits of the current episode. For example, progress 3 and
        // total "80" give "3/80", with "3" at 16dp and "/80" at the view's own size.
        spannableStringBuilder.append("" + homeFragment.progress).setSpan(new AbsoluteSizeSpan(16, true), 0, ("" + homeFragment.progress).length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("/" + obj);
        homeFragment.binding.tvNum.setText(spannableStringBuilder);
        ArrayList<Long> arrayList = new ArrayList<>();
        // drama_id must parse as a long. The one-element list asks the SDK for this drama alone,
        // and DramaRequestCallback stores the first result as fragment.drama.
        arrayList.add(Long.valueOf(Long.parseLong(str2)));
        DJXSdk.service().requestDrama(arrayList, new DramaRequestCallback(this));
        homeFragment.binding.tvMore.setVisibility(View.VISIBLE);
        homeFragment.binding.tvMore.setOnClickListener(new MoreClickListener(this));
        // The same drama_id is parsed again as an int, so an id outside int range throws here even
        // though Long.parseLong accepted it above.
        homeFragment.movieId = Integer.parseInt(str2);
        // group_id is a 64-bit id; its low 32 bits key the local play record.
        homeFragment.episodeIndex = (int) Long.parseLong(str3);
        // resume from the duration stored for this episode
        List<VideoRecord> findAll = LitePal.findAll(VideoRecord.class);
        int i2 = 0;
        for (VideoRecord videoRecord : findAll) {
            if (videoRecord.getVideoId() == homeFragment.episodeIndex) {
                i2 = (int) videoRecord.getDuration();
            }
        }
        homeFragment.drawWidget.seekTo(i2);
        // A detail request still pending for the previous video is disposed and videoDetail is
        // cleared before loadDetail. Without this, a late reply for the old video could still
        // arrive after the new one starts.
        Disposable disposable = homeFragment.pendingDetailCall;
        if (disposable != null) {
            disposable.dispose();
        }
        homeFragment.videoDetail = null;
        homeFragment.loadDetail();
    }

    @Override
    public final void onDurationChange(long j) {
        super.onDurationChange(j);
        // The duration kept here is what onDJXPageChange saves as the episode's position and what
        // onDJXVideoPlay later seeks to.
        this.fragment.lastClickTime = j;
    }
}

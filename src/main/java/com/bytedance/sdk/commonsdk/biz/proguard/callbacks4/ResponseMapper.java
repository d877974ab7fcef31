/*
 * An RxJava Function that maps a network response either to a follow-up request or to data ready
 * for display. The integer given at construction picks the branch and the concrete type that the
 * held target is cast to. Cases 0, 1, 5 and the default ignore the incoming response and start the
 * next API call. Cases 2 and 3 turn video data into VideoModel lists with ad placeholders spliced
 * in, and write episode and paging state back into the target. Case 4 rebuilds the target's tab
 * fragments and titles and returns a Boolean that reports success.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks4;

import android.os.Bundle;

import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdConfigReader;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.CountBean;
import com.library.net.bean.IntroduceBodyBean;
import com.library.net.bean.ListBack;
import com.library.net.bean.RecommendListBack;
import com.library.net.bean.SwitchConfig;
import com.library.net.bean.VideoBack;
import com.library.net.bean.VideoDetailBack;
import com.library.net.bean.VideoModel;
import com.zalvoza.bbappyjjc.activity.book.BookDetailActivity;
import com.zalvoza.bbappyjjc.activity.book.ComicDetailActivity;
import com.zalvoza.bbappyjjc.activity.video.LocalShortVideoActivity;
import com.zalvoza.bbappyjjc.base.BaseFragment;
import com.zalvoza.bbappyjjc.database.VideoRecord;
import com.zalvoza.bbappyjjc.fragment.LocalShortVideoFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.HomeJCFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.JCComicFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.JCCommonFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.JCDJFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.JCListenerFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.JCNovelFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.JCStoryFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.JCVipFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.OldHomeRecommendFragment;
import com.zalvoza.bbappyjjc.listener.ListenerDetailActivity;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public final /* synthetic */ class ResponseMapper implements Function {
    /**
     * Chooses the branch in apply. Values outside 0 through 5 use the ListenerDetailActivity
     * branch.
     */
    public final /* synthetic */ int actionId;
    /**
     * The activity or fragment that the branch reads from and writes to. Its runtime type must
     * match actionId, or the cast throws ClassCastException.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ ResponseMapper(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.actionId) {
            case 0:
                BookDetailActivity bookDetailActivity = (BookDetailActivity) this.target;
                BaseResponse baseResponse = (BaseResponse) obj;
                // The getClass() result is discarded. It only forces a NullPointerException when
                // the target is null.
                bookDetailActivity.getClass();
                IntroduceBodyBean introduceBodyBean = new IntroduceBodyBean();
                // parseInt needs movieId to be a decimal integer string. For example, "123"
                // becomes 123, while "12a" throws NumberFormatException.
                introduceBodyBean.id = Integer.parseInt(bookDetailActivity.movieId);
                introduceBodyBean.typeId = bookDetailActivity.typeId;
                // The incoming response is not read. This branch only sequences the description
                // request after the earlier call and returns movieDesc's result as the mapped
                // value.
                return bookDetailActivity.getApiService().movieDesc(introduceBodyBean);
            case 1:
                ComicDetailActivity comicDetailActivity = (ComicDetailActivity) this.target;
                BaseResponse baseResponse2 = (BaseResponse) obj;
                comicDetailActivity.getClass();
                // Same as case 0, except that movieId and typeId are read from
                // ComicDetailActivity.
                IntroduceBodyBean introduceBodyBean2 = new IntroduceBodyBean();
                introduceBodyBean2.id = Integer.parseInt(comicDetailActivity.movieId);
                introduceBodyBean2.typeId = comicDetailActivity.typeId;
                return comicDetailActivity.getApiService().movieDesc(introduceBodyBean2);
            case 2:
                LocalShortVideoActivity localShortVideoActivity = (LocalShortVideoActivity) this.target;
                BaseResponse baseResponse3 = (BaseResponse) obj;
                localShortVideoActivity.getClass();
                // Only code 200 counts as success here.
                if (baseResponse3.getCode() == 200) {
                    localShortVideoActivity.videoDetail = (VideoDetailBack) baseResponse3.getData();
                    ArrayList arrayList = new ArrayList();
                    // The id of the current episode. Below, it picks the one list entry that is
                    // marked selected and receives the playable url.
                    int id = localShortVideoActivity.videoDetail.currentEpisode.id;
                    // Both maps are rebuilt on each call. episodeIndexMap maps a position in the
                    // output list, counting ads, to an episode index; pageIndexMap maps the other
                    // way.
                    localShortVideoActivity.pageIndexMap.clear();
                    localShortVideoActivity.episodeIndexMap.clear();
                    int i4 = 0;
                    while (i4 < localShortVideoActivity.videoDetail.episodeList.size()) {
                        VideoModel videoModel = new VideoModel();
                        videoModel.setIndex(i4);
                        videoModel.setListType(2);
                        // videoId and typeId are read from static fields of
                        // LocalShortVideoActivity, not from this instance.
                        videoModel.setVideoId(LocalShortVideoActivity.videoId);
                        videoModel.setTypeId(LocalShortVideoActivity.typeId);
                        videoModel.setThumb(localShortVideoActivity.videoDetail.cover);
                        videoModel.setTitle(localShortVideoActivity.videoDetail.episodeList.get(i4).episode);
                        videoModel.setEspId(localShortVideoActivity.videoDetail.episodeList.get(i4).id);
                        // The position is taken before this model is added, so it equals the
                        // model's index in arrayList. Ads inserted earlier push it past i4; for
                        // example, episode index 3 lands at position 4 after one ad.
                        videoModel.setPosition(arrayList.size());
                        CountBean countBean = new CountBean();
                        countBean.setIndex(i4);
                        countBean.setTitle(videoModel.getTitle());
                        countBean.setSelect(false);
                        localShortVideoActivity.episodeIndexMap.put(arrayList.size(), i4);
                        localShortVideoActivity.pageIndexMap.put(i4, arrayList.size());
                        // Only the episode whose id matches the current episode gets the url and
                        // the selected flag; the others have no url.
                        if (id == videoModel.getEspId()) {
                            videoModel.setSelect(true);
                            videoModel.setUrl(localShortVideoActivity.videoDetail.url);
                            // Loads every VideoRecord row and scans them in order. The first
                            // record whose videoId equals this episode id sets lastDuration, its
                            // duration narrowed to int. If no record matches, lastDuration keeps
                            // its previous value.
                            List findAll = LitePal.findAll(VideoRecord.class, new long[0]);
                            int i5 = 0;
                            while (true) {
                                if (i5 >= findAll.size()) {
                                    break;
                                }
                                if (((VideoRecord) findAll.get(i5)).getVideoId() == videoModel.getEspId()) {
                                    localShortVideoActivity.lastDuration = (int) ((VideoRecord) findAll.get(i5)).getDuration();
                                    break;
                                }
                                i5++;
                            }
                            countBean.setSelect(true);
                        }
                        arrayList.add(videoModel);
                        int i6 = i4 + 1;
                        // An ad slot follows the 1-based episode number i6 when i6 equals
                        // freeAdNum, or when i6 exceeds freeAdNum by a multiple of
                        // everyEpisodePage. With freeAdNum 3 and everyEpisodePage 2, ads follow
                        // episodes 3, 5 and 7, giving e1 e2 e3 ad e4 e5 ad. An everyEpisodePage of
                        // 0 throws ArithmeticException once i6 passes freeAdNum.
                        if (i6 == localShortVideoActivity.freeAdNum || (i6 > localShortVideoActivity.freeAdNum && (i6 - localShortVideoActivity.freeAdNum) % localShortVideoActivity.everyEpisodePage == 0)) {
                            VideoModel videoModel2 = new VideoModel();
                            videoModel2.setAd(true);
                            arrayList.add(videoModel2);
                        }
                        // pendingList gets one CountBean per episode, in episode order, with ad
                        // slots left out. Only the current episode's bean is marked selected.
                        localShortVideoActivity.pendingList.add(countBean);
                        i4 = i6;
                    }
                    return arrayList;
                }
                // On a non-200 code this case returns an Exception holding the response message
                // instead of throwing it, so the next stage receives it as an ordinary value.
                return new Exception(baseResponse3.getMsg());
            case 3:
                LocalShortVideoFragment localShortVideoFragment = (LocalShortVideoFragment) this.target;
                BaseResponse baseResponse4 = (BaseResponse) obj;
                localShortVideoFragment.getClass();
                if (baseResponse4.getCode() == 200) {
                    ListBack listBack = (ListBack) baseResponse4.getData();
                    // New records are appended to videoBacks, which keeps every page fetched so
                    // far. The whole accumulated list is converted below, not just this page.
                    if (listBack.records != null) {
                        localShortVideoFragment.videoBacks.addAll(listBack.records);
                        // A page of fewer than 10 records sets loading to true. When records is
                        // null, both videoBacks and loading stay untouched.
                        if (listBack.records.size() < 10) {
                            localShortVideoFragment.loading = true;
                        }
                    }
                    ArrayList arrayList2 = new ArrayList();
                    // The ad interval is read from the ad config under INDEX_FLOW_AD and
                    // INTERVAL_SHORT. parseInt throws NumberFormatException if that value is not
                    // an integer.
                    int interval = Integer.parseInt(AdConfigReader.getValue(RepositoryHolder.repository.userInfo, "INDEX_FLOW_AD", "INTERVAL_SHORT", AdConfigKeyResolver.getTaskConfig(localShortVideoFragment.sharedPreferences)));
                    for (int i8 = 0; i8 < localShortVideoFragment.videoBacks.size(); i8++) {
                        VideoModel videoModel3 = new VideoModel();
                        videoModel3.setIndex(i8);
                        videoModel3.setVideoId(localShortVideoFragment.videoBacks.get(i8).id);
                        videoModel3.setTypeId("S1");
                        videoModel3.setListType(localShortVideoFragment.mode);
                        videoModel3.setRank(localShortVideoFragment.videoBacks.get(i8).rank);
                        videoModel3.setThumb(localShortVideoFragment.videoBacks.get(i8).cover);
                        videoModel3.setTitle(localShortVideoFragment.videoBacks.get(i8).name);
                        videoModel3.setEspId(localShortVideoFragment.videoBacks.get(i8).id);
                        videoModel3.setUrl(localShortVideoFragment.videoBacks.get(i8).url);
                        // The id is the numeric video id as a string, the same value that is also
                        // set as videoId and espId.
                        videoModel3.setId("" + localShortVideoFragment.videoBacks.get(i8).id);
                        videoModel3.setClassify(localShortVideoFragment.videoBacks.get(i8).classify);
                        videoModel3.setDesc(localShortVideoFragment.videoBacks.get(i8).desc);
                        videoModel3.setFilings(localShortVideoFragment.videoBacks.get(i8).filings);
                        videoModel3.setHotNum(localShortVideoFragment.videoBacks.get(i8).hotNum);
                        videoModel3.setTotalEpisode(localShortVideoFragment.videoBacks.get(i8).totalEpisode);
                        arrayList2.add(videoModel3);
                        // An ad entry follows every interval-th video, and -1 turns ads off. With
                        // interval 4, ads follow the 4th, 8th and 12th videos. An interval of 0
                        // throws ArithmeticException at the modulo.
                        if (interval != -1 && (i8 + 1) % interval == 0) {
                            VideoModel videoModel4 = new VideoModel();
                            videoModel4.setAd(true);
                            arrayList2.add(videoModel4);
                        }
                    }
                    return arrayList2;
                }
                // Like case 2, a failure is returned as an Exception value, not thrown.
                return new Exception(baseResponse4.getMsg());
            case 4:
                HomeJCFragment homeJCFragment = (HomeJCFragment) this.target;
                BaseResponse baseResponse5 = (BaseResponse) obj;
                // errorManager.getClass() only forces a NullPointerException when errorManager is
                // null.
                homeJCFragment.errorManager.getClass();
                // Success here is decided by ResponseUtils.isSuccess rather than by comparing the
                // code with 200.
                if (ResponseUtils.isSuccess(baseResponse5)) {
                    // fragments is replaced with a new list, while titles is cleared in place.
                    // Both are then filled in step, so index i in one matches index i in the
                    // other.
                    homeJCFragment.fragments = new ArrayList<>();
                    homeJCFragment.titles.clear();
                    RemoteRepository remoteRepository = RepositoryHolder.repository;
                    SwitchConfig switchConfig = remoteRepository.switchConfig;
                    // Each optional tab is added only when switchConfig is non-null and its flag
                    // is set. With a null switchConfig, only the VIP tab and the server categories
                    // remain.
                    if (switchConfig != null && switchConfig.shortEnabled) {
                        JCDJFragment jCDJFragment = new JCDJFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("name", "短剧");
                        jCDJFragment.setArguments(bundle);
                        homeJCFragment.fragments.add(jCDJFragment);
                        homeJCFragment.titles.add("短剧");
                    }
                    SwitchConfig switchConfig2 = remoteRepository.switchConfig;
                    if (switchConfig2 != null && switchConfig2.listenEnabled) {
                        JCListenerFragment jCListenerFragment = new JCListenerFragment();
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("name", "听书");
                        jCListenerFragment.setArguments(bundle2);
                        homeJCFragment.fragments.add(jCListenerFragment);
                        homeJCFragment.titles.add("听书");
                    }
                    SwitchConfig switchConfig3 = remoteRepository.switchConfig;
                    if (switchConfig3 != null && switchConfig3.novelEnabled) {
                        JCNovelFragment jCNovelFragment = new JCNovelFragment();
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("name", "小说");
                        jCNovelFragment.setArguments(bundle3);
                        homeJCFragment.fragments.add(jCNovelFragment);
                        homeJCFragment.titles.add("小说");
                    }
                    SwitchConfig switchConfig4 = remoteRepository.switchConfig;
                    if (switchConfig4 != null && switchConfig4.comicEnabled) {
                        JCComicFragment jCComicFragment = new JCComicFragment();
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("name", "漫画");
                        jCComicFragment.setArguments(bundle4);
                        homeJCFragment.fragments.add(jCComicFragment);
                        homeJCFragment.titles.add("漫画");
                    }
                    SwitchConfig switchConfig5 = remoteRepository.switchConfig;
                    if (switchConfig5 != null && switchConfig5.storyEnabled) {
                        JCStoryFragment jCStoryFragment = new JCStoryFragment();
                        Bundle bundle5 = new Bundle();
                        bundle5.putString("name", "故事");
                        jCStoryFragment.setArguments(bundle5);
                        homeJCFragment.fragments.add(jCStoryFragment);
                        homeJCFragment.titles.add("故事");
                    }
                    // The VIP tab is always added, after the optional tabs and before the
                    // server-supplied categories.
                    JCVipFragment jCVipFragment = new JCVipFragment();
                    Bundle bundle6 = new Bundle();
                    bundle6.putString("name", "VIP专享");
                    jCVipFragment.setArguments(bundle6);
                    homeJCFragment.fragments.add(jCVipFragment);
                    homeJCFragment.titles.add("VIP专享");
                    // Adds one JCCommonFragment per RecommendListBack in the response data,
                    // passing its id as index, its title as name and its flag as type. The data
                    // must be a List, or the cast fails.
                    for (int i10 = 0; i10 < ((List) baseResponse5.getData()).size(); i10++) {
                        JCCommonFragment jCCommonFragment = new JCCommonFragment();
                        Bundle bundle7 = new Bundle();
                        bundle7.putInt("index", ((RecommendListBack) ((List) baseResponse5.getData()).get(i10)).id);
                        bundle7.putString("name", ((RecommendListBack) ((List) baseResponse5.getData()).get(i10)).title);
                        bundle7.putString("type", ((RecommendListBack) ((List) baseResponse5.getData()).get(i10)).flag);
                        jCCommonFragment.setArguments(bundle7);
                        homeJCFragment.fragments.add(jCCommonFragment);
                        homeJCFragment.titles.add(((RecommendListBack) ((List) baseResponse5.getData()).get(i10)).title);
                    }
                    return Boolean.TRUE;
                }
                // On failure, fragments and titles keep the state they had before the call.
                return Boolean.FALSE;
            case 5:
                BaseFragment oldHomeRecommendFragment = (OldHomeRecommendFragment) this.target;
                BaseResponse baseResponse6 = (BaseResponse) obj;
                // The response is ignored; this case only chains to the recommendList request.
                return oldHomeRecommendFragment.getApiService().recommendList();
            default:
                ListenerDetailActivity listenerDetailActivity = (ListenerDetailActivity) this.target;
                BaseResponse baseResponse7 = (BaseResponse) obj;
                listenerDetailActivity.getClass();
                IntroduceBodyBean introduceBodyBean3 = new IntroduceBodyBean();
                introduceBodyBean3.id = Integer.parseInt(listenerDetailActivity.movieId);
                introduceBodyBean3.typeId = listenerDetailActivity.typeId;
                // The default branch differs from cases 0 and 1 only by setting displayType to 1
                // before calling movieDesc.
                introduceBodyBean3.displayType = 1;
                return listenerDetailActivity.getApiService().movieDesc(introduceBodyBean3);
        }
    }
}

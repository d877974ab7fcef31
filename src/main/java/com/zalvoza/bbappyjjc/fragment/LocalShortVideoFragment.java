/*
 * Runs a vertically paged short-video feed in which one shared VideoView is moved into whichever
 * page is playing. initView builds the pager, player and controller, and lazyLoad then asks for a
 * page of the list. The list, detail, like, collect and praise-count requests each pass their
 * results to LocalShortVideoConsumer or DispatchConsumer callbacks that take this fragment. playAt
 * either fetches a missing play URL for an item or attaches the player to that item's page,
 * starting from a position stored per episode id in a LitePal VideoRecord table, and onStop writes
 * that position back. The VideoActionListener callbacks act on the item at the pager's current
 * position, and the lifecycle methods pause and resume the shared player.
 */
package com.zalvoza.bbappyjjc.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.DispatchConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ErrorLogConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ResponseMapper;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.LocalShortVideoConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.VideoPageChangeListener;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.drama.VideoPlayStateListener;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.ListenPlayer;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.PlayerViewHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.VideoActionListener;
import com.bytedance.sdk.commonsdk.biz.proguard.preload.PlayStatsTracker;
import com.bytedance.sdk.commonsdk.biz.proguard.render.TikTokRenderViewFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils2;
import com.library.net.bean.BasePageBean;
import com.library.net.bean.CollectRequestBean;
import com.library.net.bean.DetailBodyBean;
import com.library.net.bean.PraiseBack;
import com.library.net.bean.PraiseRequestBean;
import com.library.net.bean.VideoBack;
import com.library.net.bean.VideoDetailBack;
import com.library.net.bean.VideoModel;
import com.zalvoza.bbappyjjc.base.LazyViewPager2BaseFragment;
import com.zalvoza.bbappyjjc.database.VideoRecord;
import com.zalvoza.bbappyjjc.databinding.FragemntLocalShortVideoBinding;
import com.zalvoza.bbappyjjc.video.TikTokController;
import com.zalvoza.bbappyjjc.video.TikTokView;
import com.zalvoza.bbappyjjc.video.Tiktok2Adapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;

import xyz.doikki.videoplayer.player.VideoView;

public class LocalShortVideoFragment extends LazyViewPager2BaseFragment<FragemntLocalShortVideoBinding> implements VideoActionListener {
    public Tiktok2Adapter adapter;
    public VideoView player;
    public TikTokController tikTokController;
    public TikTokView tikTokView;
    /**
     * Resume position for the playing item; playAt loads it from the matching VideoRecord and
     * onStop saves it under the current episode id.
     */
    public long lastPosition;
    public Disposable flowDisposable;
    /**
     * Page counter behind the list request; at 0 nothing has been loaded, so loadVideoList asks
     * for page 1.
     */
    public int pageNum;
    public boolean loading;
    public VideoDetailBack detailBack;
    /**
     * Feed mode from the "mode" argument; it is sent as the list condition, appended to the
     * watch-task event, and at 0 turns on the hot marker in playAt.
     */
    public int mode;


    public static final int DEFAULT_INDEX = 0;
    /**
     * videoBacks is searched by id in findBackById to open the detail screen, while videoModels
     * backs the adapter and is indexed by pager position.
     */
    public final ArrayList<VideoBack> videoBacks = new ArrayList<>();
    public final ArrayList<VideoModel> videoModels = new ArrayList<>();
    public PraiseBack praiseBack;
    public PlayStatsTracker cacheProxy;
    /**
     * onHiddenChanged and onResume read this to decide whether to resume; it starts false, so
     * neither resumes the player until it is set.
     */
    public boolean wasPlaying = false;
    /** Set when the home page builds this feed; the feed loads its first page on first show either way. */
    public boolean needRefresh;

    @Override
    public final void initView() {
        // Keeps the screen on for the whole activity window, not just this fragment's view.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Bundle.getInt yields 0 when the argument is absent, which then behaves as mode 0.
        mode = getArguments().getInt("mode");
        // Keeps up to four pages on each side of the current one built, so nearby items are
        // already laid out when the user swipes to them.
        binding.viewPager2.setOffscreenPageLimit(4);
        adapter = new Tiktok2Adapter(videoModels);
        binding.viewPager2.setAdapter(adapter);
        binding.viewPager2.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.viewPager2.setOnPageChangeListener(new VideoPageChangeListener(this));
        // Only one player is created; playAt detaches it from the old page and adds it to the new
        // page instead of building one per page.
        player = new VideoView(getContext());
        player.setLooping(false);
        player.setRenderViewFactory(new TikTokRenderViewFactory(0));
        tikTokController = new TikTokController(getContext());
        tikTokController.setEnableOrientation(false);
        player.setVideoController(tikTokController);
        player.addOnStateChangeListener(new VideoPlayStateListener(this, 2));
        cacheProxy = PlayStatsTracker.getInstance(getContext());
        // Pauses ListenPlayer playback whenever the feed is built; onHiddenChanged does the same
        // each time the feed is shown again.
        ListenPlayer.pausePlayback();
    }

    @Override
    public final void lazyLoad() {
        loadVideoList();
    }


    @Override
    public final void onSpeedClick() {
        RepositoryHolder.repository.fetchPlatform(new MultiCallbackHandler(this, 24), false);
    }

    @Override
    public final void onQualityClick() {
        EventBus.getDefault().post("排行榜:" + mode, "watch_task");
    }

    @Override
    public final void onFullscreenToggle() {
        // Toggles collection of the current item: action 0 when it is already collected, 1
        // otherwise.
        if (videoModels.get(binding.viewPager2.getCurrentItem()).isCollect()) {
            collect(0);
        } else {
            collect(1);
        }
    }

    @Override
    public final void onDetailClick() {
        // The model id must parse as a decimal int, or parseInt throws; the detail screen opens
        // only when videoBacks holds an entry with that id.
        VideoBack videoBack = findBackById(Integer.parseInt(videoModels.get(binding.viewPager2.getCurrentItem()).getId()));
        if (videoBack == null) return;
        TaskHelper.openDetail(getActivity(), videoBack);
    }

    @Override
    public final void onRetryClick() {
        // Same lookup and navigation as onDetailClick.
        VideoBack videoBack = findBackById(Integer.parseInt(videoModels.get(binding.viewPager2.getCurrentItem()).getId()));
        if (videoBack == null) return;
        TaskHelper.openDetail(getActivity(), videoBack);
    }

    private void php() {
        PraiseRequestBean praiseRequestBean = new PraiseRequestBean();
        // Toggles the like: action 0 when the item is already liked, 1 otherwise. The episode
        // index and source are always sent as 0.
        praiseRequestBean.action = videoModels.get(binding.viewPager2.getCurrentItem()).isZan() ? 0 : 1;
        praiseRequestBean.episodeIndex = 0;
        praiseRequestBean.id = videoModels.get(binding.viewPager2.getCurrentItem()).getEspId();
        praiseRequestBean.source = 0;
        praiseRequestBean.typeId = "S1";
        praiseRequestBean.toString();
        getApiService().doPraise(praiseRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocalShortVideoConsumer(this, 6),
                        new LocalShortVideoConsumer(this, 7));
    }


    public final void loadVideoList() {
        // Cancelling a list request that is still in flight means only the latest request delivers
        // its result.
        if (flowDisposable != null) {
            flowDisposable.dispose();
        }
        BasePageBean basePageBean = new BasePageBean();
        BasePageBean.ConditionBean conditionBean = new BasePageBean.ConditionBean();
        conditionBean.mode = mode;
        basePageBean.condition = conditionBean;
        // Builds the next page number from the counter: pageNum 0 requests page 1, and pageNum 2
        // requests page 3.
        basePageBean.pageNum = pageNum == 0 ? 1 : pageNum + 1;
        basePageBean.pageSize = 10;
        basePageBean.toString();
        // ResponseMapper transforms the response on the io thread before the main-thread consumers
        // run, and the kept Disposable lets the next call cancel this one.
        flowDisposable = getApiService().flowList(basePageBean).map(new ResponseMapper(this, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocalShortVideoConsumer(this, 0),
                        new LocalShortVideoConsumer(this, 1));
    }

    public final void playAt(int index) {
        // With an empty list there is nothing to play and no current item for the praise request,
        // so the method returns at once.
        if (videoModels.size() == 0) return;
        // An item without a play URL is resolved first: its detail is requested and
        // DispatchConsumer receives the response together with this index. In that case nothing
        // plays in this call and the praise total is not loaded.
        if (TextUtils.isEmpty(videoModels.get(index).getUrl())) {
            DetailBodyBean detailBodyBean = new DetailBodyBean();
            detailBodyBean.id = videoModels.get(index).getVideoId();
            detailBodyBean.episodeId = "" + videoModels.get(index).getEspId();
            detailBodyBean.typeId = "S1";
            RemoteRepository repository = RepositoryHolder.repository;
            // userId is sent as an empty string when the repository holds no userInfo.
            detailBodyBean.userId = repository.userInfo != null
                    ? StringUtils2.buildText(new StringBuilder(), repository.userInfo.id, "") : "";
            detailBodyBean.toString();
            getApiService().videoDetail(detailBodyBean).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DispatchConsumer(this, index, 4),
                            new LocalShortVideoConsumer(this, 2));
            return;
        }
        // Only child views attached to the pager are searched. If none carries a holder with this
        // index, nothing plays, but the praise total still loads.
        int itemCount = binding.viewPager2.getChildCount();
        for (int i = 0; i < itemCount; i++) {
            View itemView = binding.viewPager2.getChildAt(i);
            PlayerViewHolder viewHolder = (PlayerViewHolder) itemView.getTag();
            if (viewHolder.index == index) {
                VideoModel videoBean = videoModels.get(index);
                // Every stored record is read and scanned for the one whose videoId equals the
                // item's episode id; lastPosition starts from zero when none matches.
                List<VideoRecord> all = LitePal.findAll(VideoRecord.class);
                lastPosition = 0;
                for (VideoRecord record : all) {
                    if (record.getVideoId() == videoBean.getEspId()) {
                        lastPosition = (int) record.getDuration();
                        break;
                    }
                }
                // Releasing first stops the previous item's playback before the player moves to
                // another page and gets a new URL.
                player.release();
                View view = player;
                if (view != null) {
                    //把播放器从以前的父容器中移除掉
                    ViewParent parent = view.getParent();
                    if (parent instanceof FrameLayout) {
                        ((FrameLayout) parent).removeView(view);
                    }
                }
                VideoModel videoBean2 = videoModels.get(index);
                // Playback goes through the cache proxy's URL for the item, not the raw URL.
                String proxyUrl = cacheProxy.getProxyUrl(videoBean2.getUrl());
                // The skip offset must be set before start so that playback begins there; a stored
                // duration of 42000 makes it start at 42000 instead of 0.
                player.skipPositionWhenPlay((int) lastPosition);
                player.setUrl(proxyUrl);
                // This page's overlay becomes the active view, and later state updates go to it
                // until another item plays.
                tikTokView = viewHolder.player;
                tikTokView.setTvMore("观看全集");
                tikTokView.setCurrentPosition(index);
                // Episode text is 1-based, so index 0 shows 1 out of the item's total.
                tikTokView.updateEpisodeText(index + 1, videoBean2.getTotalEpisode());
                tikTokView.setShortVideoViewInterface(this);
                tikTokView.setName(videoBean2.getTitle());
                tikTokView.setClassyType(videoBean2.getClassify());
                // The description always names episode 1 and uses a fixed placeholder when the
                // item's desc is empty.
                tikTokView.setDes("第" + 1 + "集 | " + (TextUtils.isEmpty(videoBean2.getDesc()) ? "暂无简介" : videoBean2.getDesc()));
                tikTokView.setFilling(videoBean2.getFilings());
                boolean zan = videoBean2.isZan();
                // The like, collect and share counters are keyed to the pager's current item, not
                // to the index parameter.
                tikTokView.updateZanState(videoBean2.getZanNum(), binding.viewPager2.getCurrentItem(), zan);
                boolean collect = videoBean2.isCollect();
                tikTokView.updateCollectState(videoBean2.getCollectNum(), binding.viewPager2.getCurrentItem(), collect);
                tikTokView.updateForwardCount(videoBean2.getShareNum(), binding.viewPager2.getCurrentItem());
                tikTokView.setHotVisible(mode == 0);
                tikTokController.addControlComponent(viewHolder.player, true);
                VideoView view1 = player;
                // Adding the player at child index 0 draws the video first, and therefore beneath
                // the container's other children.
                viewHolder.container.addView(view1, 0);
                player.start();
                break;
            }
        }
        // The praise total is requested for the pager's current item.
        loadTotalPraise();
    }

    public final void collect(int action) {
        // A loading indicator shows while the collect request runs; its result goes to the
        // LocalShortVideoConsumer callbacks.
        LoadingUtils.show(context, true);
        CollectRequestBean collectRequestBean = new CollectRequestBean();
        collectRequestBean.setAction(action);
        collectRequestBean.setId(videoModels.get(binding.viewPager2.getCurrentItem()).getVideoId());
        collectRequestBean.setTypeId("S1");
        getApiService().collectMovie(collectRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocalShortVideoConsumer(this, 4),
                        new LocalShortVideoConsumer(this, 5));
    }

    /**
     * Linear scan that returns the first VideoBack with a matching id, or null when there is none
     * or the list is empty.
     */
    public final VideoBack findBackById(int id) {
        for (VideoBack videoBack : videoBacks) {
            if (videoBack.id == id) {
                return videoBack;
            }
        }
        return null;
    }

    public final void loadTotalPraise() {
        HashMap<String, Object> praiseMap = new HashMap<>();
        praiseMap.put("episodeIndex", 0);
        // The query covers the current item's videoId, and source is added only once detailBack
        // has been set.
        praiseMap.put("movieId", videoModels.get(binding.viewPager2.getCurrentItem()).getVideoId());
        praiseMap.put("typeId", "S1");
        if (detailBack != null) {
            praiseMap.put("source", detailBack.source);
        }
        praiseMap.toString();
        getApiService().totalPraise(praiseMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocalShortVideoConsumer(this, 3),
                        new ErrorLogConsumer(22));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The player is released when the fragment is destroyed, so this fragment no longer plays
        // it.
        if (player != null) {
            player.release();
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding always pauses playback, but showing resumes it only when wasPlaying is set.
        if (hidden) {
            if (player != null) {
                player.pause();
            }
        } else {
            if (wasPlaying) {
                if (player != null) {
                    player.resume();
                }
            }
            ListenPlayer.pausePlayback();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The isHidden check keeps a fragment that is resumed while hidden from playing in the
        // background.
        if (player != null && wasPlaying && !isHidden()) {
            player.resume();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Nothing is saved when the list is empty or the current item is an ad.
        if (videoModels.size() == 0 || videoModels.get(binding.viewPager2.getCurrentItem()).isAd()) return;
        List<VideoRecord> videoRecords = LitePal.findAll(VideoRecord.class);
        for (VideoRecord record : videoRecords) {
            // If a record for this episode id already exists, its duration is updated in place;
            // otherwise a new record is inserted below.
            if (record.getVideoId() == videoModels.get(binding.viewPager2.getCurrentItem()).getEspId()) {
                VideoRecord videoRecord = new VideoRecord();
                videoRecord.setVideoId(videoModels.get(binding.viewPager2.getCurrentItem()).getEspId());
                videoRecord.setDuration(lastPosition);
                // updateAll writes lastPosition into every row whose videoId equals the current
                // episode id.
                videoRecord.updateAll("videoId = ?", videoModels.get(binding.viewPager2.getCurrentItem()).getEspId() + "");
                return;
            }
        }
        if (videoModels.get(binding.viewPager2.getCurrentItem()).isAd()) return;
        VideoRecord videoRecord = new VideoRecord();
        videoRecord.setVideoId(videoModels.get(binding.viewPager2.getCurrentItem()).getEspId());
        videoRecord.setDuration(lastPosition);
        videoRecord.save();
    }

    @Override
    public final void onPlayPauseClick() {
        // Shows the loading indicator, then sends the like toggle for the current item.
        LoadingUtils.show(context);
        php();
    }

    public final void onPlayEnd() {
    }
}

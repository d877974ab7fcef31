/*
 * Plays the episodes of one series in a vertical pager, one page per episode, with a single shared
 * VideoView that moves into whichever page is playing. initView reads the series from the
 * "videoModel" intent extra and builds the pager, player and controller, then bodyMethod requests
 * the episode detail and the introduction. onVideoDetailResult builds parallel lists of episode
 * models and picker entries, then either shows the VIP lock panel or plays the current episode
 * through playEpisode, which resumes from a position stored in a LitePal VideoRecord row. Praise,
 * collect and praise-total requests update the current model and its TikTokView. onPause uploads a
 * signed watch-history record, and onStop saves the watched duration locally.
 */
package com.zalvoza.bbappyjjc.activity.video;

import android.os.Bundle;
import com.rxjava.rxlife.RxLife;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.RunnableDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.BackPressHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.DispatchCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ErrorLogConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.PopupManager;
import com.bytedance.sdk.commonsdk.biz.proguard.drama.UnlockClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.drama.VideoPlayStateListener;
import com.bytedance.sdk.commonsdk.biz.proguard.drama.VipActivityClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.drama.VipPageChangeListener;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.ListenPlayer;
import com.bytedance.sdk.commonsdk.biz.proguard.preload.PlayStatsTracker;
import com.bytedance.sdk.commonsdk.biz.proguard.render.TikTokRenderViewFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.PlayerViewHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.VideoActionListener;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.google.gson.Gson;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.CollectRequestBean;
import com.library.net.bean.CountBean;
import com.library.net.bean.DetailBodyBean;
import com.library.net.bean.HistoryRequestBean;
import com.library.net.bean.IntroduceBodyBean;
import com.library.net.bean.KeyBean;
import com.library.net.bean.PraiseBack;
import com.library.net.bean.PraiseRequestBean;
import com.library.net.bean.VideoBack;
import com.library.net.bean.VideoDetailBack;
import com.library.net.bean.VideoIntroduceBack;
import com.library.net.bean.VideoModel;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.database.VideoRecord;
import com.zalvoza.bbappyjjc.databinding.ActivityViewPager2Binding;
import com.zalvoza.bbappyjjc.video.TikTokController;
import com.zalvoza.bbappyjjc.video.TikTokView;
import com.zalvoza.bbappyjjc.video.Tiktok2Adapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * The activity implements VideoActionListener, so the TikTokView of the playing page calls back
 * into the on...Click and toggle methods below through setShortVideoViewInterface.
 */
public class LocalVipShortVideoActivity extends BaseActivity<ActivityViewPager2Binding>
        implements VideoActionListener {

    public static final int DEFAULT_POSITION = 0;
    public float speed = 1.0f;
    /**
     * One player instance is shared by all pages. playEpisode releases it, detaches it from its
     * old page and inserts it into the target page's container.
     */
    public VideoView videoView;
    public TikTokController controller;
    public Tiktok2Adapter adapter;
    public TikTokView tikTokView;
    /**
     * Wall-clock milliseconds of the last initView or onResume. onPause subtracts it to report
     * whole seconds watched since then.
     */
    public long startTime;
    //观看时长
    public long watchedDuration;
    public VideoIntroduceBack introduceBack;//视频介绍
    public PraiseBack praiseBack;//视频点赞状态
    /**
     * Kept in step with videoModels by index: one CountBean per episode, carrying select and lock
     * flags for the picker popup. playEpisode reads the title at the same position.
     */
    public final ArrayList<CountBean> episodeBeans = new ArrayList<>();//剧集集合
    /**
     * Backing list of Tiktok2Adapter. It is changed in place and followed by notifyDataSetChanged,
     * so the instance itself is never swapped.
     */
    public final ArrayList<VideoModel> videoModels = new ArrayList<>();//视频列表
    public VideoBack videoBack;
    /**
     * Null until the first code-200 detail response. requestVideoDetail sends the pager position
     * only once this is set.
     */
    public VideoDetailBack detailBack;
    /**
     * When true, the next code-200 detail response rebuilds both lists instead of only updating
     * one URL and the selection. onVipSuccess and freeUnLockActView set it, and
     * onVideoDetailResult clears it.
     */
    public boolean needReload;
    /**
     * Supplies the proxy URL that playEpisode gives to the player instead of the raw episode URL.
     */
    public PlayStatsTracker helper;
    /** Set once a reward ad has unlocked episodes. */
    public boolean unlocked;

    /**
     * Runs when the event bus delivers a String with tag vip_success; the event value itself is
     * ignored. Posting on the decor view runs onVipSuccess on the main thread one second later.
     */
    @Subscriber(tag = "vip_success")
    private void wxLogin(String event) {
        getWindow().getDecorView().postDelayed(() -> onVipSuccess(), 1000L);
    }

    /**
     * Forces a full rebuild so that lock flags fresh from the server replace the old ones, then
     * hides the lock panel and shows a toast.
     */
    private void onVipSuccess() {
        needReload = true;
        requestVideoDetail();
        mViewBinding.vipLl.setVisibility(View.GONE);
        com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show(mContext, "支付成功");
    }

    /**
     * Both requests read videoBack, which initView fills from the intent, so this must run after
     * initView.
     */
    @Override
    public final void bodyMethod() {
        //视频详情
        requestVideoDetail();
        //视频简介
        IntroduceBodyBean bodyBean = new IntroduceBodyBean();
        bodyBean.id = videoBack.id;
        bodyBean.typeId = videoBack.typeId;
        // Only this request is bound to the activity lifecycle through RxLife; the other requests
        // in this class subscribe without it.
        getApiService().movieDesc(bodyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(this::onIntroduceResult, this::onIntroduceError)
                .isDisposed();
    }

    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        // Lets the layout draw behind the system bars.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    }

    @Override
    public final void initView() {
        ListenPlayer.pausePlayback();

        setStatusBarFont(false);
        startTime = System.currentTimeMillis();
        // Keeps the screen awake while this window is showing, since playback can run for a long
        // time without touches.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The extra must hold VideoBack JSON. A blank or missing typeId becomes S1, and every
        // later request sends that value.
        String model2 = getIntent().getStringExtra("videoModel");
        videoBack = new Gson().fromJson(model2, VideoBack.class);
        if (TextUtils.isEmpty(videoBack.typeId)) {
            videoBack.typeId = "S1";
        }
        if (videoBack.labelList != null) {
            for (VideoBack.LabelListBean labelBean : videoBack.labelList) {
                if (labelBean.flag.equals("CUSTOMIZE")) {
                    break;
                }
            }
        }

        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 4));
        mViewBinding.leftIv.setOnClickListener(new VipActivityClickListener(this, 0));
        mViewBinding.beiShu.setOnClickListener(new VipActivityClickListener(this, 1));
        mViewBinding.tvMore.setOnClickListener(new VipActivityClickListener(this, 2));
        // Keeps neighbouring pages attached, which matters because playEpisode only finds a page
        // among the pager's current children.
        mViewBinding.viewPager2.setOffscreenPageLimit(4);
        // The adapter gets the same list object that onVideoDetailResult fills later, so it starts
        // empty.
        adapter = new Tiktok2Adapter(videoModels);
        mViewBinding.viewPager2.setAdapter(adapter);
        mViewBinding.viewPager2.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewBinding.viewPager2.setOnPageChangeListener(new VipPageChangeListener(this));
        videoView = new VideoView(this);
        // Looping is off, so each episode stops at its end instead of repeating.
        videoView.setLooping(false);
        videoView.setRenderViewFactory(new TikTokRenderViewFactory(0));
        controller = new TikTokController(this);
        // Orientation following is turned off, so the controller does not rotate the screen.
        controller.setEnableOrientation(false);
        videoView.setVideoController(controller);
        videoView.addOnStateChangeListener(new VideoPlayStateListener(this, 1));
        helper = PlayStatsTracker.getInstance(this);
    }

    /**
     * The player gets the back press first. Only when it does not consume the press does normal
     * activity handling run.
     */
    @Override
    public final void onBackPressed() {
        if (videoView != null && videoView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // The shared player is released here because it is created in initView and owned by this
        // activity, not by any page.
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
    }

    /**
     * The player pauses first. The history upload follows, but only when detailBack exists, the
     * pager index is inside episodeList, that entry has a non-empty episode name and the entry is
     * not locked.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
        int current = mViewBinding.viewPager2.getCurrentItem();
        if (detailBack != null && detailBack.episodeList != null && current < detailBack.episodeList.size() && !TextUtils.isEmpty(detailBack.episodeList.get(current).episode)) {
            String episode = detailBack.episodeList.get(current).episode;
            if (!detailBack.episodeList.get(current).lock) {
                //历史记录 上行数据
                HistoryRequestBean historyRequestBean = new HistoryRequestBean();
                historyRequestBean.id = videoBack.id + "";
                historyRequestBean.typeId = videoBack.typeId;
                historyRequestBean.episode = episode;
                // Seconds since the last resume, truncated: for example 10,900 ms elapsed gives
                // watchDuration "10". With startTime 0 the field stays null and is left out of the
                // signed string.
                if (startTime != 0) {
                    long time = System.currentTimeMillis() - startTime;
                    time = time / 1000;
                    historyRequestBean.watchDuration = (int) time + "";
                }
                historyRequestBean.toString();
                String json = new Gson().toJson(historyRequestBean);
                // The timestamp is in seconds. The signed string joins keys and values in key
                // order episode, id, typeId, then watchDuration when present, so episode 3, id 42,
                // typeId S1 and 10 seconds give episode3id42typeIdS1watchDuration10.
                String timestamp = System.currentTimeMillis() / 1000 + "";
                String duration = "";
                if (historyRequestBean.watchDuration != null) {
                    duration = "watchDuration" + historyRequestBean.watchDuration;
                }
                String sign = com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper.sign(timestamp,
                        "episode" + episode + "id" + videoBack.id + "typeId" + videoBack.typeId + duration);
                KeyBean keyBean = new KeyBean();
                // The JSON body passes through TaskHelper.encryptRsa and travels as the key field
                // of a KeyBean, alongside the timestamp and signature headers.
                keyBean.key = com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper.encryptRsa(json);
                getApiService().commitHistotyMovie(timestamp, sign, keyBean)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onHistoryCommitted, this::onLoadError);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (videoView != null) {
            // Resumes the shared player that onPause paused.
            videoView.resume();
        }
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView();
        // onStop removes what this call adds, by calling TaskHelper.removeTaskIcon on the same
        // decor view.
        com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper.loadCoinCount(viewGroup, 0, true);
        // Restarting the timer here means each pause reports only the time since the latest
        // resume.
        startTime = System.currentTimeMillis();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Nothing is saved before the first detail response has filled the list.
        if (videoModels.size() == 0) {
            return;
        }
        //更新播放时长
        List<VideoRecord> all = LitePal.findAll(VideoRecord.class);
        boolean update = false;
        for (VideoRecord record : all) {
            if (record.getVideoId() == videoModels.get(mViewBinding.viewPager2.getCurrentItem()).getEspId()) {
                VideoRecord record2 = new VideoRecord();
                record2.setVideoId(videoModels.get(mViewBinding.viewPager2.getCurrentItem()).getEspId());
                record2.setDuration(watchedDuration);
                record2.updateAll("videoId = ?", videoModels.get(mViewBinding.viewPager2.getCurrentItem()).getEspId() + "");
                update = true;
            }
        }
        if (!update) {
            VideoRecord record3 = new VideoRecord();
            record3.setVideoId(videoModels.get(mViewBinding.viewPager2.getCurrentItem()).getEspId());
            record3.setDuration(watchedDuration);
            record3.save();
        }
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView();
        // Removes the task icon that onResume's loadCoinCount call puts on the decor view.
        com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper.removeTaskIcon(viewGroup);
    }

    /**
     * A server error on the history upload is shown to the user, while a failed call goes to
     * onLoadError instead.
     */
    public void onHistoryCommitted(BaseResponse<?> res) {
        if (!com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(res)) {
            com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(res);
        }
        com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss();
    }

    public void onLoadError(Throwable ex) {
        ex.printStackTrace();
        com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show(this.mContext, "网络异常，请稍后再试");
    }

    /**
     * Sends a praise toggle for the page on screen: action 1 when the model is not yet praised, 0
     * to withdraw the praise. The pager position is sent as the episode index, with source fixed
     * at 0.
     */
    @Override
    public final void onPlayPauseClick() {
        com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.show(mContext);
        PraiseRequestBean bean = new PraiseRequestBean();
        bean.action = !videoModels.get(mViewBinding.viewPager2.getCurrentItem()).isZan() ? 1 : 0;
        bean.episodeIndex = mViewBinding.viewPager2.getCurrentItem();
        bean.id = videoModels.get(mViewBinding.viewPager2.getCurrentItem()).getVideoId();
        bean.source = 0;
        bean.typeId = videoBack.typeId;
        bean.toString();
        getApiService().doPraise(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPraiseActionResult, this::onActionFailed);
    }

    /**
     * The toast is picked from the praise flag still held locally, because the model only changes
     * when the answer from requestTotalPraise arrives.
     */
    public void onPraiseActionResult(BaseResponse<?> res) {
        if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(res)) {
            if (res.getCode() == 200) {
                if (videoModels.get(detailBack.episodeIndex).isZan()) {
                    com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show(this.mContext, "取消点赞");
                } else {
                    com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show(this.mContext, "点赞成功");
                }
                requestTotalPraise();
            }
        } else {
            com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(res);
        }
        com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss();
    }

    public void onActionFailed(Throwable ex) {
        ex.printStackTrace();
        com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show(this.mContext, "操作失败！请稍后重试");
        com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss();
    }

    /**
     * Does nothing until a detail response has filled episodeBeans. Otherwise it opens the picker
     * popup at the pager's current item.
     */
    @Override
    public final void onDetailClick() {
        if (episodeBeans.size() == 0) {
            return;
        }
        PopupManager.showCoinVideo(this, episodeBeans, mViewBinding.viewPager2.getCurrentItem(), videoBack,
                new DispatchCallback(this, 3));
    }

    @Override
    public final void onRetryClick() {

    }

    /**
     * Toggles the collect state from the current model: 0 removes a collected series and 1 adds
     * it.
     */
    @Override
    public final void onFullscreenToggle() {
        if (videoModels.get(mViewBinding.viewPager2.getCurrentItem()).isCollect()) {
            requestCollect(0);
        } else {
            requestCollect(1);
        }
    }

    @Override
    public final void onQualityClick() {
        // Posts a String on the event bus with tag watch_task; whoever subscribes to that tag
        // handles it.
        EventBus.getDefault().post("排行榜", "watch_task");
    }

    @Override
    public final void onSpeedClick() {
        RepositoryHolder.repository.fetchPlatform(new com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler(this, 19), false);
    }

    /**
     * The first request omits episodeIndex. Once detailBack is set, later requests send the pager
     * position as a string so the answer describes that episode. userId is empty when no user is
     * logged in.
     */
    private void requestVideoDetail() {
        DetailBodyBean detailBodyBean = new DetailBodyBean();
        detailBodyBean.id = videoBack.id;
        detailBodyBean.typeId = videoBack.typeId;
        RemoteRepository userManager = RepositoryHolder.repository;
        detailBodyBean.userId = userManager.userInfo == null ? "" : userManager.userInfo.id + "";
        if (detailBack != null) {
            detailBodyBean.episodeIndex = mViewBinding.viewPager2.getCurrentItem() + "";
        }
        detailBodyBean.toString();
        getApiService().videoDetail(detailBodyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onVideoDetailResult, this::onVideoDetailError);
    }

    public void onVideoDetailResult(BaseResponse<VideoDetailBack> res) {
        if (res.getCode() == 200) {
            detailBack = res.getData();
            ArrayList<VideoModel> newVideoModels = new ArrayList<>();
            // Full rebuild on the first load or after needReload. Series fields come from
            // videoBack, and id, lock and URL come from each episodeList entry.
            if (videoModels.size() == 0 || needReload) {
                this.episodeBeans.clear();
                int espId = detailBack.currentEpisode.id;
                for (int i = 0; i < detailBack.episodeList.size(); i++) {
                    VideoModel model = new VideoModel();
                    model.setIndex(i);
                    model.setListType(2);
                    model.setVideoId(videoBack.id);
                    model.setTypeId(videoBack.typeId);
                    model.setThumb(videoBack.cover);
                    model.setTitle(videoBack.name);
                    model.setClassify(videoBack.classify);
                    model.setDesc(videoBack.desc);
                    model.setFilings(videoBack.filings);
                    model.setTotalEpisode(detailBack.totalEpisode);
                    model.setEspId(detailBack.episodeList.get(i).id);
                    model.setLock(detailBack.episodeList.get(i).lock);
                    model.setUrl(detailBack.episodeList.get(i).url);
                    CountBean episodeBean = new CountBean();
                    episodeBean.setIndex(i);
                    episodeBean.setTitle(detailBack.episodeList.get(i).episode);
                    episodeBean.setSelect(false);
                    episodeBean.setLock(detailBack.episodeList.get(i).lock);
                    // Only the server's current episode takes detailBack.url in place of its list
                    // URL, gets marked selected and loads its saved position. The others keep
                    // whatever URL episodeList gave them.
                    if (espId == model.getEspId()) {
                        model.setSelect(true);
                        model.setUrl(detailBack.url);
                        List<VideoRecord> all = LitePal.findAll(VideoRecord.class);
                        for (VideoRecord record : all) {
                            if (record.getVideoId() == model.getEspId()) {
                                watchedDuration = (int) record.getDuration();
                                break;
                            }
                        }
                        episodeBean.setSelect(true);
                    }
                    newVideoModels.add(model);
                    episodeBeans.add(episodeBean);
                }
            } else {
                //设置选中效果
                for (VideoModel model : videoModels) {
                    if (model.getIndex() == detailBack.episodeIndex) {
                        model.setUrl(detailBack.url);
                        break;
                    }
                }
                for (CountBean bean : episodeBeans) {
                    if (bean.getIndex() == detailBack.episodeIndex) {
                        bean.setSelect(true);
                        bean.setLock(detailBack.currentEpisode.lock);
                    } else {
                        bean.setSelect(false);
                    }
                }
            }
            // The old contents are replaced only on the rebuild path, and only after the loop has
            // built the full new list.
            if (videoModels.size() == 0 || needReload) {
                videoModels.clear();
                videoModels.addAll(newVideoModels);
            }
            adapter.notifyDataSetChanged();
            // A locked current episode shows the VIP panel instead of playing. If the pager
            // already sits on the server's episode, it plays once the pager has laid out its
            // pages. Otherwise it moves the pager and lets the page-change listener start playback.
            if (detailBack.currentEpisode.lock) {
                showVipLock();
            } else {
                if (mViewBinding.viewPager2.getCurrentItem() == detailBack.episodeIndex) {
                    mViewBinding.viewPager2.post(new RunnableDispatcher(this, 12));
                } else {
                    mViewBinding.viewPager2.setCurrentItem(detailBack.episodeIndex);
                }
            }
            // Cleared only on code 200, so a 1017 or error response leaves a pending rebuild for
            // the next request.
            needReload = false;
        } else if (res.getCode() == 1017) {
            showVipLock();
        } else {
            com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show(mContext, "网络异常，请稍后再试!");
        }
    }

    /** Plays the server's current episode, posted to the pager by onVideoDetailResult. */
    public static void runPostedTask(LocalVipShortVideoActivity activity) {
        activity.playEpisode(activity.detailBack.episodeIndex);
    }

    /**
     * Needs videoModels and episodeBeans filled and position inside both. An empty URL means the
     * detail for this episode is still missing, so the else branch requests it; its response sets
     * the URL and comes back here through the posted task or the page-change listener.
     */
    public final void playEpisode(int position) {
        mViewBinding.leftTitle.setText(episodeBeans.get(position).title);
        ArrayList<VideoModel> models = videoModels;
        if (!TextUtils.isEmpty(models.get(position).getUrl())) {
            // Scans the attached pages for the holder whose index equals position, and every
            // child's tag must be a PlayerViewHolder. If the page is not attached nothing plays,
            // but the praise refresh below still runs.
            int count = mViewBinding.viewPager2.getChildCount();
            for (int i = 0; i < count; i++) {
                View itemView = mViewBinding.viewPager2.getChildAt(i);
                PlayerViewHolder viewHolder = (PlayerViewHolder) itemView.getTag();
                if (viewHolder.index == position) {
                    List<VideoRecord> all = LitePal.findAll(VideoRecord.class);
                    VideoModel model2 = models.get(position);
                    watchedDuration = 0;
                    for (VideoRecord record : all) {
                        if (record.getVideoId() == model2.getEspId()) {
                            watchedDuration = (int) record.getDuration();
                            break;
                        }
                    }
                    // Releases the previous stream and detaches the shared player before
                    // reattaching it, because addView throws when a view still has a parent.
                    videoView.release();
                    removeViewFormParent(videoView);
                    VideoModel model = models.get(position);
                    //开始播放
                    String playUrl = helper.getProxyUrl(model.getUrl());
                    // Starts from the saved position taken from the local record
                    // lookup above; if no record matches, playback starts from the beginning.
                    videoView.skipPositionWhenPlay((int) watchedDuration);
                    // The player gets the proxied URL from the tracker rather than the raw model
                    // URL.
                    videoView.setUrl(playUrl);
                    mViewBinding.vipLl.setVisibility(View.GONE);
                    //取出条目中的控制视图并添加到控制器中
                    tikTokView = viewHolder.player;
                    tikTokView.setTvMore("选集");
                    tikTokView.setCurrentPosition(position);
                    tikTokView.setNumListVisible(false);
                    // Shown numbers are 1-based: position 0 displays episode 1 of totalEpisode.
                    tikTokView.updateEpisodeText(position + 1, detailBack.totalEpisode);
                    mViewBinding.tvMore.setText("选集·全" + detailBack.totalEpisode + "集·观看完整剧集");
                    tikTokView.setName(model.getTitle());
                    tikTokView.setClassyType(model.getClassify());
                    tikTokView.setDes("第" + (mViewBinding.viewPager2.getCurrentItem() + 1) + "集 | " + (TextUtils.isEmpty(model.getDesc()) ? "暂无简介" : model.getDesc()));
                    tikTokView.setFilling(model.getFilings());
                    tikTokView.updateZanState(model.getZanNum(), mViewBinding.viewPager2.getCurrentItem(), model.isZan());
                    tikTokView.updateCollectState(model.getCollectNum(), mViewBinding.viewPager2.getCurrentItem(), model.isCollect());
                    tikTokView.updateForwardCount(model.getShareNum(), mViewBinding.viewPager2.getCurrentItem());
                    tikTokView.setShortVideoViewInterface(this);
                    // The page's own TikTokView becomes the controller's component. Inserting the
                    // player at index 0 puts it under the page's other views.
                    controller.addControlComponent(tikTokView, true);
                    controller.show();
                    viewHolder.container.addView(videoView, 0);
                    videoView.start();
                    break;
                }
            }
            // Refreshes praise, collect and share counts for the episode now on screen.
            requestTotalPraise();
        } else {
            requestVideoDetail();
        }
    }

    /**
     * Shows the lock panel with the number of episodes an ad unlocks, taken from
     * videoBack.shortFee, wires the ad and VIP buttons, and releases the player so nothing keeps
     * playing behind the panel.
     */
    public final void showVipLock() {
        mViewBinding.vipLl.setVisibility(View.VISIBLE);
        mViewBinding.lockAdNum.setText("看广告解锁后续" + videoBack.shortFee.unlockEpisode + "集");
        mViewBinding.lockAdNum.setOnClickListener(new UnlockClickListener(this));
        mViewBinding.lockVip.setOnClickListener(new VipActivityClickListener(this, 3));
        videoView.release();
    }

    /**
     * After a reward ad unlocked episodes: rebuilds the episodes with their new lock flags and
     * plays the current one.
     */
    public final void freeUnLockActView() {
        needReload = true;
        requestVideoDetail();
    }

    /**
     * Shows a loading dialog that onCollectResult or onCollectError dismisses.
     */
    public final void requestCollect(int action) {
        com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.show(mContext, true);
        CollectRequestBean bean = new CollectRequestBean();
        bean.setAction(action);
        bean.setId(videoBack.id);
        bean.setTypeId(videoBack.typeId);
        getApiService().collectMovie(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCollectResult, this::onCollectError);
    }

    /**
     * Flips the local collect flag and shows the stored count plus or minus one, without writing
     * the new count into the model. For example, 12 collects shows 13 while the model keeps 12
     * until the next praise-total refresh.
     */
    public void onCollectResult(BaseResponse<?> res) {
        if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(res)) {
            VideoModel model = videoModels.get(mViewBinding.viewPager2.getCurrentItem());
            int delta;
            if (model.isCollect()) {
                videoModels.get(mViewBinding.viewPager2.getCurrentItem()).setCollect(false);
                com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show(this.mContext, "取消收藏");
                delta = -1;
            } else {
                videoModels.get(mViewBinding.viewPager2.getCurrentItem()).setCollect(true);
                com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show(this.mContext, "收藏成功");
                delta = 1;
            }
            boolean isCollect = model.isCollect();
            tikTokView.updateCollectState(model.getCollectNum() + delta, mViewBinding.viewPager2.getCurrentItem(), isCollect);
        } else {
            com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(res);
        }
        com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss();
    }

    public void onCollectError(Throwable ex) {
        ex.printStackTrace();
        com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show(this.mContext, "网络异常，请稍后再试");
        com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss();
    }

    /**
     * Asks for the praise, collect and share totals of the pager's current episode. A failed call
     * goes to ErrorLogConsumer rather than a toast.
     */
    public final void requestTotalPraise() {
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("episodeIndex", mViewBinding.viewPager2.getCurrentItem());
        parameters.put("movieId", videoModels.get(mViewBinding.viewPager2.getCurrentItem()).getVideoId());
        parameters.put("typeId", videoBack.typeId);
        parameters.put("source", videoBack.source);
        parameters.toString();
        getApiService().totalPraise(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPraiseStatusResult, new ErrorLogConsumer(10));
    }

    /**
     * The flags and counts are stored on the current model so a later playEpisode can redraw them.
     * The visible TikTokView is only updated when one has been attached.
     */
    public void onPraiseStatusResult(BaseResponse<PraiseBack> res) {
        if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(res)) {
            if (res.getCode() == 200) {
                praiseBack = res.getData();
                VideoModel model = videoModels.get(mViewBinding.viewPager2.getCurrentItem());
                model.setZan(praiseBack.isPraise);
                model.setCollect(praiseBack.isCollect);
                model.setZanNum(praiseBack.total);
                model.setCollectNum(praiseBack.collectNum);
                model.setShareNum(praiseBack.shareNum);
                if (tikTokView != null) {
                    tikTokView.updateZanState(praiseBack.total, mViewBinding.viewPager2.getCurrentItem(), praiseBack.isPraise);
                    tikTokView.updateCollectState(praiseBack.collectNum, mViewBinding.viewPager2.getCurrentItem(), praiseBack.isCollect);
                    tikTokView.updateForwardCount(praiseBack.shareNum, mViewBinding.viewPager2.getCurrentItem());
                }
            }
        } else {
            com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(res);
        }
        com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss();
    }

    /**
     * The introduction overrides the name, type and description drawn by playEpisode and clears
     * the filings text. It only reaches the screen if a TikTokView is already attached.
     */
    public void onIntroduceResult(BaseResponse<VideoIntroduceBack> res) {
        if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(res)) {
            introduceBack = res.getData();
            if (tikTokView != null) {
                tikTokView.setName(introduceBack.name);
                tikTokView.setClassyType(introduceBack.classify);
                tikTokView.setDes("第" + (mViewBinding.viewPager2.getCurrentItem() + 1) + "集 | " + (TextUtils.isEmpty(introduceBack.introduce) ? "暂无简介" : introduceBack.introduce));
                tikTokView.setFilling("");
            }
        } else {
            com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(res);
        }
        com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss();
    }

    public void onIntroduceError(Throwable ex) {
        ex.printStackTrace();
        com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show(this.mContext, "网络异常，请稍后再试");
        com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss();
    }

    public void onVideoDetailError(Throwable ex) {
        ex.printStackTrace();
        com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show(this.mContext, "网络异常，请稍后再试!");
    }

    /**
     * Only a FrameLayout parent is handled: a view under any other parent stays attached, and a
     * null or parentless view is ignored.
     */
    public static void removeViewFormParent(View v) {
        if (v == null) {
            return;
        }
        ViewParent parent = v.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(v);
        }
    }
}

/*
 * Hosts a vertical pager of short-video episodes and plays them one page at a time with a single
 * VideoView, which playEpisode detaches from the previous page and inserts into the current page's
 * container. bodyMethod requests the show's detail and introduction. The static on... handlers
 * take the activity as their first argument and write server results into its fields and the
 * current page's overlay. modelList, episodeIndexMap and pageIndexMap are keyed by pager position
 * or episode index and are shared by nearly every method. Lifecycle hooks pause and resume the
 * player, report watch history on pause, and store the resume position in LitePal VideoRecord rows
 * on stop.
 */
package com.zalvoza.bbappyjjc.activity.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdConfigReader;
import com.bytedance.sdk.commonsdk.biz.proguard.preload.PlayStatsTracker;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.BackPressHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.RunnableDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.DispatchCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.DispatchConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ErrorLogConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ResponseMapper;
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.PopupManager;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.drama.LocalShortVideoClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.drama.LocalShortVideoConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.drama.LocalShortVideoPageListener;
import com.bytedance.sdk.commonsdk.biz.proguard.drama.VideoPlayStateListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.ListenPlayer;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.PlayerViewHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.VideoActionListener;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.render.TikTokRenderViewFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.rxjava.rxlife.RxLife;
import androidx.core.view.WindowCompat;
import com.google.gson.Gson;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.CollectRequestBean;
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
import com.zalvoza.bbappyjjc.view.VerticalViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 支持竖滑切集
 */
public class LocalShortVideoActivity extends BaseActivity<ActivityViewPager2Binding> implements VideoActionListener {
    public static final int DEFAULT_ID = 0;
    /**
     * Stays null until onIntroduceLoaded succeeds. onDetailClick and playEpisode check it before
     * use, so the overlay text appears whenever the introduction arrives, before or after the
     * first page plays.
     */
    public VideoIntroduceBack introduceBack;
    /**
     * onDetailClick opens the episode popup only when this list is non-empty, and passes it to
     * PopupManager.showCoinVideo unchanged.
     */
    public final ArrayList pendingList = new ArrayList<>();
    /**
     * Maps a pager position to a zero-based episode index. It is zero-based because onPause uses
     * the value to index videoDetail.episodeList, and the description text adds 1 for display.
     */
    public final HashMap<Integer, Integer> episodeIndexMap = new HashMap<>();
    /**
     * Maps in the opposite direction, from an episode index to a pager position.
     * onDetailListLoaded uses it to open the pager on videoDetail.episodeIndex.
     */
    public final HashMap<Integer, Integer> pageIndexMap = new HashMap<>();
    /**
     * Stays null until a detail response is stored. onPause skips the history report while it is
     * null. playEpisode reads totalEpisode from it without checking, so it must be set before any
     * page plays. onEpisodeDetailLoaded replaces it with each episode's own detail.
     */
    public VideoDetailBack videoDetail;
    /**
     * Backs the adapter and is indexed by pager position. Entries can be ad pages (isAd) as well
     * as episodes.
     */
    public final ArrayList<VideoModel> modelList = new ArrayList<>();
    /**
     * Overlay of the page that playEpisode last attached the player to. Most result handlers skip
     * UI updates while it is null.
     */
    public TikTokView tikTokView;

    public Tiktok2Adapter adapter;
    /**
     * Created once in initView and moved between pages, so at most one page plays at a time.
     */
    public VideoView videoView;
    public TikTokController controller;

    public PlayStatsTracker playStatsTracker;

    /**
     * Resume position. playEpisode reads it from the matching VideoRecord, using 0 when there is
     * none, and onStop writes it back.
     */
    public long lastDuration;

    /**
     * Static, so every instance of this activity reads the last assigned value. Every request
     * builds its id from it.
     */
    public static int videoId;
    public static String typeId;

    /**
     * Reset in initView and onResume. reportHistory derives watch time from it and omits
     * watchDuration while it is 0.
     */
    public long startTime;
    public PraiseBack praiseBack;

    /**
     * Defaults that initView overrides from the ad configuration.
     */
    public int freeAdNum = 20;
    public int everyEpisodePage = 10;
    public float speed = 1f;

    @Override
    public final void onSpeedClick() {
        // Requests platform data from the shared repository. The result goes to a
        // MultiCallbackHandler bound to this activity.
        RepositoryHolder.repository.fetchPlatform(new MultiCallbackHandler(this, 18), false);
    }

    @Override
    public final void onQualityClick() {
        // Posts the string "排行榜" on EventBus under the tag "watch_task", so only subscribers
        // registered for that tag receive it.
        EventBus.getDefault().post("排行榜", "watch_task");
    }

    @Override
    public final void onFullscreenToggle() {
        // Toggles the favourite state of the current page: an already collected item sends action
        // 0 and any other sends 1. The local flag only flips after onCollectResult sees a
        // successful response.
        boolean collect = modelList.get(mViewBinding.viewPager2.getCurrentItem()).isCollect();
        if (collect) {
            //已经收藏了，点击取消收藏
            collectVideo(0);
        } else {
            collectVideo(1);
        }
    }

    @Override
    public final void onDetailClick() {
        // Builds a VideoBack from both the introduction and the detail, so videoDetail must be
        // loaded too once introduceBack is set.
        if (introduceBack != null && pendingList.size() != 0) {
            VideoBack videoBack = new VideoBack();
            videoBack.classify = introduceBack.classify;
            videoBack.name = videoDetail.name;
            videoBack.desc = introduceBack.introduce;
            videoBack.cover = introduceBack.cover;
            videoBack.totalEpisode = videoDetail.totalEpisode;
            // The Integer lookup is unboxed to int, so the current pager position must have an
            // entry in episodeIndexMap.
            int episodeIndex = episodeIndexMap.get(mViewBinding.viewPager2.getCurrentItem());
            PopupManager.showCoinVideo(this, pendingList, episodeIndex, videoBack, new DispatchCallback(this, 2));
        }
    }

    @Override
    public final void onRetryClick() {
    }

    @Override
    public final void onPlayPauseClick() {
        // Sends a like or unlike for the current page. The loading indicator shown here is
        // dismissed by the result and error handlers below, each of which calls
        // LoadingUtils.dismiss.
        LoadingUtils.show(mContext);
        PraiseRequestBean requestBean = new PraiseRequestBean();
        boolean zan = modelList.get(mViewBinding.viewPager2.getCurrentItem()).isZan();

        // Inverts the current state: if the page is already liked (isZan true), action 0 is sent;
        // otherwise 1.
        requestBean.action = zan ? 0 : 1;
        requestBean.episodeIndex = episodeIndexMap.get(mViewBinding.viewPager2.getCurrentItem());
        requestBean.id = modelList.get(mViewBinding.viewPager2.getCurrentItem()).getVideoId();
        requestBean.source = 0;
        requestBean.typeId = typeId;
        requestBean.toString();

        getApiService().doPraise(requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocalShortVideoConsumer(this, 6), new LocalShortVideoConsumer(this, 7));
    }

    @Override
    public final void bodyMethod() {
        // Starts two independent requests, one for the detail and one for the introduction. Their
        // responses can arrive in either order.
        DetailBodyBean bean = new DetailBodyBean();
        bean.id = videoId;
        bean.typeId = typeId;
        RemoteRepository repository = RepositoryHolder.repository;
        // Sends an empty userId when no user is logged in.
        bean.userId = repository.userInfo != null ? repository.userInfo.id + "" : "";
        bean.toString();

        getApiService().videoDetail(bean)
                .map(new ResponseMapper(this, 2))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocalShortVideoConsumer(this, 2), new LocalShortVideoConsumer(this, 3));
        IntroduceBodyBean introduceBodyBean = new IntroduceBodyBean();
        introduceBodyBean.id = videoId;
        introduceBodyBean.typeId = typeId;
        getApiService().movieDesc(introduceBodyBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new LocalShortVideoConsumer(this, 4), new LocalShortVideoConsumer(this, 5))
                .isDisposed();
    }

    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        // Lets the content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    }

    @Override
    public final void initView() {
        // Pauses the audio ListenPlayer so it does not play alongside the video.
        ListenPlayer.pausePlayback();
        setStatusBarFont(false);
        startTime = System.currentTimeMillis();
        //播放时屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        RemoteRepository repository = RepositoryHolder.repository;
        // Both values come from the "SHORT_INSERT" section of the ad configuration for the current
        // user.
        String AD_NUM = AdConfigReader.getValue(repository.userInfo, "SHORT_INSERT", "FREE_AD_NUM",
                AdConfigKeyResolver.getTaskConfig(mSetting));
        String EVERY_EPISODE_PAGE = AdConfigReader.getValue(repository.userInfo, "SHORT_INSERT", "EVERY_EPISODE_PAGE",
                AdConfigKeyResolver.getTaskConfig(mSetting));

        // When EVERY_EPISODE_PAGE is usable, FREE_AD_NUM is parsed too. A FREE_AD_NUM of "-1"
        // becomes 10. Text that is not a number, including an empty FREE_AD_NUM, leaves both at
        // their defaults.
        try {
            // An empty or "-1" EVERY_EPISODE_PAGE sets both values to 1000. Otherwise, with
            // EVERY_EPISODE_PAGE "8" and FREE_AD_NUM "3", the result is freeAdNum 3 and
            // everyEpisodePage 8. If FREE_AD_NUM parses but EVERY_EPISODE_PAGE does not, the catch
            // still resets freeAdNum, so the two never end up half updated.
            if (!TextUtils.isEmpty(EVERY_EPISODE_PAGE) && !"-1".equals(EVERY_EPISODE_PAGE)) {
                freeAdNum = Integer.parseInt(AD_NUM);
                if (freeAdNum == -1) {
                    freeAdNum = 10;
                }
                everyEpisodePage = Integer.parseInt(EVERY_EPISODE_PAGE);
            } else {
                freeAdNum = 1000;
                everyEpisodePage = 1000;
            }
        } catch (NumberFormatException e) {
            freeAdNum = 20;
            everyEpisodePage = 10;
        }

        String videoModel = getIntent().getStringExtra("videoModel");
        if (!TextUtils.isEmpty(videoModel)) {
            Gson gson = new Gson();
            VideoBack back = gson.fromJson(videoModel, VideoBack.class);
        }

        mViewBinding.leftIv.setOnClickListener(new LocalShortVideoClickListener(this, 0));
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 3));

        // 倍数
        mViewBinding.beiShu.setOnClickListener(new LocalShortVideoClickListener(this, 1));
        mViewBinding.tvMore.setOnClickListener(new LocalShortVideoClickListener(this, 2));
        //开启预加载
        mViewBinding.viewPager2.setOffscreenPageLimit(4);
        // The adapter holds modelList itself, so changes to the list need notifyDataSetChanged, as
        // onDetailListLoaded does.
        adapter = new Tiktok2Adapter(modelList);
        mViewBinding.viewPager2.setAdapter(adapter);

        mViewBinding.viewPager2.setOverScrollMode(View.OVER_SCROLL_NEVER);


        // 监听页面切换
        mViewBinding.viewPager2.setOnPageChangeListener(new LocalShortVideoPageListener(this));

        videoView = new VideoView(this);
        // Not looping, so playback stops at the end of each episode instead of repeating it.
        videoView.setLooping(false);
        videoView.setRenderViewFactory(new TikTokRenderViewFactory(0));
        controller = new TikTokController(this);
        // Orientation switching is turned off in the controller, so the screen does not rotate
        // with the device.
        controller.setEnableOrientation(false);
        videoView.setVideoController(controller);

        // 监听播放状态
        videoView.addOnStateChangeListener(new VideoPlayStateListener(this, 0));

        playStatsTracker = PlayStatsTracker.getInstance(this);
    }

    public final void reportPraiseTotal() {
        // Asks the server for the like, collect and share totals of the current page. source is
        // included only once videoDetail is loaded.
        HashMap<String, Object> praiseBodyBean = new HashMap<>();
        praiseBodyBean.put("episodeIndex", episodeIndexMap.get(mViewBinding.viewPager2.getCurrentItem()));
        praiseBodyBean.put("movieId", modelList.get(mViewBinding.viewPager2.getCurrentItem()).getVideoId());
        praiseBodyBean.put("typeId", typeId);
        if (videoDetail != null) {
            praiseBodyBean.put("source", videoDetail.source);
        }
        praiseBodyBean.toString();
        getApiService().totalPraise(praiseBodyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocalShortVideoConsumer(this, 11), new ErrorLogConsumer(9));
    }

    @Override
    public final void onBackPressed() {
        // If the video controller consumes the back press, the activity stays open.
        if (videoView != null && videoView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    public final void onDestroy() {
        // The shared player is released after the superclass teardown.
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
        // Reports history for the current episode each time the activity is paused.
        if (videoDetail != null) {
            boolean ad = modelList.get(mViewBinding.viewPager2.getCurrentItem()).isAd();
            Integer episode;
            // An ad page has no episode of its own, so the episode of the page before it is used.
            // For example, an ad at position 4 reports episodeIndexMap.get(3). An ad page is
            // therefore expected to follow an episode page.
            if (ad) {
                episode = episodeIndexMap.get(mViewBinding.viewPager2.getCurrentItem() - 1);
            } else {
                episode = episodeIndexMap.get(mViewBinding.viewPager2.getCurrentItem());
            }
            // Sends the episode label from the detail's episode list, not the index itself.
            reportHistory(videoDetail.episodeList.get(episode).episode);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
        // Asks TaskHelper to show the coin icon on the decor view each time the activity comes to
        // the foreground.
        TaskHelper.requestCoinIcon((ViewGroup) this.getWindow().getDecorView(), 0, true);
        // Restarts the clock so that the next history report counts only the time since this
        // resume.
        startTime = System.currentTimeMillis();
    }


    @Override
    public final void onStop() {
        super.onStop();
        // With no pages there is no current item to record, and modelList.get would throw.
        if (modelList.size() == 0) {
            return;
        }
        boolean b = false;
        // Scans every VideoRecord row for the current page's espId. updateAll rewrites all rows
        // whose videoId matches, and b records that at least one existed.
        for (VideoRecord record : LitePal.findAll(VideoRecord.class)) {
            if (record.getVideoId() == modelList.get(mViewBinding.viewPager2.getCurrentItem()).getEspId()) {
                VideoRecord record1 = new VideoRecord();
                record1.setVideoId(modelList.get(mViewBinding.viewPager2.getCurrentItem()).getEspId());
                record1.setDuration(lastDuration);
                record1.updateAll("videoId = ?", modelList.get(mViewBinding.viewPager2.getCurrentItem()).getEspId() + "");
                b = true;
            }
        }
        // Inserts a new row only when no stored record matched.
        if (!b) {
            VideoRecord record6 = new VideoRecord();
            record6.setVideoId(modelList.get(mViewBinding.viewPager2.getCurrentItem()).getEspId());
            record6.setDuration(lastDuration);
            record6.save();
        }

        //移除浮层
        ViewGroup decorView = (ViewGroup) this.getWindow().getDecorView();
        TaskHelper.removeTaskIcon(decorView);
    }

    // 处理集数换选集逻辑
    public final void playEpisode(int position) {
        // An empty URL means this episode's detail has not been fetched yet. The method requests
        // it by episodeId and returns without playing. onEpisodeDetailLoaded stores the URL and
        // calls playEpisode again, which then takes the playback path below.
        if (TextUtils.isEmpty(modelList.get(position).getUrl())) {
            DetailBodyBean bean = new DetailBodyBean();
            bean.id = videoId;
            bean.episodeId = modelList.get(position).getEspId() + "";
            bean.typeId = typeId;
            RemoteRepository repository = RepositoryHolder.repository;
            bean.userId = repository.userInfo != null ? repository.userInfo.id + "" : "";
            bean.toString();

            getApiService().videoDetail(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DispatchConsumer(this, position, 2), new LocalShortVideoConsumer(this, 8));
            return;
        }
        // If no child holds this position, nothing plays, but the totals are still requested at
        // the end.
        int childCount = mViewBinding.viewPager2.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = mViewBinding.viewPager2.getChildAt(i);
            PlayerViewHolder holder = (PlayerViewHolder) child.getTag();
            if (holder.index == position) {
                VideoModel model = modelList.get(position);
                mViewBinding.leftTitle.setText(model.getTitle());
                lastDuration = 0;
                // The first VideoRecord with this page's espId supplies the resume position. When
                // none matches, playback starts from 0.
                for (VideoRecord videoRecord : LitePal.findAll(VideoRecord.class)) {
                    if (videoRecord.getVideoId() == model.getEspId()) {
                        lastDuration = (int) videoRecord.getDuration();
                        break;
                    }
                }
                //完全停止并释放资源
                videoView.release();
                // The player still belongs to the previous page's container and must be detached
                // first, because Android throws when a view that has a parent is added to another.
                removeViewFormParent(videoView);
                VideoModel model1 = modelList.get(position);
                // The player receives the tracker's proxy URL instead of the model's raw URL.
                String proxyUrl = playStatsTracker.getProxyUrl(model1.getUrl());
                // The skip is set before setUrl and start so that playback begins at the stored
                // position.
                videoView.skipPositionWhenPlay((int) lastDuration);
                videoView.setUrl(proxyUrl);
                tikTokView = holder.player;
                tikTokView.setCurrentPosition(position);

                // Uses the pager position plus 1, so page 0 shows episode 1.
                tikTokView.updateEpisodeText(position + 1, videoDetail.totalEpisode);
                mViewBinding.tvMore.setText("选集·全" + videoDetail.totalEpisode + "集·观看完整剧集");
                tikTokView.setNumListVisible(false);

                if (introduceBack != null) {
                    tikTokView.setName(introduceBack.name);
                    tikTokView.setClassyType(introduceBack.classify);
                    String introduce;
                    // Builds the prefix from episodeIndexMap plus 1. Index 2 gives "第3集 | ", and
                    // an empty introduction is replaced by "暂无简介".
                    String intrContent = "第" + (episodeIndexMap.get(mViewBinding.viewPager2.getCurrentItem()) + 1) + "集 | ";
                    if (TextUtils.isEmpty(introduceBack.introduce)) {
                        introduce = intrContent + "暂无简介";
                    } else {
                        introduce = intrContent + introduceBack.introduce;
                    }
                    tikTokView.setDes(introduce);
                    tikTokView.setFilling(introduceBack.filings);
                }
                // Routes the overlay's buttons to this activity's VideoActionListener methods
                // above.
                tikTokView.setShortVideoViewInterface(this);
                controller.addControlComponent(tikTokView, true);

                View videoView2 = (View) videoView;
                // Index 0 puts the video beneath the container's other children, keeping the
                // page's own views drawn on top.
                holder.container.addView(videoView2, 0);
                videoView.start();

                break;
            }
        }
        // Runs after the search whether or not a matching child was found. The fetch path returns
        // before reaching it.
        reportPraiseTotal();
    }

    // 静态工具方法
    public static void removeViewFormParent(View v) {
        // Does nothing for null, and detaches the view only when its parent is a FrameLayout.
        // Views with other parent types stay attached.
        if (v == null) return;
        ViewParent parent = v.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(v);
        }
    }

    public final void reportHistory(String episode) {
        HistoryRequestBean bean = new HistoryRequestBean();
        bean.id = videoId + "";
        bean.typeId = typeId;
        bean.episode = episode;
        if (startTime != 0) {
            // Converts to whole seconds by truncation: 95,400 ms gives "95".
            long watchInterval = System.currentTimeMillis() - startTime;
            int watchDuration = (int) (watchInterval / 1000);
            bean.watchDuration = watchDuration + "";
        }
        bean.toString();

        Gson gson = new Gson();
        // The whole request body is sent only as RSA-encrypted JSON inside KeyBean.key.
        String s = gson.toJson(bean);

        // Unix time in seconds. The same value is both signed and sent with the request.
        String timestamp = (System.currentTimeMillis() / 1000) + "";
        String signParams = "";
        if (bean.watchDuration != null) {
            signParams = "watchDuration" + bean.watchDuration;
        }
        // Name and value pairs are joined in a fixed order, with watchDuration last and only when
        // present. For example, episode "3", id 12, typeId "1" and watchDuration "95" give
        // "episode3id12typeId1watchDuration95".
        String string = "episode" + episode +
                "id" + videoId +
                "typeId" + typeId +
                signParams;
        string = TaskHelper.sign(timestamp, string);

        KeyBean keyBean = new KeyBean();
        keyBean.key = TaskHelper.encryptRsa(s);
        keyBean.toString();
        getApiService().commitHistotyMovie(timestamp, string, keyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocalShortVideoConsumer(this, 0), new LocalShortVideoConsumer(this, 1));
    }

    public final void collectVideo(int state) {
        // Applies to the whole show (videoId), not a single episode. state is 1 to collect and 0
        // to remove, as chosen by onFullscreenToggle.
        LoadingUtils.show(mContext, true);
        CollectRequestBean collectRequestBean = new CollectRequestBean();
        collectRequestBean.setAction(state);
        collectRequestBean.setId(videoId);
        collectRequestBean.setTypeId(typeId);

        getApiService().collectMovie(collectRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocalShortVideoConsumer(this, 9), new LocalShortVideoConsumer(this, 10));
    }

    // 单集详情返回后设置播放地址并播放
    public static void onEpisodeDetailLoaded(LocalShortVideoActivity activity, int position, BaseResponse response) {
        // Only code 200 is handled. Any other code leaves the list, the URL and the loading state
        // unchanged.
        if (response.getCode() == 200) {
            ArrayList<VideoModel> list = activity.modelList;
            // Clears every selection flag so that only this episode is marked selected.
            for (VideoModel item : list) {
                item.setSelect(false);
            }
            VideoModel model = list.get(position);
            model.setSelect(true);
            model.setUrl(((VideoDetailBack) response.getData()).url);
            // Replaces the show detail with this episode's detail, which later totalEpisode and
            // episodeList reads use.
            activity.videoDetail = (VideoDetailBack) response.getData();
            if (TextUtils.isEmpty(model.getUrl())) {
                ToastUtils.show(activity.mContext, "播放地址有误,请稍后重试");
            } else {
                // Plays the pager's current item rather than position.
                activity.playEpisode(activity.mViewBinding.viewPager2.getCurrentItem());
            }
        }
    }

    public static void onCollectResult(LocalShortVideoActivity activity, BaseResponse response) {
        if (activity.mErrorManager.isSuccess(response)) {
            VideoModel model = activity.modelList.get(activity.mViewBinding.viewPager2.getCurrentItem());
            int change;
            // Flips the local flag and adjusts the displayed count by one without fetching totals
            // again. With collectNum 7 and not yet collected, the overlay shows 8.
            if (model.isCollect()) {
                model.setCollect(false);
                ToastUtils.show(activity.mContext, "取消收藏");
                change = -1;
            } else {
                change = 1;
                model.setCollect(true);
                ToastUtils.show(activity.mContext, "收藏成功");
            }
            activity.tikTokView.updateCollectState(model.getCollectNum() + change,
                    activity.mViewBinding.viewPager2.getCurrentItem(), model.isCollect());
        } else {
            activity.mErrorManager.showError(response);
        }
        LoadingUtils.dismiss();
    }

    public static void onPraiseResult(LocalShortVideoActivity activity, BaseResponse response) {
        // Requires both the error manager's success check and code 200 before using the data.
        if (activity.mErrorManager.isSuccess(response)) {
            if (response.getCode() == 200) {
                activity.praiseBack = (PraiseBack) response.getData();
                VideoModel model = activity.modelList.get(activity.mViewBinding.viewPager2.getCurrentItem());
                // Overwrites all five local values with the server's, so the page reflects server
                // state rather than a local toggle.
                model.setZan(activity.praiseBack.isPraise);
                model.setCollect(activity.praiseBack.isCollect);
                model.setZanNum(activity.praiseBack.total);
                model.setCollectNum(activity.praiseBack.collectNum);
                model.setShareNum(activity.praiseBack.shareNum);
                TikTokView view = activity.tikTokView;
                if (view != null) {
                    view.updateZanState(activity.praiseBack.total,
                            activity.mViewBinding.viewPager2.getCurrentItem(), activity.praiseBack.isPraise);
                    activity.tikTokView.updateCollectState(activity.praiseBack.collectNum,
                            activity.mViewBinding.viewPager2.getCurrentItem(), activity.praiseBack.isCollect);
                    activity.tikTokView.updateForwardCount(activity.praiseBack.shareNum,
                            activity.mViewBinding.viewPager2.getCurrentItem());
                }
            }
        } else {
            activity.mErrorManager.showError(response);
        }
        LoadingUtils.dismiss();
    }

    // 剧集列表加载完成后定位到当前集
    public static void onDetailListLoaded(LocalShortVideoActivity activity, Serializable serializable) {
        ArrayList<VideoModel> list = activity.modelList;
        // Replaces the list contents in place, keeping the adapter's reference valid.
        list.clear();
        list.addAll((ArrayList<VideoModel>) serializable);
        activity.adapter.notifyDataSetChanged();
        VerticalViewPager viewPager2 = activity.mViewBinding.viewPager2;
        HashMap<Integer, Integer> map = activity.pageIndexMap;
        // Requires videoDetail and a pageIndexMap entry for its episodeIndex. For example, if
        // episode 5 maps to page 6, the pager opens on page 6.
        viewPager2.setCurrentItem(map.get(activity.videoDetail.episodeIndex));
        VideoModel model = list.get(map.get(activity.videoDetail.episodeIndex));
        activity.mViewBinding.leftTitle.setText(model.getTitle());
        if (TextUtils.isEmpty(list.get(map.get(activity.videoDetail.episodeIndex)).getUrl())) {
            ToastUtils.show(activity.mContext, "播放地址有误,请稍后重试");
        } else {
            // Posting defers the runnable until after the current call, giving the pager time to
            // build the new pages first.
            activity.mViewBinding.viewPager2.post(new RunnableDispatcher(activity, 11));
        }
    }

    public static void onIntroduceLoaded(LocalShortVideoActivity activity, BaseResponse response) {
        if (activity.mErrorManager.isSuccess(response)) {
            // Stored even when no overlay exists yet. playEpisode applies it to the overlay later.
            VideoIntroduceBack back = activity.introduceBack = (VideoIntroduceBack) response.getData();
            TikTokView view = activity.tikTokView;
            if (view != null) {
                view.setName(back.name);
                activity.tikTokView.setClassyType(activity.introduceBack.classify);
                activity.tikTokView.setDes("第"
                        + (activity.episodeIndexMap.get(activity.mViewBinding.viewPager2.getCurrentItem()) + 1)
                        + "集 | "
                        + (TextUtils.isEmpty(activity.introduceBack.introduce) ? "暂无简介"
                        : activity.introduceBack.introduce));
                activity.tikTokView.setFilling(activity.introduceBack.filings);
            }
        } else {
            activity.mErrorManager.showError(response);
        }
        LoadingUtils.dismiss();
    }

    /**
     * Shows a network-error toast and hides the loading indicator.
     */
    public static void onNetworkErrorLoading(LocalShortVideoActivity activity, Throwable error) {
        error.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
        LoadingUtils.dismiss();
    }

    public static void onHistoryResult(LocalShortVideoActivity activity, BaseResponse response) {
        // Only a failure is shown. Success needs no UI change.
        if (!activity.mErrorManager.isSuccess(response)) {
            activity.mErrorManager.showError(response);
        }
        LoadingUtils.dismiss();
    }

    /**
     * Same toast as onNetworkErrorLoading, but the loading indicator is left as it is.
     */
    public static void onNetworkErrorNoLoading(LocalShortVideoActivity activity, Throwable error) {
        error.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
    }

    /**
     * Uses the "operation failed" message and also dismisses the loading indicator.
     */
    public static void onOperationError(LocalShortVideoActivity activity, Throwable error) {
        error.printStackTrace();
        ToastUtils.show(activity.mContext, "操作失败！请稍后重试");
        LoadingUtils.dismiss();
    }

    public static void onNetworkError(LocalShortVideoActivity activity, Throwable error) {
        error.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
        LoadingUtils.dismiss();
    }

    public static void onPraiseToggled(LocalShortVideoActivity activity, BaseResponse response) {
        if (activity.mErrorManager.isSuccess(response)) {
            if (response.getCode() == 200) {
                // Reads the like flag from the entry at videoDetail.episodeIndex before
                // reportPraiseTotal refreshes it. The flag still holds the state before the
                // toggle, so true means the like was just removed.
                if (activity.modelList.get(activity.videoDetail.episodeIndex).isZan()) {
                    ToastUtils.show(activity.mContext, "取消点赞");
                } else {
                    ToastUtils.show(activity.mContext, "点赞成功");
                }
                // Fetches fresh totals instead of adjusting counts locally.
                activity.reportPraiseTotal();
            }
        } else {
            activity.mErrorManager.showError(response);
        }
        LoadingUtils.dismiss();
    }

    public static void onDetailLoadError(LocalShortVideoActivity activity, Throwable error) {
        // Shows a network-error toast without touching the loading indicator.
        error.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试!");
    }

    public static void onIntroduceLoadError(LocalShortVideoActivity activity, Throwable error) {
        // Shows the same toast as onDetailLoadError and also leaves the loading indicator as it
        // is.
        error.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试!");
    }

}

/*
 * Runs a video detail screen: it fetches a title's detail, introduction and recommendations, plays
 * the chosen source and episode in a VideoView, shows banner, express and reward ads, and can cast
 * to DLNA devices. Requests hand their results to callback objects built from the activity and a
 * numeric code, and the companion holds static handlers that take the activity and update its
 * public fields and views. loadDetail is the hub: choosing a source or episode or moving to the
 * next one changes playerId or currentEpisode, releases the player and calls it again, and
 * onDetailResponse rebuilds sourceList and episodeList from the reply before asking for the play
 * URL. The page adapters and both source popups read sourceList and episodeList, so each change to
 * those lists is followed by notifyDataSetChanged on every adapter that exists. onDestroy reports
 * the watch history, frees the ads, disconnects casting and releases the player.
 */
package com.zalvoza.bbappyjjc.activity.video

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ReloadDispatcher
import com.kingja.loadsir.core.LoadSir
import com.kingja.loadsir.core.LoadService
import com.rxjava.rxlife.RxLife
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.cast.dlna.dmc.DLNACastService
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupPosition
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bytedance.sdk.commonsdk.biz.proguard.callback.RunnableDispatcher
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.DialogPopupView as G
import com.android.cast.dlna.dmc.DLNACastManager
import com.bytedance.sdk.commonsdk.biz.proguard.upnp.RendererController
import com.bytedance.sdk.commonsdk.biz.proguard.drama.OpenLinkClickListener as A0
import com.bytedance.sdk.commonsdk.biz.proguard.drama.RecommendAdapter as B0
import com.bytedance.sdk.commonsdk.biz.proguard.drama.SourceAdapter as D0
import com.bytedance.sdk.commonsdk.biz.proguard.drama.SourceBottomItemClickListener as E0
import com.bytedance.sdk.commonsdk.biz.proguard.drama.SourceFullItemClickListener as F0
import com.bytedance.sdk.commonsdk.biz.proguard.drama.ResponseCallback as k0
import com.bytedance.sdk.commonsdk.biz.proguard.drama.IntroduceCallback as l0
import com.bytedance.sdk.commonsdk.biz.proguard.drama.VideoListClickListener as m0
import com.bytedance.sdk.commonsdk.biz.proguard.drama.VideoExpressAdListener as n0
import com.bytedance.sdk.commonsdk.biz.proguard.drama.VideoDislikeCallback as o0
import com.bytedance.sdk.commonsdk.biz.proguard.drama.VideoRewardLoadListener as p0
import com.bytedance.sdk.commonsdk.biz.proguard.drama.VideoRewardAdListener as q0
import com.bytedance.sdk.commonsdk.biz.proguard.drama.VideoSettingDrawer as t0
import com.bytedance.sdk.commonsdk.biz.proguard.drama.VideoSettingBottomPopup as w0
import com.bytedance.sdk.commonsdk.biz.proguard.drama.VideoActionListener as x0
import com.bytedance.sdk.commonsdk.biz.proguard.drama.DetailPlayStateListener as y0
import com.bytedance.sdk.commonsdk.biz.proguard.drama.BannerAdLoadListener as z0
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.library.net.bean.BaseResponse
import com.library.net.bean.CollectRequestBean
import com.library.net.bean.DetailBodyBean
import com.library.net.bean.HistoryRequestBean
import com.library.net.bean.IntroduceBodyBean
import com.library.net.bean.KeyBean
import com.library.net.bean.OtherTopBean
import com.library.net.bean.PicParamsBean
import com.library.net.bean.PraiseBack
import com.library.net.bean.TaskConfigBean
import com.library.net.bean.UserInfoBean
import com.library.net.bean.VideoBack
import com.library.net.bean.VideoDetailBack
import com.library.net.bean.VideoDetailRecommendBack
import com.library.net.bean.VideoIntroduceBack
import com.library.net.bean.WatchAdRequestBean
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.rxjava.rxlife.LifecycleScope
import com.tencent.mmkv.MMKV
import com.zalvoza.bbappyjjc.R
import com.zalvoza.bbappyjjc.base.BaseActivity
import com.zalvoza.bbappyjjc.database.VideoRecord
import com.zalvoza.bbappyjjc.databinding.AcVideodetailBinding
import com.zalvoza.bbappyjjc.dialog.CancelCollectDialog
import com.zalvoza.bbappyjjc.dialog.CollectDialog
import com.zalvoza.bbappyjjc.video.YJErrorView
import com.zalvoza.bbappyjjc.video.YJPrepareView
import com.zalvoza.bbappyjjc.video.YJStandardVideoController
import com.zalvoza.bbappyjjc.video.YJTPView
import com.zalvoza.bbappyjjc.video.YJTitleView
import com.zalvoza.bbappyjjc.video.YJVodControlView
import com.zalvoza.bbappyjjc.video.YJWatchAdView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import org.litepal.LitePal
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videoplayer.player.VideoView

/**
 * Its state is kept in public mutable fields, not private ones, because the companion handlers,
 * popups and listeners built with this activity read and write them directly.
 */
class VideoDetailActivity : BaseActivity<AcVideodetailBinding>() {
    /**
     * Horizontal source list on the page, created in initView over sourceList; onDetailResponse
     * and selectSource call notifyDataSetChanged on it after changing which source is selected.
     */
    var sourceAdapter: D0? = null
    var pendingCount = 0
    /**
     * Horizontal episode strip on the page, built over episodeList with false as its second
     * argument, while the popups build theirs with true.
     */
    var episodeAdapter: B0? = null
    var recommendList: MutableList<VideoDetailRecommendBack>? = null
    /**
     * Three-column grid of recommended titles, filled by onRecommendResponse with setList and a
     * footer view.
     */
    var recommendAdapter: B0? = null

    /**
     * Set outside the shown code; refreshTitle passes it to player.setUrl just before start.
     */
    @JvmField
    var playUrl: String? = null
    /**
     * Local copy of the collect state: onCollectStatus sets it from the server, onCollectToggle
     * flips it after a successful change, and toggleCollect reads it to choose action 0 (remove)
     * or 1 (add).
     */
    @JvmField
    var collected: Boolean = false
    @JvmField
    var videoBean: VideoIntroduceBack? = null
    @JvmField
    var collectDialog: CollectDialog? = null
    @JvmField
    var cancelCollectDialog: CancelCollectDialog? = null


    // 激励广告
    var rewardAdId: String? = null
    /**
     * Reward ad object, kept so onDestroy can destroy its mediationManager when it has one.
     */
    @JvmField
    var rewardVideoAd: TTRewardVideoAd? = null
    /**
     * Created fresh in loadRewardAd each time a reward ad is requested, so it always belongs to
     * the latest load.
     */
    @JvmField
    var rewardAdListener: q0? = null

    /**
     * Express banner ad; showExpressAd places its view into the content container, and onDestroy
     * calls destroy on it if it is set.
     */
    @JvmField
    var expressAd: TTNativeExpressAd? = null
    /**
     * Ad code id read in initView; an empty value is replaced by a fixed code string.
     */
    var stopInsertAdId: String? = null
    /**
     * LoadSir wrapper around scrollContent; it switches between the content, the ErrorStatePage
     * callback on a failed first load, and showSuccess once a detail arrives.
     */
    var loadService: LoadService<*>? = null
    var dialogPopup: G? = null
    /**
     * Created lazily by showSourcePopup and reused; selectEpisode, selectSource and
     * onDetailResponse call refresh on it when it exists so its private episode copy stays
     * current.
     */
    var sourceBottomPopup: SourceBottomPopupView? = null
    var settingBottomPopup: w0? = null
    var settingDrawer: t0? = null
    var sourceFullPopup: SourceFullPopupView? = null
    var titleView: YJTitleView? = null
    /**
     * One-based number of the playing episode, with -1 meaning none chosen yet; loadDetail sends
     * it as a zero-based index, so episode 3 is sent as "2".
     */
    var currentEpisode = -1
    /**
     * Read in initView from the string saved under recordKey; onPlayProgress multiplies each value
     * by 1000 to get a player position in milliseconds.
     */
    @JvmField
    var startMinute = 0
    @JvmField
    var endMinute = 0
    /**
     * Built as "id:<vid>-movieType:<movieType>", so each title and type pair has its own saved
     * start and end values.
     */
    @JvmField
    var recordKey: String? = null
    @JvmField
    var prepareView: YJPrepareView? = null
    @JvmField
    var rendererController: RendererController? = null
    /**
     * True while casting; enterTpMode sets it, exitTpMode clears it, and onKeyDown forwards volume
     * keys to the renderer only while it is true.
     */
    var inTp = false
    @JvmField
    var device: org.jupnp.model.meta.Device<*, *, *>? = null
    var tpView: YJTPView? = null

    /**
     * False when the configured interval is "-1"; otherwise onResume checks adIntervalMinutes
     * against the time of the last ad before resuming playback.
     */
    @JvmField
    var hasAdEnabled = false
    /**
     * Title id parsed from the "vid" intent extra; a missing or non-numeric extra gives 0.
     */
    var vid = 0
    /**
     * Minutes between ads; onResume multiplies it by 60000, so a value of 5 means 300000 ms must
     * pass after the stored ad time.
     */
    @JvmField
    var adIntervalMinutes: Long = 0

    @JvmField
    var episodeName: String? = null
    @JvmField
    var watchAdView: YJWatchAdView? = null
    @JvmField
    var videoController: YJStandardVideoController? = null
    var movieType: String? = null
    /**
     * Selected source id, -1 until a detail arrives; loadDetail sends an empty playerId while it
     * is -1 so the server picks the source.
     */
    var playerId = -1
    /**
     * Holds a restored position from restoreProgress for skipPositionWhenPlay, and during playback
     * onPlayProgress overwrites it with the reported duration; episode changes reset it to 0.
     */
    var playPosition = 0
    var detail: VideoDetailBack? = null
    /**
     * Set when the screen opens; onDestroy reports the elapsed whole seconds as watchDuration.
     */
    var startTime: Long = 0

    /**
     * The one detail request in flight; loadDetail disposes it before starting another so an older
     * reply cannot overwrite a newer choice.
     */
    var requestDisposable: io.reactivex.disposables.Disposable? = null

    /**
     * Shared by the page's source adapter and both popups' source adapters; onDetailResponse fills
     * it only while it is empty, so later replies only change which entry is selected.
     */
    @JvmField
    val sourceList: ArrayList<VideoDetailBack.SourceDTO> = ArrayList<VideoDetailBack.SourceDTO>()
    /**
     * Rebuilt from the detail's episode list on each successful reply; the page strip and the
     * full-screen popup read it directly, while the bottom popup works on its own copy.
     */
    @JvmField
    val episodeList: ArrayList<OtherTopBean> = ArrayList<OtherTopBean>()
    /**
     * Sort order shown in the bottom source popup; refresh reverses that popup's copy of the
     * episodes when it is true, and the page list keeps its server order.
     */
    @JvmField
    var ascending: Boolean = false
    var hasLoadedDetail: Boolean = false // 跟踪是否已成功加载过详情
    @JvmField
    var maxRetry = 2
    @JvmField
    var retryStep = 1
    /**
     * 0 selects the Exo player factory and 1 the Android MediaPlayer factory; initView reads it
     * from the "playerFactory" preference and togglePlayerFactory flips it.
     */
    var playerFactoryType = 0
    /**
     * Main-thread handler; onDestroy removes its what=0 messages before the activity goes away.
     */
    val uiHandler = android.os.Handler(android.os.Looper.getMainLooper())
    @JvmField
    var counter = 0
    /** The chosen speed (1 to 6: 0.75x to 2x) and picture scale (1 default, 2 cropped) the setting popups show. */
    @JvmField
    var speedIndex = 2
    @JvmField
    var screenScaleIndex = 1

    init {
        ArrayList<Any?>()
    }

    /**
     * Starts the detail, introduction and recommendation requests, then chooses a banner source:
     * when the config flag for the player banner is not "1" a configured picture ad is shown, or
     * the banner row is hidden if there is none; when the flag is "1" an SDK express banner is
     * loaded.
     */
    override fun bodyMethod() {
        loadDetail()
        // false keeps the introduction load silent: no loading dialog and no info popup when it
        // returns.
        loadIntroduce(false)

        // 更多推荐
        val params: HashMap<String, Any?> = HashMap<String, Any?>()
        params["typeId"] = movieType
        // Recommendations are keyed only by movieType, so titles of the same type are offered;
        // RxLife ties the subscription to this activity's lifecycle.
        apiService.moreLike(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(k0(this, 4), k0(this, 5))

        // 广告部分
        val repository = RepositoryHolder.repository
        val homeBannerFlag = com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdConfigReader.getValue(
            repository.userInfo, "BANNER", "MOVIE_PLAYER",
            com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver.getTaskConfig(mSetting)
        )
        // Any flag other than "1", including null, takes the picture-ad branch.
        if ("1" != homeBannerFlag) {
            val baseConfig: PicParamsBean? = com.bytedance.sdk.commonsdk.biz.proguard.adconfig.PicAdReader.getPicParams(
                "MOVIE_PALY_PAGE",
                com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver.getPicConfigIds(mSetting)
            )
            if (baseConfig != null) {
                mViewBinding!!.rlBanner.visibility = View.VISIBLE
                mViewBinding!!.ivClosead.visibility = View.VISIBLE

                val constraintLayout: ConstraintLayout.LayoutParams =
                    mViewBinding!!.content.layoutParams as ConstraintLayout.LayoutParams
                // Gives the ad container a fixed 792:304 width-to-height shape for the picture ad,
                // replacing whatever ratio the layout set.
                constraintLayout.dimensionRatio = "792:304"
                mViewBinding!!.content.layoutParams = constraintLayout

                val imageView = ImageView(this)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                val adLayoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                imageView.layoutParams = adLayoutParams
                imageView.setOnClickListener(A0(this, baseConfig))

                // The view is reported with action 0 before the image loads, so the report does
                // not wait for the image to display.
                repository.reportAdWatch(0, baseConfig.ad.id)
                // The first argument goes to ImageLoader.loadInto along with a Glide request that
                // centre-crops and rounds the corners by 6 dp, using a placeholder while loading.
                com.bytedance.sdk.commonsdk.biz.proguard.image.ImageLoader.loadInto(
                    300,
                    com.bumptech.glide.Glide.with(this).load(baseConfig.ad.url)
                        .downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.CENTER_OUTSIDE)
                        .placeholder(R.drawable.shape_default_6dp)
                        .transform(
                            com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                            RoundedCorners(com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils.dp2px(mContext, 6.0f))
                        ),
                    imageView
                )

                // Clears the container first so only the new picture ad is shown in it.
                mViewBinding!!.content.removeAllViews()
                mViewBinding!!.content.addView(imageView)
            } else {
                mViewBinding!!.rlBanner.visibility = View.GONE
            }

        } else {
            mViewBinding!!.rlBanner.visibility = View.VISIBLE
            val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(mContext)
            val codeId: String? = com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdCodeReader.getCodeId(
                "BANNER",
                "MOVIE_PLAYER_BANNER_AD_ID",
                com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver.getTaskIds(mSetting)
            )
            // The requested size is the screen width minus 32 dp by 60 dp tall; on a 1080 px wide
            // screen at density 3 that is 1080 - 96 = 984 px by 180 px.
            val adSlot = AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(
                    com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils.getScreenWidth(mContext)
                            - com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils.dp2px(mContext, 32.0f),
                    com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils.dp2px(mContext, 60.0f)
                )
                .build()
            // The banner arrives asynchronously through the load listener; showExpressAd is the
            // code that puts an expressAd view into the content container.
            mTTAdNative.loadBannerExpressAd(adSlot, z0(this))
        }
    }

    override fun initHeadView(savedInstanceState: Bundle?) {
        // Registers scrollContent with LoadSir so the error page can cover it, and a tap on that
        // page goes to ReloadDispatcher with code 11.
        loadService = LoadSir.getDefault()
            .register(
                mViewBinding!!.scrollContent,
                ReloadDispatcher(this, 11)
            )
    }

    /**
     * Reads the intent, resolves ad ids and the ad interval, wires the adapters and click
     * handlers, builds the player controller, loads the saved start and end values, and binds the
     * DLNA cast service; the later handlers rely on the adapters and player it sets up.
     */
    override fun initView() {
        startTime = System.currentTimeMillis()
        this.vid = intent.getStringExtra("vid")?.toIntOrNull() ?: 0
        movieType = intent.getStringExtra("movieType")

        //广告配置
        rewardAdId = com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdCodeReader.getCodeId(
            "MOVIE_EXCITATION",
            "PLAYER_BEFTER_ID",
            com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver.getTaskIds(mSetting)
        )
        stopInsertAdId = com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdCodeReader.getCodeId(
            "APP_INSERT", "PLATER_STOP_INSERT_ID",
            com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver.getTaskIds(mSetting)
        )
        // Either ad id may come back empty from the config, so each falls back to a fixed code
        // string to keep the ad requests from being built with an empty id.
        if (TextUtils.isEmpty(rewardAdId)) {
            rewardAdId = "YOUR_REWARD_AD_CODE_ID"
        }
        if (TextUtils.isEmpty(stopInsertAdId)) {
            stopInsertAdId = "YOUR_INSERT_AD_CODE_ID"
        }

        // 来源
        sourceAdapter = D0(this, sourceList)
        mViewBinding!!.source.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding!!.source.adapter = sourceAdapter
        // Each adapter gets the same listener type with a different code (0 source, 1 episode, 2
        // recommendation, 3 progress), so one listener class can route the events.
        sourceAdapter!!.setOnItemClickListener(m0(this, 0))

        // 剧集
        episodeAdapter = B0(this, false, episodeList)
        mViewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding!!.recyclerview.adapter = episodeAdapter
        episodeAdapter!!.setOnItemClickListener(m0(this, 1))

        // 推荐
        recommendAdapter = B0(this)
        mViewBinding!!.recommendRecyclerview.layoutManager = GridLayoutManager(mContext, 3)
        mViewBinding!!.recommendRecyclerview.adapter = recommendAdapter
        recommendAdapter!!.setOnItemClickListener(m0(this, 2))

        // 点击事件
        mViewBinding!!.llIntroduce.setOnClickListener(x0(this, 0))
        mViewBinding!!.llCount.setOnClickListener(x0(this, 1))
        mViewBinding!!.ivClosead.setOnClickListener(x0(this, 2))
        mViewBinding!!.llCollect.setOnClickListener(x0(this, 3))
        mViewBinding!!.llShare.setOnClickListener(x0(this, 4))

        // 广告展示间隔
        val interval = com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdConfigReader.getValue(
            RepositoryHolder.repository.userInfo, "MOVIE_EXCITATION", "PLAYER_B",
            com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver.getTaskConfig(mSetting)
        )
        // "-1" turns the interval ad off; any other value is parsed as a whole number of minutes,
        // for example "10" gives adIntervalMinutes 10.
        if ("-1" == interval) {
            hasAdEnabled = false
        } else {
            hasAdEnabled = true
            adIntervalMinutes = Integer.parseInt(interval).toLong()
        }

        // 初始化核心播放器
        videoController = YJStandardVideoController(this)
        // Orientation following is turned off for the controller.
        videoController!!.setEnableOrientation(false)

        //准备播放界面
        prepareView = YJPrepareView(this)
        prepareView!!.setCurrentActivity(this)
        // Components are added in this order: prepare, title, cast, error, VOD controls, gestures;
        // the prepare view also receives this activity.
        videoController!!.addControlComponent(prepareView!!)
        titleView = YJTitleView(this)
        videoController!!.addControlComponent(titleView!!)
        this.tpView = YJTPView(this)
        videoController!!.addControlComponent(this.tpView!!)
        videoController!!.addControlComponent(YJErrorView(this))
        val yjVodControlView = YJVodControlView(this)
        // Progress from the VOD control view goes to the listener with code 3.
        yjVodControlView.setProgressChangeListener(m0(this, 3))
        videoController!!.addControlComponent(yjVodControlView)
        videoController!!.addControlComponent(GestureView(this))
        videoController!!.setCanChangePosition(true)
        videoController!!.setEnableInNormal(true)

        playerFactoryType = PreferenceManager.getDefaultSharedPreferences(mContext).getInt("playerFactory", 0)
        // Any stored value other than 0 or 1 sets no factory, so the VideoView keeps whatever
        // factory it already has.
        if (playerFactoryType == 0) {
            mViewBinding!!.player.setPlayerFactory(com.zalvoza.bbappyjjc.video.exo.ExoMediaPlayerFactory.create())
        } else if (playerFactoryType == 1) {
            mViewBinding!!.player.setPlayerFactory(xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory.create())
        }

        videoController!!.setGestureEnabled(true)
        mViewBinding!!.player.setVideoController(videoController)
        // A PlayProgressManager is attached so the player can save and restore positions through
        // it.
        mViewBinding!!.player.setProgressManager(com.zalvoza.bbappyjjc.video.PlayProgressManager())
        mViewBinding!!.player.addOnStateChangeListener(y0(this))

        // 获取观看的有效视频的时间段
        recordKey = "id:" + vid + "-movieType:" + movieType
        val validPlayMinute = mSetting!!.getString(recordKey, "")
        if (!TextUtils.isEmpty(validPlayMinute)) {
            val times = validPlayMinute!!.split("&")

            startMinute = Integer.parseInt(times[0])
            endMinute = Integer.parseInt(times[1])
        }

        // 注册投屏功能
        bindService(
            Intent(this, DLNACastService::class.java),
            DLNACastManager.getInstance(),
            1
        )
        // Starts a device search at once so devices may already be listed when the cast popup
        // opens.
        DLNACastManager.getInstance().search(null, 60)
    }

    /**
     * Handles a tap on an episode; position is zero-based, so tapping the third item sets
     * currentEpisode 3 and loadDetail then asks for index "2". Tapping the episode that is already
     * selected does nothing.
     */
    fun selectEpisode(position: Int, episodeBean: OtherTopBean) {
        if (episodeBean.isSelected) {
            return
        }

        // Playback stops before the new detail is requested so the old stream is not heard while
        // the new one loads.
        mViewBinding!!.player.release()

        for (otherTopBean in episodeList) {
            otherTopBean.setSelected(false)
        }
        episodeBean.setSelected(true)
        episodeAdapter!!.notifyDataSetChanged()
        // The bottom popup keeps its own copy, so it is refreshed rather than only notified; the
        // full-screen popup shares episodeList and only needs notifying.
        if (sourceBottomPopup != null) {
            sourceBottomPopup!!.refresh()
        }

        if (sourceFullPopup != null) {
            if (sourceFullPopup!!.episodeAdapter != null) {
                sourceFullPopup!!.episodeAdapter!!.notifyDataSetChanged()
            }
            if (sourceFullPopup!!.sourceAdapter != null) {
                sourceFullPopup!!.sourceAdapter!!.notifyDataSetChanged()
            }
        }

        currentEpisode = position + 1
        // Reads the name from detail, so a successful detail load must have happened before any
        // episode can be chosen.
        episodeName = detail!!.episodeList.get(position).episode
        playPosition = 0
        com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show(mContext, "正在切换...")
        loadDetail()
    }

    /**
     * Handles a tap on a source: the tapped source becomes the only selected one, playerId takes
     * its id, and loadDetail asks for the same episode from that source. A tap on the selected
     * source is ignored.
     */
    fun selectSource(dto: VideoDetailBack.SourceDTO) {
        if (dto.isSelect()) {
            return
        }

        mViewBinding!!.player.release()

        for (s in sourceList) {
            s.setSelect(false)
        }
        playerId = dto.id
        dto.setSelect(true)
        sourceAdapter!!.notifyDataSetChanged()
        if (sourceFullPopup != null) {
            if (sourceFullPopup!!.episodeAdapter != null) {
                sourceFullPopup!!.episodeAdapter!!.notifyDataSetChanged()
            }
            if (sourceFullPopup!!.sourceAdapter != null) {
                sourceFullPopup!!.sourceAdapter!!.notifyDataSetChanged()
            }
        }

        if (sourceBottomPopup != null) {
            sourceBottomPopup!!.refresh()
        }
        // Makes the content visible again in case it was hidden before reloading.
        mViewBinding!!.scrollContent.visibility = View.VISIBLE
        com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show(mContext, "正在切换...")
        loadDetail()
    }

    /**
     * Requests the title's introduction; when manual is true a loading dialog is shown here, and
     * the response path shows the info popup and dismisses the dialog.
     */
    fun loadIntroduce(manual: Boolean) {
        if (manual) {
            com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.show(this, true)
        }
        val param = IntroduceBodyBean()
        param.id = vid
        param.typeId = movieType
        apiService.movieDesc(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(l0(0, this, manual), l0(1, this, manual))
            .isDisposed
    }

    /**
     * Builds the detail request from vid, playerId, currentEpisode, movieType and the user id,
     * with empty strings for an unset source, an unset episode or no logged-in user.
     */
    fun loadDetail() {
        // 取消上一个未完成的详情请求
        if (requestDisposable != null) {
            requestDisposable!!.dispose()
            requestDisposable = null
        }

        val detailBean = DetailBodyBean()
        detailBean.id = this.vid
        // playerId 7 is sent as "7"; -1 is sent as an empty string.
        detailBean.playerId = if (playerId == -1) "" else com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils2.buildText(
            StringBuilder(), playerId, ""
        )
        detailBean.episodeIndex = if (currentEpisode == -1) "" else "" + (currentEpisode - 1)
        detailBean.typeId = movieType
        val repository = RepositoryHolder.repository
        detailBean.userId = if (repository.userInfo != null)
            com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils2.buildText(StringBuilder(), repository.userInfo.id, "") else ""
        detailBean.toString()
        val observable = apiService.videoDetail(detailBean)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // Scoped to ON_STOP, so a detail reply that comes after the activity stops is dropped
        // rather than applied to a stopped screen.
        val lifecycleScope = LifecycleScope(lifecycle, Lifecycle.Event.ON_STOP)
        requestDisposable = observable.`as`(RxLife.`as`(lifecycleScope))
            .subscribe(k0(this, 1), k0(this, 2))
    }

    /**
     * Leaves cast mode: with a renderer controller the renderer is stopped and CastStopCallback
     * takes over, otherwise local playback restarts and any connected device is disconnected.
     */
    fun exitTpMode() {
        inTp = false
        tpView!!.setInTP(false)
        val controller = rendererController
        if (controller != null) {
            controller.onStopped(CastStopCallback(this))
        } else {
            mViewBinding!!.player.start()
            val currentDevice = device
            if (currentDevice != null) {
                DLNACastManager.getInstance().disconnectDevice(currentDevice)
            }
        }
    }

    /**
     * Shows a loading dialog and asks the ad SDK for a portrait reward video; the results go to
     * the load listener, and rewardAdListener is ready for when the ad is shown.
     */
    fun loadRewardAd() {
        com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.show(this, false)
        val adSlot = AdSlot.Builder().setCodeId(rewardAdId).setOrientation(1).build()
        val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(this)
        val loadListener = p0(this)
        rewardAdListener = q0(this)
        adNative.loadRewardVideoAd(adSlot, loadListener)
    }

    /**
     * Shows playback settings, as a right-side drawer when fullScreen is true and a bottom sheet
     * otherwise; each is built on first use and reused after, so its state carries over between
     * openings.
     */
    fun showSettingPopup(fullScreen: Boolean) {
        if (fullScreen) {
            if (settingDrawer == null) {
                val popupInfo = PopupInfo()
                popupInfo.atView = null
                popupInfo.navigationBarColor = 0
                popupInfo.isRequestFocus = true
                popupInfo.dismissOnBackPressed = true
                popupInfo.dismissOnTouchOutside = true
                popupInfo.popupPosition = PopupPosition.Right
                popupInfo.hasShadowBg = false
                // The drawer may be as tall as the screen, while its set height matches the
                // content area below the player.
                popupInfo.maxHeight = com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils.getScreenHeight(this)
                popupInfo.popupHeight = mViewBinding!!.scrollContent.height
                popupInfo.navigationBarColor = getColor(R.color.main_color_night)
                val drawer = t0(this, this)
                drawer.popupInfo = popupInfo
                settingDrawer = drawer
            }
            settingDrawer!!.show()
        } else {
            if (settingBottomPopup == null) {
                val popupInfo = PopupInfo()
                popupInfo.hasShadowBg = true
                popupInfo.atView = null
                popupInfo.popupPosition = null
                popupInfo.navigationBarColor = 0
                popupInfo.isRequestFocus = true
                popupInfo.dismissOnBackPressed = true
                popupInfo.dismissOnTouchOutside = true
                popupInfo.maxWidth = com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils.getScreenWidth(this)
                // This later assignment overrides hasShadowBg = true set above. The last value is the one
                // that takes effect.
                popupInfo.hasShadowBg = false
                // The bottom sheet is limited to the height of scrollContent, read when the popup
                // is first built, so it covers the content area and not the player.
                popupInfo.maxHeight = mViewBinding!!.scrollContent.height
                popupInfo.popupHeight = mViewBinding!!.scrollContent.height
                popupInfo.navigationBarColor = getColor(R.color.main_color_night)
                val bottomPopup = w0(this, this)
                bottomPopup.popupInfo = popupInfo
                settingBottomPopup = bottomPopup
            }
            settingBottomPopup!!.show()
        }
    }

    /**
     * Unlike the other popups, a new cast popup is built on every call, so each opening starts
     * with an empty device list and a fresh search.
     */
    fun showTpPopup() {
        val popupInfo = PopupInfo()
        popupInfo.hasShadowBg = true
        popupInfo.atView = null
        popupInfo.popupPosition = null
        popupInfo.navigationBarColor = 0
        popupInfo.isRequestFocus = true
        popupInfo.dismissOnBackPressed = true
        popupInfo.dismissOnTouchOutside = true
        popupInfo.navigationBarColor = getColor(R.color.main_color_night)
        popupInfo.maxWidth = com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils.getScreenWidth(this)
        val popupView: BasePopupView = MovieTPFullScreenPopupView(this)
        popupView.popupInfo = popupInfo
        popupView.show()
    }

    /**
     * Moves to the next episode unless the current one is the last; with 5 episodes and
     * currentEpisode 2, the zero-based index 2 (the third) is selected, currentEpisode becomes 3,
     * and loadDetail fetches it.
     */
    fun playNextEpisode() {
        if (currentEpisode != detail!!.episodeList.size) {
            mViewBinding!!.player.release()
            // Puts the prepare view in its loading state until onDetailResponse or onDetailError
            // turns it off.
            prepareView!!.setPreparing(true)
            for (otherTopBean in episodeList) {
                otherTopBean.setSelected(false)
            }
            episodeList.get(currentEpisode).setSelected(true)
            episodeAdapter!!.notifyDataSetChanged()
            // currentEpisode is still one-based here, so as a zero-based index it points at the
            // next episode and the strip scrolls to show it.
            mViewBinding!!.recyclerview.layoutManager!!.scrollToPosition(currentEpisode)
            episodeName = detail!!.episodeList.get(currentEpisode).episode
            currentEpisode++
            playPosition = 0
            loadDetail()
        }
    }

    /**
     * Shows the introduction popup, built once with code 5 and reused; loadIntroduce(true) opens
     * it after a successful reply.
     */
    fun showInfoPopup() {
        if (dialogPopup == null) {
            val popupInfo = PopupInfo()
            popupInfo.hasShadowBg = true
            popupInfo.atView = null
            popupInfo.popupPosition = null
            popupInfo.navigationBarColor = 0
            popupInfo.isRequestFocus = true
            popupInfo.dismissOnBackPressed = true
            popupInfo.dismissOnTouchOutside = true
            popupInfo.maxWidth = com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils.getScreenWidth(this)
            popupInfo.hasShadowBg = false
            popupInfo.maxHeight = mViewBinding!!.scrollContent.height
            popupInfo.popupHeight = mViewBinding!!.scrollContent.height
            popupInfo.navigationBarColor = getColor(R.color.main_color_night)
            val popup = G(this, this, 5)
            popup.popupInfo = popupInfo
            dialogPopup = popup
        }
        dialogPopup!!.show()
    }

    /**
     * The player gets the back key first; the activity closes only when the player reports it did
     * not use the key.
     */
    override fun onBackPressed() {
        val player = mViewBinding!!.player
        if (player != null) {
            val controller = player
            if (controller != null && controller.onBackPressed()) {
                return
            }
        }
        super.onBackPressed()
    }

    /**
     * Reports the watch history before teardown: the bean is encrypted with RSA into a KeyBean and
     * sent with a second-based timestamp and a signature over the fields in a fixed order.
     */
    override fun onDestroy() {
        val episode = episodeName
        val bean = HistoryRequestBean()
        bean.id = com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils2.buildText(StringBuilder(), vid, "")
        bean.typeId = movieType
        bean.episode = episode
        // Source id 0 is treated as no source and left out; so is the duration when startTime was
        // never set, and both parts then drop out of the signed string too.
        if (playerId != 0) {
            bean.playerId = com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils2.buildText(StringBuilder(), playerId, "")
        }
        if (startTime != 0L) {
            bean.watchDuration = com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils2.buildText(
                StringBuilder(),
                ((System.currentTimeMillis() - startTime) / 1000L).toInt(), ""
            )
        }
        bean.toString()
        val json = Gson().toJson(bean)
        // Seconds since the epoch; the same value is passed to sign and to the request.
        val timestamp = "" + System.currentTimeMillis() / 1000L
        val playerIdPart = if (bean.playerId == null) "" else "playerId" + bean.playerId
        val durationPart = if (bean.watchDuration != null) "watchDuration" + bean.watchDuration else ""
        // 按字段顺序拼接参数后签名
        val sign = com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper.sign(
            timestamp,
            StringBuilder("episode").append(episode).append("id").append(vid)
                .append(playerIdPart).append("typeId").append(movieType).append(durationPart).toString()
        )
        val keyBean = KeyBean()
        keyBean.key = com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper.encryptRsa(json)
        // The history request is tied to this activity's lifecycle through RxLife and is started
        // while the activity is being destroyed; errors go to ErrorLogConsumer with code 11.
        apiService.commitHistotyMovie(timestamp, sign, keyBean)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(k0(this, 0), com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ErrorLogConsumer(11))
        uiHandler.removeMessages(0)
        val ad = expressAd
        if (ad != null) {
            ad.destroy()
        }
        val rewardAd = rewardVideoAd
        // Only the mediation manager is destroyed, and only when both the ad and its manager
        // exist.
        if (rewardAd != null && rewardAd.mediationManager != null) {
            rewardVideoAd!!.mediationManager.destroy()
        }
        super.onDestroy()
        val currentDevice = device
        if (currentDevice != null) {
            DLNACastManager.getInstance().disconnectDevice(currentDevice)
        }
        // Balances the bindService call in initView.
        unbindService(DLNACastManager.getInstance())
        val player = mViewBinding!!.player
        // The player is paused and then released so its decoder and stream are freed with the
        // screen.
        if (player != null) {
            player.pause()
            mViewBinding!!.player.release()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The volume keys are only forwarded to the cast renderer while casting.
        if (inTp && (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP)) {
            val audioManager = getSystemService("audio") as AudioManager
            if (rendererController != null) {
                // Scales the phone's music volume to 0-100 for the renderer; 7 of 15 gives 7 * 100
                // / 15 = 46 with integer division.
                val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 /
                    audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                rendererController!!.setVolume(volume)
            }
        }
        // The key is still passed on, so the phone's own volume changes as well.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Pauses playback whenever the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        val binding = mViewBinding
        if (binding!!.player != null) {
            binding.player.pause()
            // While still preparing, the player is also released on pause, not just paused.
            if (mViewBinding!!.player.currentPlayState == VideoView.STATE_PREPARING) {
                mViewBinding!!.player.release()
            }
        }
    }

    /**
     * Resumes playback unless an interval ad is due; with a 5 minute interval and the last ad
     * stored 4 minutes ago, 240000 < 300000, so playback resumes.
     */
    override fun onResume() {
        super.onResume()
        val lastAdTime = MMKV.defaultMMKV().getLong("movie_ad_time", 0L)
        // A missing "movie_ad_time" reads as 0, which makes an ad due at once when ads are on.
        val adDue = System.currentTimeMillis() - lastAdTime >= adIntervalMinutes * 60000L
        if (!hasAdEnabled || !adDue) {
            val binding = mViewBinding
            if (binding!!.player != null) {
                binding.player.resume()
            }
        }
    }

    /**
     * Records the current episode in the local LitePal table when the screen stops, once a detail
     * has loaded.
     */
    override fun onStop() {
        super.onStop()
        if (this.detail != null) {
            //插入浏览记录
            var flag = false
            // Every stored row is scanned; a matching id updates the rows with that videoId, and
            // flag prevents a second row from being saved for the same id.
            for (record in LitePal.findAll(VideoRecord::class.java)) {
                if (record.getVideoId().toLong() == detail!!.currentEpisode.id.toLong()) {
                    val videoRecord = VideoRecord()
                    videoRecord.setVideoId(detail!!.currentEpisode.id.toInt())
                    videoRecord.updateAll(
                        "videoId = ?",
                        com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils2.buildText(
                            StringBuilder(), detail!!.currentEpisode.id, ""
                        )
                    )
                    flag = true
                }
            }
            if (!flag) {
                val videoRecord = VideoRecord()
                videoRecord.setVideoId(detail!!.currentEpisode.id.toInt())
                videoRecord.save()
            }
        }
    }

    /**
     * Reads the saved position of the current episode from the local records, tells the player to
     * skip to it on next play, releases the player and posts RunnableDispatcher code 13 after 600
     * ms.
     */
    fun restoreProgress() {
        // 根据当前去往的videoId获取上次播放的位置
        for (record in LitePal.findAll(VideoRecord::class.java)) {
            // The first record with the same id wins; with no match playPosition keeps its value
            // and no skip is set unless that value is non-zero.
            if (record.getVideoId().toLong() == detail!!.currentEpisode.id.toLong()) {
                this.playPosition = record.getDuration().toInt()
                break
            }
        }

        if (playPosition != 0) {
            mViewBinding!!.player.skipPositionWhenPlay(playPosition)
        }
        mViewBinding!!.player.release()
        mViewBinding!!.player.postDelayed(RunnableDispatcher(this, 13), 600L)
    }

    /**
     * Bottom sheet listing sources and episodes; it builds its adapters on creation and refresh
     * re-copies the episodes in the chosen order.
     */
    inner class SourceBottomPopupView(context: Context) : BottomPopupView(context) {
        @JvmField
        val activity = this@VideoDetailActivity
        @JvmField
        var episodeAdapter: B0? = null
        var sourceAdapter: D0? = null
        @JvmField
        val episodes: ArrayList<OtherTopBean> = ArrayList<OtherTopBean>()

        public override fun getImplLayoutId(): Int {
            return R.layout.dialog_movie_source_detaile
        }

        /**
         * Refreshes the copy from episodeList; with ascending true the copy is reversed, so
         * episodes 1, 2, 3 show as 3, 2, 1.
         */
        fun refresh() {
            episodes.clear()
            episodes.addAll(activity.episodeList)
            if (activity.ascending) episodes.reverse()
            if (episodeAdapter != null) {
                episodeAdapter!!.notifyDataSetChanged()
            }
            if (sourceAdapter != null) {
                sourceAdapter!!.notifyDataSetChanged()
            }
        }

        /**
         * Finds the views, wires the close and sort-order listeners, sets the icon and label from
         * ascending, and builds a horizontal source list and a four-column episode grid over the
         * copy.
         */
        public override fun onCreate() {
            val orderLayout = findViewById<View>(R.id.ll_dao)
            val orderText = findViewById<TextView>(R.id.tv_dao)
            val orderIcon = findViewById<ImageView>(R.id.iv_dao)
            val closeView = findViewById<View>(R.id.iv_dialogcountsclose)
            val sourceRecyclerView = findViewById<RecyclerView>(R.id.sourceRecyclerview)
            val episodeRecyclerView = findViewById<RecyclerView>(R.id.dialogcountRecyclerview)
            val dateText = findViewById<TextView>(R.id.tv_date)
            val introduceText = findViewById<TextView>(R.id.tv_introduce)
            closeView.setOnClickListener(SourceSheetCloseListener(this))
            orderLayout.setOnClickListener(SourceSortToggleListener(this, orderIcon, orderText))
            val activity = this@VideoDetailActivity
            if (activity.ascending) {
                orderIcon.setImageResource(R.drawable.icon_count_zheng)
                orderText.text = "正序"
            } else {
                orderIcon.setImageResource(R.drawable.icon_count_dao)
                orderText.text = "倒序"
            }
            sourceAdapter = D0(activity, activity.sourceList)
            sourceRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            sourceRecyclerView.adapter = sourceAdapter
            // Taps here go to E0 with codes 0 for sources and 1 for episodes.
            sourceAdapter!!.setOnItemClickListener(E0(this, 0))
            // The popup takes its own copy of the episodes when it is created. refresh copies
            // them again, in the order the sort toggle chose, before notifying the adapters.
            episodes.clear()
            episodes.addAll(activity.episodeList)
            episodeAdapter = B0(activity, true, episodes)
            episodeRecyclerView.layoutManager = GridLayoutManager(context, 4)
            episodeRecyclerView.adapter = episodeAdapter
            episodeAdapter!!.setOnItemClickListener(E0(this, 1))
        }
    }

    /**
     * Drawer version of the source and episode lists, reading sourceList and episodeList directly,
     * so notifyDataSetChanged is enough to show changes made by the activity.
     */
    inner class SourceFullPopupView(owner: VideoDetailActivity) : DrawerPopupView(owner) {
        @JvmField
        val activity = this@VideoDetailActivity
        var episodeAdapter: B0? = null
        var sourceAdapter: D0? = null

        public override fun getImplLayoutId(): Int {
            return R.layout.dialog_movie_source_detaile_full
        }

        public override fun onCreate() {
            val sourceRecyclerView = findViewById<RecyclerView>(R.id.sourceRecyclerview)
            val episodeRecyclerView = findViewById<RecyclerView>(R.id.dialogcountRecyclerview)
            val activity = this@VideoDetailActivity
            sourceAdapter = D0(activity, activity.sourceList)
            sourceRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            sourceRecyclerView.adapter = sourceAdapter
            sourceAdapter!!.setOnItemClickListener(F0(this, 0))
            // Shares the page's list, not a copy, so this grid always keeps the server order.
            episodeAdapter = B0(activity, true, activity.episodeList)
            episodeRecyclerView.layoutManager = GridLayoutManager(context, 4)
            episodeRecyclerView.adapter = episodeAdapter
            episodeAdapter!!.setOnItemClickListener(F0(this, 1))
        }
    }

    /**
     * Full-screen cast popup: it shows a spinner, tip text and a device list filled by
     * MovieTpStateListener, and keeps that listener registered only while it is shown.
     */
    inner class MovieTPFullScreenPopupView(context: Context) : FullScreenPopupView(context) {
        @JvmField
        val activity = this@VideoDetailActivity
        @JvmField
        var deviceAdapter: TpDeviceAdapter? = null
        @JvmField
        var tipView: TextView? = null
        var deviceRecyclerView: RecyclerView? = null
        /**
         * Filled by the device listener and shown by deviceAdapter.
         */
        @JvmField
        val devices: ArrayList<Any?> = ArrayList<Any?>()
        val deviceListener = MovieTpStateListener(this)

        public override fun getImplLayoutId(): Int {
            return R.layout.ac_movie_tp
        }

        public override fun onCreate() {
            findViewById<View>(R.id.leftIv).setOnClickListener(MovieTpCloseListener(this))
            // 搜索设备时的旋转动画
            val animator = ObjectAnimator.ofFloat(findViewById<View>(R.id.progress), "rotation", 0.0f, 360.0f)
            animator.interpolator = LinearInterpolator()
            animator.repeatCount = ValueAnimator.INFINITE
            animator.duration = 2000L
            animator.start()
            findViewById<TextView>(R.id.title).text = "投屏"
            tipView = findViewById(R.id.tip)
            // The tip text is fetched under "SCREEN_TIPS" and handed to HtmlTextCallback.
            RepositoryHolder.repository.getProtocol2("SCREEN_TIPS", HtmlTextCallback(this), false)
            deviceRecyclerView = findViewById(R.id.recyclerview)
            deviceAdapter = TpDeviceAdapter(this, devices)
            deviceRecyclerView!!.layoutManager = LinearLayoutManager(context)
            deviceRecyclerView!!.adapter = deviceAdapter
            deviceAdapter!!.setOnItemClickListener(com.bytedance.sdk.commonsdk.biz.proguard.callbacks.ListenerAdapter(this, 17))
            val castManager = DLNACastManager.getInstance()
            // Unregistering first keeps the same listener from being registered twice. The
            // listener is removed again when the popup is dismissed.
            castManager.unregisterListener(deviceListener)
            castManager.registerDeviceListener(deviceListener)
            // Searches for 60, the same argument initView uses.
            castManager.search(null, 60)
        }

        override fun onDismiss() {
            super.onDismiss()
            // Removed on dismiss so a closed popup no longer receives device updates.
            DLNACastManager.getInstance().unregisterListener(deviceListener)
        }
    }

    companion object {
        @JvmField
        val logger: Logger = LoggerFactory.getLogger(VideoDetailActivity::class.java)

        /**
         * Starts cast mode: marks inTp, switches the cast view into its cast state and pauses
         * local playback.
         */
        @JvmStatic
        fun enterTpMode(activity: VideoDetailActivity) {
            activity.inTp = true
            activity.tpView!!.setInTP(true)
            activity.mViewBinding!!.player.pause()
        }

        /**
         * Asks the server to allow a reward ad, sending the ad config id found for this user and
         * the reward ad id; the reply goes to DispatchConsumer and errors to k0 with code 9.
         */
        @JvmStatic
        fun requestWatchAd(activity: VideoDetailActivity) {
            val bean = WatchAdRequestBean()
            // 从配置中获取广告配置ID
            val userInfo: UserInfoBean? = RepositoryHolder.repository.userInfo
            val taskConfig = com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver.getTaskConfig(activity.mSetting)
            val userType = if (userInfo != null) userInfo.userType else 0
            var adConfigId = 0
            try {
                // Looks for the MOVIE_EXCITATION type, its PLAYER_B page, and the user entry whose
                // id equals userType + 1 + isVip; userType 0 with isVip 1 matches id 2.
                for (i in 0 until taskConfig.adTypeConfigList.size) {
                    if (taskConfig.adTypeConfigList.get(i).flag.equals("MOVIE_EXCITATION")) {
                        for (j in 0 until taskConfig.adTypeConfigList.get(i).adPageConfigList.size) {
                            if ("PLAYER_B" == taskConfig.adTypeConfigList.get(i).adPageConfigList.get(j).flag) {
                                val userList: List<TaskConfigBean.AdTypeConfigListDTO.AdPageConfigListDTO.UserListDTO> =
                                    taskConfig.adTypeConfigList.get(i).adPageConfigList.get(j).userList
                                for (n in userList.indices) {
                                    if (userType + 1 + userInfo!!.isVip == userList.get(n).id) {
                                        adConfigId = userList.get(n).userPageId
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.message
            }
            bean.adConfigId = adConfigId
            bean.adId = activity.rewardAdId
            bean.userAction = 0
            bean.toString()
            activity.getApiService().watchAd(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(RxLife.`as`(activity))
                .subscribe(com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.DispatchConsumer(activity, 0, 3), k0(activity, 9))
        }

        /**
         * Shared network error handler; the loading dialog is dismissed only when the caller
         * showed one.
         */
        @JvmStatic
        fun onRequestError(activity: VideoDetailActivity, hasDialog: Boolean, throwable: Throwable) {
            if (hasDialog) com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss()
            throwable.printStackTrace()
            com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show(activity.mContext, "网络异常，请稍后再试")
        }

        /**
         * Handles the ad permission reply; the loading dialog is dismissed on both paths, and the
         * reward ad is loaded only when price is 1.
         */
        @JvmStatic
        fun onAdPermitResponse(activity: VideoDetailActivity, price: Int, response: BaseResponse<*>?) {
            if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(response)) {
                com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss()
                if (price == 1) {
                    // 获取到许可，播放广告
                    activity.loadRewardAd()
                }
            } else {
                com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss()
                com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(response)
            }
        }

        @JvmStatic
        fun onThrowable(activity: VideoDetailActivity, throwable: Throwable) {
            throwable.printStackTrace()
            com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show(activity.mContext, "网络异常，请稍后再试")
        }

        /**
         * Sets the collect icon from the server's PraiseBack, but only when the reply passes
         * isSuccess and its code is 200.
         */
        @JvmStatic
        fun onCollectStatus(activity: VideoDetailActivity, response: BaseResponse<*>?) {
            if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(response)) {
                if (response!!.code == 200) {
                    val parsed = response.data as PraiseBack
                    activity.collected = parsed.isCollect
                    if (activity.collected) {
                        activity.mViewBinding!!.ivCollect.setImageResource(R.drawable.icon_movie_collect)
                    } else {
                        activity.mViewBinding!!.ivCollect.setImageResource(R.drawable.icon_movie_uncollect)
                    }
                }
            } else {
                com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(response)
            }
        }

        /**
         * Stores the introduction and shows its classify as the type label, with a fixed default
         * label when classify is empty; on a manual load it also opens the info popup and always
         * dismisses the loading dialog.
         */
        @JvmStatic
        fun onIntroduceResponse(activity: VideoDetailActivity, manual: Boolean, response: BaseResponse<*>?) {
            if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(response)) {
                activity.videoBean = response!!.data as VideoIntroduceBack?
                if (TextUtils.isEmpty(activity.videoBean!!.classify)) {
                    activity.mViewBinding!!.tvType.setText("都市")
                } else {
                    activity.mViewBinding!!.tvType.setText(activity.videoBean!!.classify)
                }
                if (manual) {
                    activity.showInfoPopup()
                }
            } else {
                com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(response)
            }
            if (manual) {
                com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss()
            }
        }

        // 跳过片头：未到起始时间时跳转；接近片尾时自动播放下一集
        @JvmStatic
        fun onPlayProgress(activity: VideoDetailActivity, duration: Int, currentPosition: Int) {
            // Takes the duration as playPosition, so the end check below compares against the full
            // length.
            activity.playPosition = duration
            // A start value of 0 or 1 means no intro skip; 90 with the position at 5000 seeks to
            // 90000.
            if (activity.startMinute > 1) {
                val time = activity.startMinute * 1000
                if (currentPosition < time) {
                    activity.mViewBinding!!.player.seekTo(time.toLong())
                }
            }

            // Example: endMinute 60, duration 1500000 and position 1440000 give 60000 + 1440000 >=
            // 1500000, so the next episode starts; with endMinute 0 this happens only at the very
            // end, and positions or durations of 0 never trigger it.
            if ((activity.endMinute * 1000 + currentPosition >= activity.playPosition)
                && (currentPosition != 0) && (activity.playPosition != 0)
            ) {
                activity.mViewBinding!!.player.release()
                activity.playNextEpisode()
            }
        }

        /**
         * Opens a new detail screen for the tapped recommendation, passing its movie id as text
         * and its type id.
         */
        @JvmStatic
        fun onRecommendClick(activity: VideoDetailActivity, adapter: BaseQuickAdapter<*, *>, position: Int) {
            val item = adapter.data.get(position) as VideoDetailRecommendBack
            val back = VideoBack()
            back.movieId = com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils2.buildText(StringBuilder(), item.movieId, "")
            back.typeId = item.typeId
            com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper.openDetail(activity.mContext, back)
        }

        /**
         * After a successful change the local state and icon are flipped without asking the server
         * for the new state; the loading dialog is dismissed either way.
         */
        @JvmStatic
        fun onCollectToggle(activity: VideoDetailActivity, response: BaseResponse<*>?) {
            if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(response)) {
                if (activity.collected) {
                    activity.mViewBinding!!.ivCollect.setImageResource(R.drawable.icon_video_uncollect)
                    activity.collected = false
                } else {
                    activity.mViewBinding!!.ivCollect.setImageResource(R.drawable.icon_video_collected)
                    activity.collected = true
                }
            } else {
                com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(response)
            }

            com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss()
        }

        /**
         * Reports an error only; a successful reply needs no further action.
         */
        @JvmStatic
        fun onResponseCheck(activity: VideoDetailActivity, response: BaseResponse<*>?) {
            if (!com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(response)) {
                com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(response)
            }
        }

        /**
         * Applies a detail reply: it stores the detail, selects the matching source, rebuilds the
         * episode list and selection, updates all adapters and popups, shows the content, then
         * asks for the play URL and the praise totals.
         */
        @JvmStatic
        fun onDetailResponse(activity: VideoDetailActivity, response: BaseResponse<*>?) {
            if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(response)) {
                activity.detail = response!!.data as VideoDetailBack?
                activity.playerId = activity.detail!!.playerId

                // The source list is taken from the first successful reply only; later replies for
                // another episode or source keep the same entries.
                if (activity.sourceList.size == 0) {
                    activity.sourceList.addAll(activity.detail!!.moviePlayerList)
                }
                for (dto in activity.sourceList) {
                    if (dto.id == activity.playerId) {
                        dto.setSelect(true)
                        continue
                    }
                    dto.setSelect(false)
                }
                activity.sourceAdapter!!.notifyDataSetChanged()

                activity.episodeName = activity.detail!!.currentEpisode.episode

                activity.episodeList.clear()
                for (i in 0 until activity.detail!!.episodeList.size) {
                    val otherTopBean = OtherTopBean()
                    otherTopBean.setType(activity.detail!!.episodeList.get(i).episode)
                    otherTopBean.setSelected(false)
                    activity.episodeList.add(otherTopBean)
                }
                // Keeps currentEpisode within the new list when it is larger than the list size,
                // marking the last episode as selected.
                if (activity.currentEpisode > activity.episodeList.size) {
                    activity.currentEpisode = activity.episodeList.size
                    (activity.episodeList.last() as OtherTopBean)
                        .setSelected(true)
                }
                // The episode whose id equals the detail's current episode becomes selected and
                // sets currentEpisode to its position plus one; if none match, the earlier value
                // stays.
                for (i in 0 until activity.detail!!.episodeList.size) {
                    if (activity.detail!!.currentEpisode.id == activity.detail!!.episodeList.get(i).id) {
                        activity.currentEpisode = i + 1
                        activity.episodeList.get(i).setSelected(true)
                    }
                }
                activity.episodeAdapter!!.notifyDataSetChanged()
                if (activity.sourceFullPopup != null) {
                    if (activity.sourceFullPopup!!.episodeAdapter != null) {
                        activity.sourceFullPopup!!.episodeAdapter!!.notifyDataSetChanged()
                    }
                    if (activity.sourceFullPopup!!.sourceAdapter != null) {
                        activity.sourceFullPopup!!.sourceAdapter!!.notifyDataSetChanged()
                    }
                }
                if (activity.sourceBottomPopup != null) {
                    activity.sourceBottomPopup!!.refresh()
                }
                // currentEpisode is one-based, so the strip scrolls to zero-based index
                // currentEpisode - 1.
                activity.mViewBinding!!.recyclerview.layoutManager!!.scrollToPosition(activity.currentEpisode - 1)


                activity.mViewBinding!!.tvName.text = activity.detail!!.name
                activity.mViewBinding!!.tvCount.text = "" + activity.detail!!.episodeList.size + "集"
                activity.loadService!!.showSuccess()
                // From here on, failed detail loads no longer replace the screen with the error
                // page.
                activity.hasLoadedDetail = true

                // The play URL is resolved from the detail's url and playerId; this call has no
                // lifecycle binding, and its errors go to ErrorLogConsumer code 12.
                activity.getApiService()
                    .analysisMovieUrl(activity.detail!!.url, activity.detail!!.playerId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(k0(activity, 3), com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ErrorLogConsumer(12))
                    .isDisposed

                // 获取赞评总数
                val praiseTotalParams = HashMap<String, Any?>()
                praiseTotalParams.put("episodeIndex", activity.detail!!.episodeIndex)
                praiseTotalParams.put("movieId", activity.detail!!.id)
                praiseTotalParams.put("typeId", activity.detail!!.typeId)
                activity.getApiService().totalPraise(praiseTotalParams).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(k0(activity, 6), com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ErrorLogConsumer(13))
            } else {
                // The error page, whose tap reloads, is shown only if no detail has loaded yet. An
                // error after a success leaves the shown content in place.
                if (!activity.hasLoadedDetail) {
                    activity.loadService!!.showCallback(ErrorStatePage::class.java)
                }
                com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(response)
            }
            // Runs on both paths so the preparing state set by playNextEpisode always ends after a
            // reply.
            if (activity.prepareView != null) {
                activity.prepareView!!.setPreparing(false)
            }

            com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss()
        }

        /**
         * Replaces the recommendation list and adds the footer view after the list is set.
         */
        @JvmStatic
        fun onRecommendResponse(activity: VideoDetailActivity, response: BaseResponse<*>?) {
            if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(response)) {
                activity.recommendList = response!!.data as MutableList<VideoDetailRecommendBack>?
                activity.recommendAdapter!!.setList(activity.recommendList)
                val footView = LayoutInflater.from(activity.mContext)
                    .inflate(R.layout.layout_footview, null)
                activity.recommendAdapter!!.setFooterView(footView)
            } else {
                com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(response)
            }
        }

        /**
         * Sets the title to the name plus the current episode's label, then loads playUrl and
         * starts playback; nothing happens when titleView is null.
         */
        @JvmStatic
        fun refreshTitle(activity: VideoDetailActivity) {
            if (activity.titleView != null) {
                activity.titleView!!.setTitle(
                    activity.detail!!.name + " " + activity.detail!!.episodeList.get(
                        activity.currentEpisode - 1
                    ).episode
                )
                activity.mViewBinding!!.player.setUrl(activity.playUrl)
                activity.mViewBinding!!.player.start()
            }
        }

        /**
         * Handles a failed detail request: ends the preparing state, shows a toast, shows the
         * error page only if no detail ever loaded, and dismisses the loading dialog.
         */
        @JvmStatic
        fun onDetailError(activity: VideoDetailActivity, throwable: Throwable) {
            if (activity.prepareView != null) {
                activity.prepareView!!.setPreparing(false)
            }

            throwable.printStackTrace()
            com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show(activity.mContext, "网络异常，请稍后再试")
            // Same rule as the response path: only a screen that never loaded anything shows the
            // error page.
            if (!activity.hasLoadedDetail) {
                activity.loadService!!.showCallback(ErrorStatePage::class.java)
            }
            com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss()
        }

        /**
         * Network error handler that also dismisses the loading dialog but never shows the error
         * page.
         */
        @JvmStatic
        fun onErrorOnly(activity: VideoDetailActivity, throwable: Throwable) {
            throwable.printStackTrace()
            com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show(activity.mContext, "网络异常，请稍后再试")
            com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss()
        }

        @JvmStatic
        fun onLoadError(activity: VideoDetailActivity, throwable: Throwable) {
            com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss()
            throwable.printStackTrace()
            com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show(activity.mContext, "网络异常，请稍后再试")
        }

        /**
         * Switches between the Exo and MediaPlayer factories and restores the saved position, so
         * playback can continue on the other player.
         */
        @JvmStatic
        fun togglePlayerFactory(activity: VideoDetailActivity) {
            // 切换自定义播放器方案
            activity.playerFactoryType = if (activity.playerFactoryType == 0) 1 else 0
            if (activity.playerFactoryType == 0) {
                activity.mViewBinding!!.player.setPlayerFactory(com.zalvoza.bbappyjjc.video.exo.ExoMediaPlayerFactory.create())
            } else if (activity.playerFactoryType == 1) {
                activity.mViewBinding!!.player.setPlayerFactory(xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory.create())
            }

            // 恢复观看进度
            activity.restoreProgress()
        }

        /**
         * Shows a loading dialog and sends the collect change; action 0 removes the title when it
         * is collected, and 1 adds it.
         */
        @JvmStatic
        fun toggleCollect(activity: VideoDetailActivity) {
            com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.show(activity.mContext, true)
            val bean = CollectRequestBean()
            bean.setAction(if (activity.collected) 0 else 1)
            bean.setId(activity.vid)
            bean.setTypeId(activity.movieType)
            activity.getApiService().collectMovie(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(RxLife.`as`(activity))
                .subscribe(k0(activity, 7), k0(activity, 8))
        }

        /**
         * Puts the loaded express ad into the content container, replacing anything in it, after
         * attaching its interaction and dislike listeners; nothing happens when no ad is loaded or
         * it has no view.
         */
        @JvmStatic
        fun showExpressAd(activity: VideoDetailActivity) {
            val ad = activity.expressAd
            if (ad != null) {
                ad.setExpressInteractionListener(n0(activity))

                activity.expressAd!!.setDislikeCallback(activity, o0(activity))
                val view: View? = activity.expressAd!!.expressAdView

                if (view != null) {
                    val content: ViewGroup? = activity.mViewBinding!!.content
                    if (content != null) {
                        content.removeAllViews()
                        activity.mViewBinding!!.content.addView(view)
                    }
                }
            }
        }

        /**
         * Shows the bottom source popup, building it once with popupInfo sized to scrollContent.
         */
        @JvmStatic
        fun showSourcePopup(activity: VideoDetailActivity) {
            if (activity.sourceBottomPopup == null) {
                val popupInfo = PopupInfo()
                popupInfo.hasShadowBg = true
                popupInfo.atView = null
                popupInfo.popupPosition = null
                popupInfo.navigationBarColor = 0
                popupInfo.isRequestFocus = true
                popupInfo.dismissOnBackPressed = true
                popupInfo.dismissOnTouchOutside = true
                popupInfo.maxWidth = com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils.getScreenWidth(activity)
                popupInfo.hasShadowBg = false
                // This overrides isRequestFocus = true set above, so the source popup uses false.
                popupInfo.isRequestFocus = false
                popupInfo.maxHeight = activity.mViewBinding!!.scrollContent.height
                popupInfo.popupHeight = activity.mViewBinding!!.scrollContent.height
                popupInfo.navigationBarColor = activity.getColor(R.color.main_color_night)
                val popupView = activity.SourceBottomPopupView(activity)
                popupView.popupInfo = popupInfo
                activity.sourceBottomPopup = popupView
            }
            // Refreshes before each show so the popup's episode copy matches the latest
            // episodeList and sort order.
            activity.sourceBottomPopup!!.refresh()
            activity.sourceBottomPopup!!.show()
        }
    }
}

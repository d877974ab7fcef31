/*
 * Runs the audio-listening screen for one title, identified by the id, typeId and img intent
 * extras. initView wires the layout, the optional banner ad and the shared ListenPlayerHolder
 * player, and connects that player to MediaPlayerService only while it is not yet active.
 * bodyMethod then requests the title detail and the recommendations. Companion functions take the
 * activity explicitly and handle responses, clicks and banner rendering: a successful detail
 * response stores videoDetail and chains loadTotalPraise, which refreshes the collect label. On
 * destroy the screen detaches from the player and either stops it or, if it is still playing,
 * leaves an app-wide floating control behind.
 */
package com.zalvoza.bbappyjjc.listener

import android.app.Application
import android.graphics.Color
import com.kingja.loadsir.core.LoadSir
import com.kingja.loadsir.core.LoadService
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.core.view.WindowCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager

import com.alicom.fusion.auth.numberauth.FusionNumberAuthActivity
import com.bumptech.glide.Glide
import com.bytedance.sdk.commonsdk.biz.proguard.listen.ActivityHolder
import com.bytedance.sdk.commonsdk.biz.proguard.listen.AdDislikeCallback
import com.bytedance.sdk.commonsdk.biz.proguard.listen.BackgroundLoadListener
import com.bytedance.sdk.commonsdk.biz.proguard.listen.ExpressAdListener
import com.bytedance.sdk.commonsdk.biz.proguard.listen.ListenPlayer
import com.bytedance.sdk.commonsdk.biz.proguard.listen.ListenPlayerHolder
import com.bytedance.sdk.commonsdk.biz.proguard.listen.ListenerPlayConsumer
import com.bytedance.sdk.commonsdk.biz.proguard.listen.ListenerVipDialog
import com.bytedance.sdk.commonsdk.biz.proguard.listen.NativeAdLoadListener
import com.bytedance.sdk.commonsdk.biz.proguard.listen.PlayClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.listen.PlayerClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.listen.PlaybackReceiver
import com.bytedance.sdk.commonsdk.biz.proguard.listen.ProgressSeekListener
import com.bytedance.sdk.commonsdk.biz.proguard.listen.TaskResponseConsumer
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupStatus
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.DownloadCallback
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.MultiTypeAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.DispatchConsumer
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder
import com.bytedance.sdk.commonsdk.biz.proguard.phbcallbacks.ReloadHandler
import com.bytedance.sdk.commonsdk.biz.proguard.callback.RunnableDispatcher
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks.ListenerAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.click.ViewClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.utils.DownloadUtils
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdConfigReader
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdCodeReader
import com.petterp.floatingx.FloatingX
import com.petterp.floatingx.assist.helper.FxAppHelper
import com.bytedance.sdk.commonsdk.biz.proguard.floatingx.FloatingAnimator
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.library.net.bean.BaseResponse
import com.library.net.bean.CollectRequestBean
import com.library.net.bean.DetailBodyBean
import com.library.net.bean.PraiseBack
import com.library.net.bean.VideoBack
import com.library.net.bean.VideoDetailBack
import com.library.net.bean.VideoDetailRecommendBack
import com.library.net.bean.VideoIntroduceBack
import com.mobile.auth.gatewayauth.LoginAuthActivity
import com.mobile.auth.gatewayauth.PrivacyDialogActivity
import com.petterp.floatingx.assist.FxAdsorbDirection
import com.petterp.floatingx.assist.FxDisplayMode
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.assist.FxScopeType
import com.tencent.mmkv.MMKV
import com.zalvoza.bbappyjjc.App
import com.zalvoza.bbappyjjc.R
import com.zalvoza.bbappyjjc.base.BaseActivity
import com.zalvoza.bbappyjjc.databinding.AcListenerPlayBinding
import com.zalvoza.bbappyjjc.dialog.CancelCollectDialog
import com.zalvoza.bbappyjjc.dialog.CollectDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ListenerPlayActivity : BaseActivity<AcListenerPlayBinding>() {
    init {
        ArrayList<Any?>()
    }

    @JvmField
    val introduce = VideoIntroduceBack()
    /**
     * Banner express ad used by renderBannerAd and bindExpressAd; onDestroy releases it if set.
     */
    @JvmField
    var expressAd: TTNativeExpressAd? = null
    /**
     * Load-state wrapper around the content view, registered in initView. It switches to
     * ErrorStatePage when the detail request fails and to the normal content once the cover stage
     * succeeds. It is dereferenced with !!, so initView must have run before any response handler
     * touches it.
     */
    @JvmField
    var stateLayout: LoadService<*>? = null


    //详情页
    @JvmField
    var coverUrl: String? = null
    /**
     * Together with savedPosition, parsed in initView from the "index&position" string stored
     * under progressKey; both stay 0 when nothing was saved.
     */
    @JvmField
    var savedEpisodeIndex = 0 //上一个退出的，保存的集数下标
    @JvmField
    var savedPosition = 0//上一个退出的，保存的进度


    //视频详情页返回内容
    @JvmField
    var videoDetail: VideoDetailBack? = VideoDetailBack()
    /**
     * Set from the episode-URL response; its name plus the current episode's label make the
     * downloaded file's name.
     */
    @JvmField
    var episodeDetail: VideoDetailBack? = null //下载剧集url时，用到的对象
    @JvmField
    var collectDialog //加入收藏弹窗
            : CollectDialog? = null
    @JvmField
    var cancelCollectDialog //取消收藏弹窗
            : CancelCollectDialog? = null
    /**
     * Receives episodeList in onEpisodeListLoaded and is laid out three items per row by the grid
     * set in initView.
     */
    @JvmField
    var catalogueAdapter //推荐列表的适配器
            : MultiTypeAdapter? = null


    //懒得改id了，实际为id
    @JvmField
    var movieId: String? = null

    //id 和收藏心形图，点击时一并传递给后台
    @JvmField
    var typeId //类型id
            : String? = null

    //是否已收藏
    @JvmField
    var isCollected = false

    //保存播放进度的 key
    @JvmField
    var progressKey: String? = null

    /**
     * Reads the intent extras first, because progressKey and the later requests are built from
     * movieId and typeId.
     */
    override fun initView() {
        movieId = intent.getStringExtra("id")
        typeId = intent.getStringExtra("typeId")
        coverUrl = intent.getStringExtra("img")

        val remoteRepository = RemoteRepository.logger
        val repository = RepositoryHolder.repository
        AdConfigReader.getValue(
            repository!!.userInfo,
            "LISTEN",
            "LOOK_ONE_AD",
            AdConfigKeyResolver.getTaskConfig(PreferenceManager.getDefaultSharedPreferences(this))
        )
        // hoursText keeps the GET_HOURS value read from the user's LISTEN ad configuration.
        hoursText = AdConfigReader.getValue(
            repository.userInfo,
            "LISTEN",
            "GET_HOURS",
            AdConfigKeyResolver.getTaskConfig(PreferenceManager.getDefaultSharedPreferences(this))
        )
        // The ReloadHandler is the retry hook for the error page that the response handlers switch
        // to.
        stateLayout = LoadSir.getDefault().register(
            mViewBinding!!.content,
            ReloadHandler(this, 11)
        )
        //顶部标题
        mViewBinding!!.titleLayout.leftIv.setImageResource(R.drawable.icon_back_black_white) //返回
        mViewBinding!!.titleLayout.rightIv.setImageResource(R.drawable.icon_detail_share_white) //分享图标

        //收藏文字
        mViewBinding!!.titleLayout.rightTitle.visibility = View.VISIBLE
        mViewBinding!!.titleLayout.rightTitle.setTextColor(Color.WHITE)

        //推荐列表
        catalogueAdapter = MultiTypeAdapter(this)
        mViewBinding!!.recyclerview.adapter = catalogueAdapter
        catalogueAdapter?.setOnItemClickListener(ListenerAdapter(this, 28))
        //列数
        val gridLayoutManager = GridLayoutManager(mContext, 3)
        mViewBinding!!.recyclerview.layoutManager = gridLayoutManager


        //banner条
        val showBanner = "1" == AdConfigReader.getValue(
            repository.userInfo,
            "BANNER",
            "NOVEL_INFO",
            AdConfigKeyResolver.getTaskConfig(mSetting)
        )
        // The banner shows only when the BANNER/NOVEL_INFO setting is exactly "1"; any other
        // value, including a missing one, hides its container.
        if (!showBanner) {
            //关闭banner广告
            mViewBinding!!.rlBanner.visibility = View.GONE
        } else {
            //打开banner广告
            mViewBinding!!.rlBanner.visibility = View.VISIBLE
            // The requested image size is the screen width less 32dp, by 60dp tall.
            TTAdSdk.getAdManager().createAdNative(mContext).loadBannerExpressAd(
                AdSlot.Builder().setCodeId(
                    AdCodeReader.getCodeId(
                        "BANNER",
                        "NOVEL_INFO_BANNER_AD_ID",
                        AdConfigKeyResolver.getTaskIds(mSetting)
                    )
                )
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(
                        DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 32f),
                        DensityUtils.dp2px(mContext, 60f)
                    )
                    .build(),
                NativeAdLoadListener(this)
            )
        }

        //关闭广告，点击事件
        mViewBinding!!.ivClosead.setOnClickListener(PlayClickListener(this, 6)) //关闭广告

        //加入收藏 ，和图标
        mViewBinding!!.titleLayout.rightTitle.setOnClickListener(PlayClickListener(this, 7)) //"加入收藏"文字
        mViewBinding!!.titleLayout.rightIv.setOnClickListener(PlayClickListener(this, 8)) //分享图标

        //去获取，听一次剧 还可赚几小时 的点击事件
        mViewBinding!!.getTime.setOnClickListener(PlayClickListener(this, 9))

        //打开目录事件
        mViewBinding!!.list.setOnClickListener(PlayClickListener(this, 10))
        mViewBinding!!.time.setOnClickListener(PlayClickListener(this, 11))
        mViewBinding!!.speed.setOnClickListener(PlayClickListener(this, 12))
        mViewBinding!!.novel.setOnClickListener(PlayClickListener(this, 13))
        mViewBinding!!.more.setOnClickListener(PlayClickListener(this, 0))


        //大后退 键
        mViewBinding!!.back15.setOnClickListener(PlayClickListener(this, 1)) //后退15秒
        mViewBinding!!.goBack.setOnClickListener(PlayClickListener(this, 2)) //返回
        mViewBinding!!.play.setOnClickListener(ViewClickListener(this, 16)) //播放暂停
        mViewBinding!!.next.setOnClickListener(PlayClickListener(this, 3)) //下一集
        mViewBinding!!.quick15.setOnClickListener(PlayClickListener(this, 4))
        mViewBinding!!.progress.setOnSeekBarChangeListener(ProgressSeekListener(this, 0)) //SeekBar监听
        val player = ListenPlayerHolder.INSTANCE
        // The player is connected once, only while it is inactive. A local broadcast receiver is
        // registered for the progress, state, next, previous and last-time actions, and
        // MediaPlayerService is both started and bound. Starting the service as well as binding it
        // means it is not tied only to this binding.
        if (!player.active) {
            // 1. 注册 LocalBroadcastReceiver（进度、状态、通知切换）
            player.receiver = PlaybackReceiver(player)
            val filter = IntentFilter()
            filter.addAction("com.media.ACTION_UPDATE_PROGRESS")
            filter.addAction("com.media.ACTION_STATE")
            filter.addAction("com.media.ACTION_NEXT")
            filter.addAction("com.media.ACTION_PREVIOUS")
            filter.addAction("com.media.ACTION_LAST_TIME")
            LocalBroadcastManager.getInstance(App.instance!!).registerReceiver(player.receiver!!, filter)

            // 2. 启动并绑定播放服务 Service
            val intent = Intent(App.instance, MediaPlayerService::class.java)
            App.instance!!.startService(intent)
            App.instance!!.bindService(intent, player.serviceConnection, BIND_AUTO_CREATE)
            player.serviceBound = true
        }
        // Each open screen registers itself in the player's listener map, keyed by the activity;
        // onDestroy removes the same key.
        player.listeners[this] = ActivityHolder(this)

        //初始化 剩余多余小时设置。vip 不显示
        if (repository.userInfo.isVip == 1) {
            mViewBinding!!.timeTipLl.visibility = View.GONE
        }

        //判断正在播放
        val player2 = ListenPlayerHolder.INSTANCE
        // Entering while audio already plays shows the pause icon immediately.
        if (player2.isPlaying) {
            mViewBinding!!.play.setImageResource(R.drawable.ic_listener_c_stop) //显示暂停图标
        }


        //定位读取当前集数 和进度
        progressKey = "id:" + movieId + "-" + "movieType:" + typeId
        // The key combines both ids: movieId 12 and typeId 3 give "id:12-movieType:3". The stored
        // value is "index&position", so "3&45000" gives savedEpisodeIndex 3 and savedPosition
        // 45000. An empty value leaves both at 0. A value lacking the '&', or holding
        // non-integers, throws here.
        val saved = mSetting!!.getString(progressKey!!, "")
        if (!TextUtils.isEmpty(saved)) {
            val parts = saved!!.split("&".toRegex()).toTypedArray()
            savedEpisodeIndex = parts[0].toInt()
            savedPosition = parts[1].toInt()
        }
        refreshTimeTip()
    }

    /**
     * Fires the detail and the recommendation requests side by side; neither waits for the other,
     * so their results may arrive in either order.
     */
    public override fun bodyMethod() {
        //详情页
        loadVideoDetail()

        //猜你喜欢
        val params2 = HashMap<String, Any?>()
        params2["typeId"] = typeId
        params2["id"] = movieId
        apiService.moreLike(params2).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ListenerPlayConsumer(this, 4),
                ListenerPlayConsumer(this, 5)
            )
    }

    fun loadVideoDetail() {
        val body = DetailBodyBean()
        // movieId must be a decimal integer string; a missing or non-numeric id throws before any
        // request is sent.
        body.id = movieId!!.toInt()
        body.displayType = 1
        body.typeId = typeId
        val remoteRepository = RemoteRepository.logger
        val repository = RepositoryHolder.repository
        // A user with no profile is sent with an empty userId; otherwise the numeric id is sent as
        // text.
        body.userId = if ((repository!!.userInfo == null)) "" else repository.userInfo!!.id.toString() + ""
        // The doOnNext consumer handles each response before the subscribe consumer does; errors
        // skip both and reach the third consumer.
        apiService.videoDetail(body).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(ListenerPlayConsumer(this, 1))
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ListenerPlayConsumer(this, 2),
                ListenerPlayConsumer(this, 3)
            ).isDisposed
    }

    //GET_HOURS 配置值
    @JvmField
    var hoursText: String? = null

    //开通会员弹窗
    @JvmField
    var playerDialog: ListenerVipDialog? = null
    /**
     * Builds a full-screen-width popup that closes on back press or on an outside touch. It is
     * kept in playerDialog so refreshTimeTip can update its time label while it stays open.
     */
    fun showPayDialog() {
        val config = PopupInfo()
        config.hasShadowBg = true
        config.atView = null
        config.popupPosition = null
        config.navigationBarColor = 0
        config.isRequestFocus = true
        config.dismissOnBackPressed = true
        config.dismissOnTouchOutside = true
        config.navigationBarColor = this.getColor(R.color.main_color_night)
        config.popupWidth = DensityUtils.getScreenWidth(this) * 1
        val dialog = ListenerVipDialog(
            this,
            this
        )
        dialog.popupInfo = config
        playerDialog = dialog
        dialog.show()
    }

    //播放 视频详情页的剧集，不可收听时弹出开通弹窗
    fun playEpisode() {
        val player = ListenPlayerHolder.INSTANCE
        // The detail's episode plays only when ListenPlayer.canListen() allows it; otherwise the
        // membership dialog opens instead.
        if (!ListenPlayer.canListen()) {
            showPayDialog()
        } else {
            player.play(videoDetail, true)
        }
    }

    override fun initHeadView(savedInstanceState: Bundle?) {
        // Turning off decor fitting lets the layout draw under the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        mViewBinding!!.titleLayout.leftIv.setOnClickListener(PlayClickListener(this, 5)) //返回按钮点击事件
    }

    /**
     * The screen leaves the player's listener map before deciding what happens to the player, and
     * saveHistory runs last on both branches.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (expressAd != null) {
            expressAd!!.destroy()
        }
        val player = ListenPlayerHolder.INSTANCE
        player.listeners.remove(this)
        // An idle player is stopped outright; a player that is still playing keeps running behind
        // a floating control.
        if (!player.isPlaying) {
            player.stop()
        } else {
            //仍在播放时，显示全局悬浮播放窗
            if (!FloatingX.isInstalled()) {
                val builder = FxAppHelper.Builder()
                builder.animationDuration = 300L
                builder.gravity = FxGravity.DEFAULT
                builder.displayMode = FxDisplayMode.Normal
                builder.adsorbDirection = FxAdsorbDirection.LEFT_OR_RIGHT
                builder.animator = FloatingAnimator()
                builder.logTag = ""
                builder.enableEdgeAdsorb = true
                builder.enableEdgeRebound = true
                builder.clickListeners = ArrayList()
                builder.tag = "FX_DEFAULT_TAG"
                builder.enableAnimation = true
                val scope = FxScopeType.APP
                builder.scope = scope
                builder.enableFx = true
                builder.blackList = ArrayList()
                builder.whiteList = ArrayList()
                builder.gravity = FxGravity.LEFT_OR_CENTER
                // The vertical offset is three quarters of the display height, with the division
                // done first. A 2400 px display gives 2400 / 4 * 3 = 1800, and a missing
                // WindowManager gives -1 / 4 * 3 = 0.
                val systemService = App.instance!!.getSystemService(WINDOW_SERVICE) as WindowManager?
                val height = if (systemService == null) {
                    -1
                } else {
                    val size = Point()
                    systemService.defaultDisplay.getSize(size)
                    size.y
                }
                builder.offsetY = height / 4 * 3
                val app = App.instance!!
                // FloatingX needs an Application; App.instance is used directly when it is one,
                // otherwise its application context is cast.
                if (app is Application) {
                    builder.application = app
                } else {
                    builder.application = app.applicationContext as Application
                }
                builder.layoutId = R.layout.layout_flow_music
                builder.scope = scope
                //这些页面不显示悬浮窗
                builder.addBlackClass(ListenerPlayActivity::class.java)
                builder.addBlackClass(LoginAuthActivity::class.java)
                builder.addBlackClass(FusionNumberAuthActivity::class.java)
                builder.addBlackClass(PrivacyDialogActivity::class.java)
                val config = builder.build()
                config.enableDebugLog(false)
                if (builder.scope == FxScopeType.SYSTEM) {
                    config.setScopeTag("system")
                } else {
                    config.setScopeTag("app")
                }
                FloatingX.install(config).show()
                val view: View? = FloatingX.control().getView()
                // The play, close and cover buttons of the floating layout are wired to the player
                // with codes 0, 1 and 2, only at install time.
                view!!.findViewById<View>(R.id.playBtn).setOnClickListener(PlayerClickListener(player, 0))
                view.findViewById<View>(R.id.close).setOnClickListener(PlayerClickListener(player, 1))
                view.findViewById<View>(R.id.img).setOnClickListener(PlayerClickListener(player, 2))
            }
            val control = FloatingX.control()
            val clickListener = ListenerAdapter(player, 27)
            control.updateView(clickListener)
            FloatingX.control().show()
        }
        player.saveHistory()
    }

    /**
     * Coming back to this screen re-reads the praise and collect state, which may have changed on
     * another screen.
     */
    override fun onRestart() {
        super.onRestart()
        loadTotalPraise()
    }

    /**
     * Sends the current episode index, title id and type id. It returns early only when
     * videoDetail is null, so before the detail arrives it sends the default object's fields.
     */
    fun loadTotalPraise() {
        if (videoDetail == null) {
            return
        }
        val params = HashMap<String, Any?>()
        params["episodeIndex"] = videoDetail!!.episodeIndex
        params["movieId"] = videoDetail!!.id
        params["typeId"] = videoDetail!!.typeId
        apiService.totalPraise(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ListenerPlayConsumer(this, 0),
                TaskResponseConsumer(3)
            )
    }

    /**
     * The remaining listening time comes from the MMKV key LISTEN_LAST_TIME, in seconds,
     * defaulting to 0, which renders as 00:00:00. The same text goes into the membership dialog
     * only while that dialog exists and is not dismissed.
     */
    fun refreshTimeTip() {
        val tip: String =
            formatTime(MMKV.defaultMMKV().getInt("LISTEN_LAST_TIME", 0))
        mViewBinding!!.tip.text = tip
        if (playerDialog != null && playerDialog!!.popupStatus != PopupStatus.Dismiss) {
            val time = playerDialog!!.rootView.findViewById<TextView>(R.id.time)
            time.text = tip
        }
    }

    /**
     * Called by the event bus for the vip_success tag. It hides the time tip at once and posts a
     * follow-up task on the decor view 1000 ms later.
     */
    @Subscriber(tag = "vip_success")
    private fun vipSuccess(message: String?) {
        mViewBinding!!.timeTipLl.visibility = View.GONE
        window.decorView
            .postDelayed(RunnableDispatcher(this, 22), 1000)
    }

    companion object {
        @JvmField
        val LOG: Logger = LoggerFactory.getLogger(
            ListenerPlayActivity::class.java
        )

        /**
         * With no detail yet, it reloads the detail. With a detail, it resumes through an
         * ACTION_PLAY service intent if listening is allowed, or reopens the membership dialog.
         * The success toast appears in every case.
         */
        @JvmStatic
        fun handlePaySuccess(ac: ListenerPlayActivity) {
            if (ac.videoDetail == null) {
                //详情接口
                ac.loadVideoDetail()
            } else {
                if (!ListenPlayer.canListen()) {
                    ac.showPayDialog()
                } else {
                    val intent = Intent(App.instance, MediaPlayerService::class.java)
                    intent.action = "com.media.ACTION_PLAY"
                    App.instance!!.startService(intent)
                }
            }
            ToastUtils.show(ac.mContext, "支付成功")
        }

        @JvmStatic
        fun collectMovie3(ac: ListenerPlayActivity, action: Int) {
            // onCollectResult dismisses this loading indicator whether or not the response
            // succeeds.
            LoadingUtils.show(ac, true)
            val collRequestBean = CollectRequestBean()
            // action is sent to the server and is also handed to the success consumer along with
            // the activity.
            collRequestBean.action = action
            collRequestBean.id = ac.movieId!!.toInt()
            collRequestBean.typeId = ac.typeId
            ac.apiService.collectMovie(collRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DispatchConsumer(ac, action, 8),
                    ListenerPlayConsumer(ac, 8)
                )
        }

        @JvmStatic
        fun onCollectResult(ac: ListenerPlayActivity, action: Int, rp: BaseResponse<*>?) {
            // Action 0 is treated as removal and restores the 加入收藏 label; any other action marks
            // the title as collected. On success a do_collect event carrying true is posted on the
            // event bus.
            if (ResponseUtils.isSuccess(rp!!)) {
                if (action == 0) {
                    ac.mViewBinding!!.titleLayout.rightTitle.text = "加入收藏"
                    ac.isCollected = false
                } else {
                    ac.mViewBinding!!.titleLayout.rightTitle.text = "已收藏"
                    ac.isCollected = true
                }
                EventBus.getDefault().post(true, "do_collect")
            } else {
                ResponseUtils.showError(rp)
            }
            LoadingUtils.dismiss()
        }

        /**
         * Milliseconds become minutes:seconds with no hour field, so minutes can exceed 59:
         * 3,725,000 ms is 3725 s, shown as "62:05".
         */
        @JvmStatic
        fun formatProgress(ac: ListenerPlayActivity, ms: Long): String {
            val sec = (ms / 1000).toInt()
            return String.format("%02d:%02d", sec / 60, sec % 60)
        }

        @JvmStatic
        fun onPraiseLoaded(ac: ListenerPlayActivity, rp: BaseResponse<*>?) {
            // The collect state is applied only when the response counts as a success and its code
            // is exactly 200; a success with another code changes nothing.
            if (ResponseUtils.isSuccess(rp!!)) {
                if (rp.code == 200) {
                    //获取评论点赞详情
                    val detailBack = rp.data as PraiseBack?
                    ac.isCollected = detailBack!!.isCollect
                    if (ac.isCollected) {
                        //已加入收藏
                        ac.mViewBinding!!.titleLayout.rightTitle.text = "已收藏"
                    } else {
                        //没加入收藏
                        ac.mViewBinding!!.titleLayout.rightTitle.text = "加入收藏"
                    }
                }
            } else {
                ResponseUtils.showError(rp)
            }
        }

        /**
         * Converts seconds to HH:MM:SS, so 3725 gives 01:02:05. Zero or negative input gives
         * 00:00:00, and 100 hours or more widens the hour field.
         */
        @JvmStatic
        fun formatTime(sec: Int): String {
            if (sec <= 0) return "00:00:00"
            return String.format(
                "%02d:%02d:%02d",
                sec / 3600, (sec % 3600) / 60, sec % 60
            )
        }

        /**
         * On success, the cover from the intent is loaded center-cropped with 8dp rounded corners
         * and a 300 ms cross-fade, and playback is decided before the content is shown.
         */
        @JvmStatic
        fun onDetailImageLoaded(ac: ListenerPlayActivity, response: BaseResponse<*>?) {
            //背景封面图
            if (ResponseUtils.isSuccess(response!!)) {
                Glide.with(ac.mContext)
                    .load(ac.coverUrl)
                    .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                    .placeholder(R.drawable.shape_default_8dp)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(DensityUtils.dp2px(ac.mContext, 8.0f))
                    ).transition(
                        DrawableTransitionOptions.withCrossFade(300)
                    )
                    .listener(BackgroundLoadListener(ac))
                    .into(ac.mViewBinding!!.ivThemb)
                val player = ListenPlayerHolder.INSTANCE
                // If the player is idle, this title starts. If it is playing a different title
                // (compared by id), it switches to this one. If it is already playing this title,
                // or is playing with no detail, nothing restarts.
                if (player.isPlaying) {
                    val detail = player.videoDetail
                    if (detail != null && detail.id != ac.videoDetail!!.id) {
                        ac.playEpisode()
                    }
                } else {
                    ac.playEpisode()
                }
                ac.stateLayout!!.showSuccess()
            } else {
                ac.stateLayout!!.showCallback(ErrorStatePage::class.java)
                ResponseUtils.showError(response)
            }
        }

        @JvmStatic
        fun onEpisodeUrlLoaded(ac: ListenerPlayActivity, rp: BaseResponse<*>?) {
            // A null detail and an empty url both end early with a no-data toast. Each dismisses
            // the loading indicator itself, because the final dismiss is skipped.
            if (ResponseUtils.isSuccess(rp!!)) {
                ac.episodeDetail = rp.data as VideoDetailBack?
                if (ac.episodeDetail == null) {
                    ToastUtils.show(ac.mContext, "暂无数据")
                    LoadingUtils.dismiss()
                    return
                }
                if (TextUtils.isEmpty(ac.episodeDetail!!.url)) {
                    ToastUtils.show(ac.mContext, "暂无数据")
                    LoadingUtils.dismiss()
                    return
                }

                //有对象

                //有链接
                val url = (rp.data as VideoDetailBack).url
                // 找到域名之后的 "/"，分开域名和路径
                val endIndex = url.indexOf('/', url.indexOf("://") + 3) + 1
                // 截取子字符串
                url.substring(0, endIndex)
                url.substring(endIndex)
                val baseUrl = url.substring(0, endIndex)
                val fileUrl = url.substring(endIndex)


                //下载剧集的一章txt
                val fileName =
                    ac.episodeDetail!!.name + ac.episodeDetail!!.currentEpisode!!.episode
                // The episode text is saved in the app's files directory as name plus episode
                // label plus ".txt"; the download result goes to DownloadCallback code 1.
                DownloadUtils.downloadFile2(
                    baseUrl,
                    fileUrl,
                    ac.mContext.filesDir.absolutePath + File.separator + fileName + ".txt",
                    DownloadCallback(ac, 1)
                )
            } else {
                ResponseUtils.showError(rp)
            }
            LoadingUtils.dismiss()
        }

        @JvmStatic
        fun onVideoDetailLoaded(ac: ListenerPlayActivity, rp: BaseResponse<*>?) {
            // On success, the stored detail gets the intent's id and cover copied in, the title is
            // shown, and the praise request follows. On failure, the error page replaces the
            // content.
            if (ResponseUtils.isSuccess(rp!!)) {
                ac.videoDetail = rp.data as VideoDetailBack?
                ac.videoDetail!!.videoId = ac.movieId
                ac.videoDetail!!.cover = ac.coverUrl
                //标题
                ac.mViewBinding!!.tvTitle.text = ac.videoDetail!!.name

                ac.loadTotalPraise()
            } else {
                ac.stateLayout!!.showCallback(ErrorStatePage::class.java)
                ResponseUtils.showError(rp)
            }
        }

        @JvmStatic
        fun onRecommendItemClick(
            ac: ListenerPlayActivity,
            adapter: BaseQuickAdapter<*, *>?,
            position: Int
        ) {
            // The clicked recommendation is mapped to a minimal VideoBack carrying only movieId,
            // typeId and cover before its detail screen opens.
            val item = adapter!!.data[position] as VideoDetailRecommendBack

            val v = VideoBack()
            v.movieId = item.movieId
            v.typeId = item.typeId
            v.cover = item.cover
            TaskHelper.openDetail(ac.mContext, v)
        }

        @JvmStatic
        fun onEpisodeListLoaded(ac: ListenerPlayActivity, rp: BaseResponse<*>?) {
            // The response replaces both episodeList and the adapter's content; a failure leaves
            // the previous list in place.
            if (ResponseUtils.isSuccess(rp!!)) {
                ac.episodeList = rp.data as MutableList<Any?>?
                ac.catalogueAdapter!!.setList(ac.episodeList)
            } else {
                ResponseUtils.showError(rp)
            }
        }

        @JvmStatic
        fun onNetworkError(ac: ListenerPlayActivity, throwable: Throwable?) {
            // Prints the stack trace and shows a generic network toast; no screen state is reset.
            throwable!!.printStackTrace()
            ToastUtils.show(ac.mContext, "网络异常，请稍后再试")
        }

        /**
         * A playing player is paused. Otherwise, a SeekBar still at 0 goes through playEpisode,
         * which hands the whole detail to the player. A nonzero SeekBar instead resumes through an
         * ACTION_PLAY intent after the same canListen check.
         */
        @JvmStatic
        fun onPlayClick(ac: ListenerPlayActivity) {
            val player = ListenPlayerHolder.INSTANCE
            if (player.isPlaying) {
                ListenPlayer.pausePlayback()
            } else {
                val current = ac.mViewBinding!!.progress.progress
                if (current == 0) {
                    ac.playEpisode()
                } else {
                    if (!ListenPlayer.canListen()) {
                        ac.showPayDialog()
                    } else {
                        val intent = Intent(App.instance, MediaPlayerService::class.java)
                        intent.action = "com.media.ACTION_PLAY"
                        App.instance!!.startService(intent)
                    }
                }
            }
        }

        /** The banner's load errors and dislikes are only logged. */
        @JvmStatic
        fun showBannerFailMs(ac: ListenerPlayActivity) {
            LOG.info("banner ad failed to load")
        }

        @JvmStatic
        fun showBannerCloseMs(ac: ListenerPlayActivity) {
            LOG.info("banner ad closed")
        }

        @JvmStatic
        fun showBannerClickMs(ac: ListenerPlayActivity) {
            LOG.info("banner ad clicked")
        }

        @JvmStatic
        fun showBannerShowMs(ac: ListenerPlayActivity) {
            LOG.info("banner ad shown")
        }

        @JvmStatic
        fun hideBannerAd(ac: ListenerPlayActivity) {
            ac.mViewBinding!!.rlBanner.visibility = View.GONE
        }

        @JvmStatic
        fun showBannerAd(ac: ListenerPlayActivity) {
            ac.mViewBinding!!.rlBanner.visibility = View.VISIBLE
        }

        /** Renders the stored banner; its view goes in once rendered (onBannerRenderSuccess). */
        @JvmStatic
        fun renderBannerAd(ac: ListenerPlayActivity) {
            ac.expressAd!!.setExpressInteractionListener(ExpressAdListener(ac))
            ac.expressAd!!.render()
        }

        @JvmStatic
        fun onBannerRenderSuccess(ac: ListenerPlayActivity) {
            bindExpressAd(ac)
        }

        /**
         * A failed render hides the banner container.
         */
        @JvmStatic
        fun onBannerRenderFail(ac: ListenerPlayActivity) {
            hideBannerAd(ac)
        }

        @JvmStatic
        fun bindExpressAd(ac: ListenerPlayActivity) {
            // Reattaches the interaction and dislike callbacks. It then replaces whatever
            // fmContent holds with the ad view, so repeated binds leave a single ad view.
            if (ac.expressAd != null) {
                ac.expressAd!!.setExpressInteractionListener(ExpressAdListener(ac))
                ac.expressAd!!.setDislikeCallback(ac, AdDislikeCallback(ac))
                val adView = ac.expressAd!!.expressAdView
                if (adView != null) {
                    val fmContent: ViewGroup? = ac.mViewBinding!!.fmContent
                    if (fmContent != null) {
                        fmContent.removeAllViews()
                        ac.mViewBinding!!.fmContent.addView(adView)
                    }
                }
            }
        }
    }

    /**
     * Filled by onEpisodeListLoaded and shared with catalogueAdapter.
     */
    @JvmField
    var episodeList: MutableList<Any?>? = null //推荐列表
}

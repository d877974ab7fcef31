/*
 * Runs the drama player screen. It reads the video id and type from the launching intent, builds a
 * drama-detail config for the DJX SDK, and puts the SDK widget's fragment into fl_container. It
 * also sends praise, collect, detail and watch-history requests through apiService, each on an io
 * thread, with the result handled on the main thread. bodyMethod drives setup: init runs only
 * after the SDK reports a successful start, then getIntroduce loads the episode list and builds
 * the widget again. Helper listeners created with this activity read its shared fields such as
 * current, videoDetail, list and isPlaying. On pause the screen reports watch history, and on
 * destroy it stores the playback duration for group_id in the local LitePal table.
 */
package com.zalvoza.bbappyjjc.activity.video

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.RadioGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.Keep
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.DispatchCallback
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.PopupManager
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper
import com.bytedance.sdk.commonsdk.biz.proguard.drama.AdInteractionListener
import com.bytedance.sdk.commonsdk.biz.proguard.drama.AdListenerDispatcher
import com.bytedance.sdk.commonsdk.biz.proguard.drama.DramaAdProvider
import com.bytedance.sdk.commonsdk.biz.proguard.drama.DramaDetailClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.drama.ViewModelFactory as DramaDetailListenerProvider
import com.bytedance.sdk.commonsdk.biz.proguard.drama.DramaDislikeCallback
import com.bytedance.sdk.commonsdk.biz.proguard.drama.DramaPlayerListener
import com.bytedance.sdk.commonsdk.biz.proguard.drama.DramaUnlockAdModeProvider
import com.bytedance.sdk.commonsdk.biz.proguard.drama.FreeSetCount
import com.bytedance.sdk.commonsdk.biz.proguard.drama.FromGid
import com.bytedance.sdk.commonsdk.biz.proguard.drama.InsertDrawAdConfig
import com.bytedance.sdk.commonsdk.biz.proguard.drama.IsCustomReportPage
import com.bytedance.sdk.commonsdk.biz.proguard.drama.IsInfinityEnabled
import com.bytedance.sdk.commonsdk.biz.proguard.drama.IsInsertDrawAdEnabled
import com.bytedance.sdk.commonsdk.biz.proguard.drama.LockSetCount
import com.bytedance.sdk.commonsdk.biz.proguard.drama.PlayDurationMillis
import com.bytedance.sdk.commonsdk.biz.proguard.drama.SpeedSelectListener
import com.bytedance.sdk.commonsdk.biz.proguard.drama.UnlockListenerProvider
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.VideoCountDialog as DialogCountDialog
import com.bytedance.sdk.commonsdk.biz.proguard.listen.ListenPlayer
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils
import androidx.core.view.WindowCompat
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.google.gson.Gson
import com.library.net.bean.CollectRequestBean
import com.library.net.bean.CountBean
import com.library.net.bean.DetailBodyBean
import com.library.net.bean.HistoryRequestBean
import com.library.net.bean.IntroduceBodyBean
import com.library.net.bean.KeyBean
import com.library.net.bean.PraiseBack
import com.library.net.bean.PraiseRequestBean
import com.library.net.bean.VideoBack
import com.library.net.bean.VideoDetailBack
import com.library.net.bean.VideoIntroduceBack
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.zalvoza.bbappyjjc.R
import com.zalvoza.bbappyjjc.base.BaseActivity
import com.zalvoza.bbappyjjc.database.VideoRecord
import com.zalvoza.bbappyjjc.databinding.DramaActivityDetailBinding
import com.zalvoza.bbappyjjc.dialog.CancelCollectDialog
import com.zalvoza.bbappyjjc.dialog.CollectDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.litepal.LitePal

@Keep
class DramaDetailActivity : BaseActivity<DramaActivityDetailBinding>() {
    /**
     * Rebuilt on every initWidget call; being lateinit, reading it before the first initWidget
     * throws.
     */
    lateinit var detailConfig: DJXDramaDetailConfig
    @JvmField
    var dpWidget: IDJXWidget? = null
    @JvmField
    var isPlaying = false
    var tag = "DramaDetailActivity"
    @JvmField
    var mBannerAd: TTNativeExpressAd? = null
    /**
     * Like isCollect, changed only after the server answers a request with code 200.
     */
    var isZan = false
    var isCollect = false
    @JvmField
    var isRewardArrived = false
    lateinit var dialogCountDialog: DialogCountDialog
    @JvmField
    var introduceBack: VideoIntroduceBack? = null

    lateinit var adId: String
    var cancelCollectDialog: CancelCollectDialog? = null
    /**
     * Comes from the "videoId" intent extra and defaults to 0 when the extra is absent.
     */
    private var mVideoId = 0
    private lateinit var mTypeId: String
    var videoDetail: VideoDetailBack? = null
    /**
     * -1 means no episode index is known yet, and onPause then skips the history report; otherwise
     * the zero-based index is reported as current + 1, so index 0 is sent as episode "1".
     */
    var current = -1
    /**
     * Replaced by countList when movieDesc succeeds; showList returns early while it is empty.
     */
    var list: MutableList<CountBean> = ArrayList()
    var praiseBack: PraiseBack = PraiseBack()
    /**
     * Episode number the widget opens at, parsed from the "currentNum" string extra, where "0"
     * becomes 1.
     */
    var currentNum = 0
    var collectDialog: CollectDialog? = null
    private var mHideAnim: Animation? = null
    private var mShowAnim: Animation? = null
    /**
     * Set at the end of init; init then returns at once, and getIntroduce reuses the ids already
     * read instead of reading the intent again.
     */
    private var isInited = false
    /**
     * Reset in init and onResume; commitHistory reports the whole seconds since this time, and
     * sends no duration while it is still 0.
     */
    private var startReadTime = 0L
    /**
     * group_id and duration are the key and value that onDestroy writes into VideoRecord.
     */
    var group_id = 0
    @JvmField
    var videoId = 0
    var duration = 0
    var episodeId = 0
    /**
     * Copied from the companion's outerDrama in initView; initWidget creates the widget only when
     * it is non-null.
     */
    private var drama: DJXDrama? = null
    private val adPositions = ArrayList<Int>()

    /**
     * Hides playGroup with the 300 ms fade-out; it is posted 4000 ms after a touch, and it does
     * nothing when the group is already hidden.
     */
    val mFadeOut = Runnable {
        if (mViewBinding != null && mViewBinding.playGroup != null
            && mViewBinding.playGroup.visibility == View.VISIBLE
        ) {
            mViewBinding.playGroup.visibility = View.INVISIBLE
            mViewBinding.playGroup.startAnimation(mHideAnim)
        }
    }
    /**
     * Each of these lazy values is computed once, on first read, by the initializer object built
     * with this activity, and then cached, so initWidget sees the same values on every call.
     */
    private val freeSet: Int by lazy(FreeSetCount(this))
    val lockSet: Int by lazy(LockSetCount(this))
    private val playDuration: Int by lazy(PlayDurationMillis(this))
    private val enableInfiniteScroll: Boolean by lazy(IsInfinityEnabled(this))
    private val enableCustomReport: Boolean by lazy(IsCustomReportPage(this))
    private val adMode: DJXDramaUnlockAdMode by lazy(DramaUnlockAdModeProvider(this))
    private val fromGid: Long by lazy(FromGid(this))
    private val insertDrawAd: Boolean by lazy(IsInsertDrawAdEnabled(this))
    val insertDrawAdConfigStr: String? by lazy(InsertDrawAdConfig(this))
    private val dramaDetailListener: IDJXDramaListener by lazy(DramaDetailListenerProvider(this))
    private val unLockListener: IDJXDramaUnlockListener by lazy(UnlockListenerProvider(this))

    /**
     * showBeiShuDialog checks the radio button that equals this value; any value other than the
     * six listed there leaves no button checked.
     */
    @JvmField
    var currentSpeed = 1.0f

    /**
     * The KEY_ constants name intent extras. enterFrom and outerDrama are static and shared by
     * every instance, so outerDrama must be set before launch because initView reads it.
     */
    companion object {
        private const val TAG = "DramaDetailActivity"
        const val KEY_DRAMA_HIDE_BACK = "key_drama_hide_back"
        const val KEY_DRAMA_HIDE_TOP_INFO = "key_drama_hide_top_info"
        const val KEY_DRAMA_HIDE_BOTTOM_INFO = "key_drama_hide_bottom_info"
        const val KEY_DRAMA_HIDE_MORE = "key_drama_hide_more"
        const val KEY_DRAMA_HIDE_REWARD_DIALOG = "key_drama_hide_reward_dialog"
        const val KEY_DRAMA_HIDE_CELLULAR_TOAST = "key_drama_hide_cellular_toast"
        const val KEY_DRAMA_LOCK_SET = "key_drama_lock_set"
        const val KEY_DRAMA_FREE_SET = "key_drama_free_set"
        const val KEY_DRAMA_SCRIPT_TOP_MARGIN = "key_drama_script_top_margin"
        const val KEY_DRAMA_ICP_BOTTOM_MARGIN = "key_drama_icp_bottom_margin"
        const val KEY_DRAMA_TOP_OFFSET = "key_drama_top_offset"
        const val KEY_DRAMA_BOTTOM_OFFSET = "key_drama_bottom_offset"

        const val KEY_DRAMA_PLAY_DURATION = "key_drama_play_duration"

        const val KEY_DRAMA_ENABLE_INFINITY = "key_drama_enable_infinity"
        const val KEY_CUSTOM_REPORT_PAGE = "key_custom_report_page"
        const val KEY_DRAMA_AD_MODE = "key_drama_ad_mode"
        const val KEY_FROM_GID = "from_gid"
        const val KEY_DRAMA_INSERT_DRAW_AD = "key_drama_insert_draw_ad"

        const val KEY_DRAMA_INSERT_CUSTOM_VIEW = "key_drama_insert_custom_view"

        const val KEY_DRAMA_INSERT_DRAW_AD_CONFIG = "key_drama_insert_draw_ad_config"

        var enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
        var outerDrama: DJXDrama? = null

        /**
         * Static entry point that lets Java callers reach the private enterCustomReport on a given
         * activity.
         */
        @JvmStatic
        fun onReportTMEnter(activity: DramaDetailActivity, context: Context, gid: Long) = activity.enterCustomReport(context, gid)
    }

    /**
     * Builds the history body, serialises it to JSON and RSA-encrypts it into KeyBean, then signs
     * a string built from the same fields. For example, esp "3", videoId 42 and 95,800 ms since
     * startReadTime give watchDuration "95" (the division truncates) and the signed text
     * "episode3id42typeIdS1watchDuration95".
     */
    private fun commitHistory(esp: String) {
        val requestBean = HistoryRequestBean().apply {
            id = this@DramaDetailActivity.videoId.toString()
            typeId = "S1"
            episode = esp
            if (startReadTime != 0L) {
                watchDuration =
                    ((System.currentTimeMillis() - startReadTime) / 1000).toInt().toString()
            }
        }
        requestBean.toString()
        val json = Gson().toJson(requestBean)
        // Seconds since the epoch; the same value is sent with the request and passed to
        // TaskHelper.sign.
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val watchDuration = requestBean.watchDuration
        // The watchDuration part is left out of the signed text when no start time was recorded,
        // so the body and the signed text carry the same fields.
        val durationPart = if (watchDuration == null) "" else "watchDuration$watchDuration"
        apiService
            .commitHistotyMovie(
                timestamp,
                TaskHelper.sign(
                    timestamp,
                    "episode" + esp + "id" + videoId + "typeId" + requestBean.typeId + durationPart
                ),
                KeyBean().apply {
                    key = TaskHelper.encryptRsa(json)
                }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success is silent here; a non-200 code shows the server message, and a transport
                // error shows the fixed text.
                if (it.code != 200) {
                    onTaskError(it.msg)
                }
            }) {
                onTaskError("系统错误，请重试")
            }
    }

    /** Ends the loading a request showed and tells the user why the request failed. */
    private fun onTaskError(msg: String?) {
        LoadingUtils.dismiss()
        com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show(mContext, msg)
    }

    /**
     * Does nothing until getDetail has filled videoDetail. Otherwise it shows loading and sends
     * the action with videoId and the detail's typeId. Loading is dismissed on success, or through
     * onTaskError on a failed code or an error.
     */
    fun doCollect(action: Int) {
        videoDetail?.let { detail ->
            LoadingUtils.show(mContext)
            val requestBean = CollectRequestBean().apply {
                this.action = action
                id = this@DramaDetailActivity.videoId
                typeId = detail.typeId
            }
            apiService.collectMovie(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code == 200) {
                        LoadingUtils.dismiss()
                        // The collect flag changes only after the server returns code 200; action 1
                        // sets it and any other action clears it.
                        isCollect = action == 1
                    } else {
                        onTaskError(it.msg)
                    }
                }) {
                    onTaskError("系统错误，请重试")
                }
        }
    }

    /**
     * Needs videoDetail, like doCollect, but sends detail.id rather than videoId, together with
     * the current episode index. On success it re-fetches the totals through getPraise.
     */
    fun doPraise(action: Int) {
        videoDetail?.let { detail ->
            LoadingUtils.show(mContext)
            val requestBean = PraiseRequestBean().apply {
                source = 1
                episodeIndex = this@DramaDetailActivity.current
                typeId = detail.typeId
                this.action = action
                id = detail.id
            }
            apiService.doPraise(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code == 200) {
                        LoadingUtils.dismiss()
                        isZan = action == 1
                        getPraise()
                    } else {
                        onTaskError(it.msg)
                    }
                }) {
                    onTaskError("系统错误，请重试")
                }
        }
    }

    /**
     * Requests the detail by episodeId with the fixed typeId "S1", sending an empty userId when no
     * user is logged in. It only stores the result, but doCollect, doPraise, getPraise and
     * showList all do nothing until it has.
     */
    fun getDetail() {
        val requestBean = DetailBodyBean()
        requestBean.id = episodeId
        requestBean.source = 1
        requestBean.typeId = "S1"
        val userInfo = RepositoryHolder.repository.userInfo
        requestBean.userId = if (userInfo == null) "" else userInfo.id.toString()
        requestBean.toString()
        apiService.videoDetail(requestBean).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 200) {
                    videoDetail = it.data
                } else {
                    onTaskError(it.msg)
                }
            }) {
                onTaskError("系统错误，请重试")
            }
    }

    /**
     * Queries the praise totals for the current episode. Failures are only printed, so praiseBack
     * keeps its last value.
     */
    fun getPraise() {
        videoDetail?.let { detail ->
            val map = HashMap<String, Any>()
            map["episodeIndex"] = current
            map["movieId"] = detail.id
            map["typeId"] = detail.typeId
            apiService.totalPraise(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code == 200) {
                        praiseBack = it.data
                    }
                }) {
                    it.printStackTrace()
                }
        }
    }

    /**
     * The SDK widget is built only when the SDK has started; getIntroduce runs in either case and
     * builds the widget again once the episode list arrives.
     */
    override fun bodyMethod() {
        if (DJXSdk.isStartSuccess()) {
            init()
        }
        setBanner()
        getIntroduce()
    }

    /**
     * Every touch restarts the 4-second hide timer while playing, so the controls stay visible
     * during interaction; the event is still passed on.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        startFadeOut()

        return super.dispatchTouchEvent(ev)
    }

    private fun enterCustomReport(context: Context, gid: Long) {}

    /**
     * Before init has run, the ids come from the intent; a missing "typeId" extra becomes the
     * string "null", because toString on a null String? returns "null".
     */
    fun getIntroduce() {
        if (!isInited) {
            mVideoId = intent.getIntExtra("videoId", 0)
            videoId = mVideoId
            mTypeId = intent.getStringExtra("typeId").toString()
        }
        val requestBean = IntroduceBodyBean().apply {
            id = mVideoId
            typeId = mTypeId
        }
        apiService.movieDesc(requestBean).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it.apply {
                    if (code == 200) {
                        introduceBack = data
                        list = data.countList
                        // Rebuilds the widget with the loaded list. commitAllowingStateLoss keeps
                        // a response that arrives after the state is saved from throwing.
                        initWidget()
                        val drama = dpWidget
                        if (drama != null) {
                            supportFragmentManager.beginTransaction().replace(
                                R.id.fl_container,
                                drama.fragment
                            ).commitAllowingStateLoss()
                        }
                    } else {
                        onTaskError(msg)
                    }
                }
            }) {
                onTaskError("系统错误，请重试")
            }.isDisposed
    }

    override fun initHeadView(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /**
     * Turns on the view's drawing cache and returns the bitmap the view holds there.
     */
    fun screenShot(view: View): Bitmap {
        //启用DrawingCache并创建位图
        view.isDrawingCacheEnabled = true
        return view.drawingCache
    }

    /**
     * Runs only once. A non-numeric "currentNum" extra throws NumberFormatException from toInt.
     */
    private fun init() {
        if (isInited) {
            return
        }
        startReadTime = System.currentTimeMillis()
        intent.getStringExtra("currentNum")?.let {
            currentNum = it.toInt()
            if (currentNum == 0) currentNum = 1
        }
        initWidget()

        val drama = dpWidget
        if (drama != null) {
            supportFragmentManager.beginTransaction().replace(R.id.fl_container, drama.fragment)
                .commit()
        }
        // The ids are read only after the widget is created, which does not use them.
        mVideoId = intent.getIntExtra("videoId", 0)
        videoId = mVideoId
        mTypeId = intent.getStringExtra("typeId").toString()
        isInited = true
    }

    /**
     * Builds the SDK config from adMode, the free-episode count and the unlock listener. The SDK's
     * own back, info, more, favour and like controls are hidden, since the activity supplies its
     * own title bar and buttons. The margin and offset extras default to -1 when they are absent,
     * and the bottom offset is fixed at 0.
     */
    private fun initWidget() {

        detailConfig = DJXDramaDetailConfig.obtain(adMode, freeSet, unLockListener)
            .apply {
                infiniteScrollEnabled(enableInfiniteScroll)
                listener(
                    DramaPlayerListener(
                        this@DramaDetailActivity,
                        dramaDetailListener
                    )
                )
                adListener(AdListenerDispatcher())
                hideRewardDialog(intent.getBooleanExtra(KEY_DRAMA_HIDE_REWARD_DIALOG, false))
                hideBack(true, null)
                hideTopInfo(true)
                hideBottomInfo(true)
                hideMore(true)
                hideFavorButton(true)
                hideLikeButton(true)
                hideRewardDialog(true)
                hideCellularToast(intent.getBooleanExtra(KEY_DRAMA_HIDE_CELLULAR_TOAST, false))
                setScriptTipsTopMargin(intent.getIntExtra(KEY_DRAMA_SCRIPT_TOP_MARGIN, -1))
                setIcpTipsBottomMargin(intent.getIntExtra(KEY_DRAMA_ICP_BOTTOM_MARGIN, -1))
                setTopOffset(intent.getIntExtra(KEY_DRAMA_TOP_OFFSET, -1))
                setBottomOffset(0)
                // The context!! throws if the SDK passes a null context to the report callback.
                if (enableCustomReport) {
                    setCustomReport { context, gid ->
                        enterCustomReport(context!!, gid)
                    }
                }
                if (insertDrawAd) {
                    adCustomProvider(
                        DramaAdProvider(
                            this@DramaDetailActivity
                        )
                    )
                }
            }
        // The widget is created only when there is a drama. It opens at currentNum and starts at
        // playDuration.
        drama?.let {
            dpWidget = DJXSdk.factory().createDramaDetail(
                DJXWidgetDramaDetailParams.obtain(it.id, currentNum, detailConfig)
                    .currentDuration(playDuration)
                    .fromGid(fromGid.toString())
                    .from(enterFrom)

            )
        }
    }

    /**
     * Pauses ListenPlayer, keeps the screen on and prepares the 300 ms fade animations. The back
     * callback finishes the activity only when PopupManager shows no recommendation. Each control
     * gets a DramaDetailClickListener, whose number from 1 to 7 selects the action.
     */
    override fun initView() {
        ListenPlayer.pausePlayback()
        setStatusBarFont(false)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (PopupManager.showRecommendIfNeeded(this@DramaDetailActivity).not()) {
                    finish()
                }
            }
        })
        mShowAnim = AlphaAnimation(0F, 1F).also { it.duration = 300L }
        mHideAnim = AlphaAnimation(1F, 0F).also { it.duration = 300L }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        drama = outerDrama
        with(mViewBinding.title) {
            leftIv.setImageResource(R.drawable.icon_yj_back_white)
            leftIv.setOnClickListener(DramaDetailClickListener(this@DramaDetailActivity, 1))
            leftTitle.visibility = View.VISIBLE
            leftTitle.setTextColor(Color.WHITE)
        }
        mViewBinding.rlForward.setOnClickListener(DramaDetailClickListener(this, 2))
        mViewBinding.rlCollect.setOnClickListener(DramaDetailClickListener(this, 3))
        mViewBinding.rlZan.setOnClickListener(DramaDetailClickListener(this, 4))
        mViewBinding.tvList.setOnClickListener(DramaDetailClickListener(this, 5))
        mViewBinding.tvMore.setOnClickListener(DramaDetailClickListener(this, 6))
        mViewBinding.beiShu.setOnClickListener(DramaDetailClickListener(this, 7))

    }

    /**
     * Destroys the SDK widget, then scans every VideoRecord. Each record whose videoId equals
     * group_id triggers an updateAll of all rows with that id. When none matches, a new record is
     * saved, so one duration ends up stored per group_id.
     */
    override fun onDestroy() {
        super.onDestroy()
        dpWidget?.destroy()
        var isModify = false
        LitePal.findAll(VideoRecord::class.java).forEach {
            if (it.videoId == group_id) {
                val videoRecord = VideoRecord()
                videoRecord.videoId = group_id
                videoRecord.duration = duration.toLong()
                videoRecord.updateAll(
                    "videoId = ?", group_id.toString()
                )
                isModify = true
            }
        }
        if (isModify.not()) {
            val videoRecord = VideoRecord()
            videoRecord.videoId = group_id
            videoRecord.duration = duration.toLong()
            videoRecord.save()
        }
        // 销毁Banner广告
        mBannerAd?.destroy()
    }

    /**
     * Reports history only when an episode index is known.
     */
    override fun onPause() {
        super.onPause()
        if (current != -1) {
            commitHistory((current + 1).toString())
        }
    }

    /**
     * Forwards onResume to the widget's fragment, shows the coin icon that onStop removes, and
     * resets the read timer so time away from the screen is not counted.
     */
    override fun onResume() {
        super.onResume()
        dpWidget?.fragment?.onResume()
        TaskHelper.requestCoinIcon(window.decorView as ViewGroup, 0, true)
        startReadTime = System.currentTimeMillis()

    }

    override fun onStop() {
        super.onStop()
        TaskHelper.removeTaskIcon(window.decorView as ViewGroup)
    }

    fun setBanner() {
    }

    /**
     * Attaches the interaction and dislike listeners, then replaces fmContent's children with the
     * ad's view when that view exists.
     */
    private fun showBanner() {
        if (mBannerAd != null) {
            mBannerAd!!.setExpressInteractionListener(AdInteractionListener(this))
            mBannerAd!!.setDislikeCallback(this, DramaDislikeCallback(this))
            val bannerView: View? = mBannerAd!!.expressAdView
            if (bannerView != null) {
                if (mViewBinding.fmContent != null) {
                    mViewBinding.fmContent.removeAllViews()
                    mViewBinding.fmContent.addView(bannerView)
                }
            }
        }
    }

    /**
     * Parses a comma-separated list: "3,5,8" gives [3, 5, 8] and "" gives an empty list. Spaces or
     * other text, as in "3, 5", make toInt throw NumberFormatException.
     */
    fun String.toNumberList(): List<Int> {
        return if (isEmpty()) {
            emptyList()
        } else {
            split(",").map(String::toInt)
        }
    }

    /**
     * Shows playGroup with the 300 ms fade-in only when it is not already visible.
     */
    fun startFadeIn() {
        if (mViewBinding != null && mViewBinding.playGroup != null && mShowAnim != null
            && mViewBinding.playGroup.visibility != View.VISIBLE
        ) {
            mViewBinding.playGroup.visibility = View.VISIBLE
            mViewBinding.playGroup.startAnimation(mShowAnim)
        }
    }

    /**
     * Cancels any pending hide before posting a new one, so at most one is queued. When not
     * playing, nothing is posted and a hide already queued stays queued.
     */
    fun startFadeOut() {
        if (isPlaying) {
            stopFadeOut()
            if (mViewBinding != null && mViewBinding.playGroup != null) {
                mViewBinding.playGroup.postDelayed(mFadeOut, 4000L)
            }
        }
    }

    fun stopFadeOut() {
        if (mViewBinding != null && mViewBinding.playGroup != null) {
            mViewBinding.playGroup.removeCallbacks(mFadeOut)
        }
    }

    /**
     * Opens a bottom popup of speed choices with the current speed pre-checked.
     * SpeedSelectListener gets both the activity and the popup to handle a new choice.
     */
    fun showBeiShuDialog() {

        val view = object : BottomPopupView(this) {
            override fun getImplLayoutId(): Int {
                return R.layout.dialog_video_beisu
            }

            override fun onCreate() {
                val group = findViewById<RadioGroup>(R.id.group)

                if (currentSpeed == 1.0f) {
                    group.check(R.id.b1)
                } else if (currentSpeed == 1.25f) {
                    group.check(R.id.b2)
                } else if (currentSpeed == 1.5f) {
                    group.check(R.id.b3)
                } else if (currentSpeed == 1.75f) {
                    group.check(R.id.b4)
                } else if (currentSpeed == 2.0f) {
                    group.check(R.id.b5)
                } else if (currentSpeed == 3.0f) {
                    group.check(R.id.b6)
                }
                findViewById<View>(R.id.iv_dialogcountsclose)
                    .setOnClickListener { dismiss() }
                group.setOnCheckedChangeListener(
                    SpeedSelectListener(this@DramaDetailActivity, this)
                )
            }
        }
        // The popup is capped at the screen width and uses the night main colour for the
        // navigation bar.
        XPopup.Builder(this)
            .navigationBarColor(getColor(R.color.main_color_night))
            .maxWidth(DensityUtils.getScreenWidth(this@DramaDetailActivity))
            .asCustom(view)
            .show()

    }

    /**
     * The !! reads of introduceBack rely on list becoming non-empty only in getIntroduce, where
     * introduceBack is set at the same time. Nothing happens until videoDetail is loaded as well.
     */
    fun showList() {
        if (list.size == 0) {
            return
        }

        videoDetail?.let { detail ->

            val videoBack = VideoBack().apply {
                classify = introduceBack!!.classify
                name = introduceBack!!.name
                desc = introduceBack!!.introduce
                cover = introduceBack!!.cover
                totalEpisode = detail.totalEpisode
            }

            // Passes the current index with the episode list; DispatchCallback with code 1 handles
            // the popup's result.
            PopupManager.showCoinVideo(
                this@DramaDetailActivity,
                list,
                current,
                videoBack,
                DispatchCallback(
                    this@DramaDetailActivity,
                    1
                )
            )
        }
    }

}

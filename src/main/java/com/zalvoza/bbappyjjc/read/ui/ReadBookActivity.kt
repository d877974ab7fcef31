/*
 * Hosts the reading screen. onCreate reads the book and title details from the intent, registers
 * itself as EditorSettings' host, applies the saved background and wires the menu, then asks the
 * server for the title's detail. Menu buttons hand chapter moves to EditorSettings and open popups
 * for the catalogue and the settings, while configs posted as "upConfig" restyle and redraw the
 * page view. updateCollectState sends a collect or cancel request and, on success, sets isCollect
 * and the menu's collect mark.
 */
package com.zalvoza.bbappyjjc.read.ui

import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickHandler
import com.bytedance.sdk.commonsdk.biz.proguard.callback.IdleTaskDispatcher
import com.bytedance.sdk.commonsdk.biz.proguard.collect.AdCallback
import com.bytedance.sdk.commonsdk.biz.proguard.collect.CancelCollectCallback
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils
import com.bytedance.sdk.commonsdk.biz.proguard.reading.ReadBookErrorHandler
import com.bytedance.sdk.commonsdk.biz.proguard.reading.ReadBookDetailErrorHandler
import com.bytedance.sdk.commonsdk.biz.proguard.reading.ReadBookResponseHandler
import com.bytedance.sdk.commonsdk.biz.proguard.reading.VideoDetailResponseHandler
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder
import com.bytedance.sdk.commonsdk.biz.proguard.support.EditorSettings
import com.jeremyliao.liveeventbus.LiveEventBus
import com.library.net.bean.CollectRequestBean
import com.library.net.bean.DetailBodyBean
import com.library.net.bean.VideoDetailBack
import com.library.net.http.ApiService
import com.lxj.xpopup.XPopup
import com.zalvoza.bbappyjjc.dialog.CancelCollectDialog
import com.zalvoza.bbappyjjc.dialog.CollectDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The novel reader: opens the downloaded book named by "bookUrl" at its saved page, with the
 * detail of the title ("videoId", "typeId", "name", "cover") for collecting and sharing.
 */
class ReadBookActivity : BaseReadBookActivity(), EditorSettings.CallBack {

    companion object {
        /** Collects the title (action 1) or cancels it (0). */
        @JvmStatic
        fun updateCollectState(activity: ReadBookActivity, action: Int) {
            // Every response goes to ReadBookResponseHandler first. isCollect changes only when
            // the response counts as successful and its code is 200, so a failed request leaves
            // the menu as it was. The request runs on the io scheduler and the result is handled
            // on the main thread, where the views can be updated.
            val requestBean = CollectRequestBean()
            requestBean.action = action
            requestBean.id = activity.videoId
            requestBean.typeId = activity.typeId
            activity.apiService.collectMovie(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    ReadBookResponseHandler(activity).invoke(it)
                    if (ResponseUtils.isSuccess(it) && it.code == 200) {
                        activity.isCollect = action == 1
                        activity.binding.readMenu.setCollect(activity.isCollect)
                    }
                }, ReadBookErrorHandler(activity)::invoke)
        }
    }

    var bookUrl = ""
    var videoId = 0
    var typeId: String? = null
    var cover: String? = null
    /**
     * Not assigned in this class; reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var videoDetailBack: VideoDetailBack
    var currentIndex = 0
    var isCollect = false
    @JvmField
    var pageCount = 0
    /**
     * Fetched through RepositoryHolder on every access rather than stored.
     */
    val apiService: ApiService get() = RepositoryHolder.repository.getApiService()
    lateinit var mErrorManager: ResponseUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to an empty bookUrl and a videoId of 0; typeId and cover stay
        // null.
        bookUrl = intent.getStringExtra("bookUrl") ?: ""
        videoId = intent.getIntExtra("videoId", 0)
        typeId = intent.getStringExtra("typeId")
        cover = intent.getStringExtra("cover")
        mErrorManager = ResponseUtils.initialize(this, apiService)
        EditorSettings.hostActivity = this
        updateBackground(ReadBookConfig.durConfig.bgStr)
        binding.readView.refreshBackground()
        initMenu()
        // The observer is bound to this activity's lifecycle. Style is refreshed before content so
        // the page is redrawn with the new text settings.
        LiveEventBus.get<ArrayList<Int>>("upConfig").observe(this) {
            binding.readView.refreshStyle()
            binding.readView.refreshContent()
        }
        Looper.myQueue().addIdleHandler(IdleTaskDispatcher(this, 22))
        val detailBodyBean = DetailBodyBean()
        detailBodyBean.id = videoId
        detailBodyBean.typeId = typeId
        // The detail request uses the same threading as the collect request: sent on the io
        // scheduler, handled on the main thread.
        apiService.videoDetail(detailBodyBean).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(VideoDetailResponseHandler(this, true)::invoke, ReadBookDetailErrorHandler(this)::invoke)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only while this activity is still the host. If reader A is followed by reader B,
        // A's later destruction leaves B registered.
        if (EditorSettings.hostActivity === this) EditorSettings.hostActivity = null
    }

    fun initMenu() {
        val menu = binding.readMenu
        menu.tvTitle.text = intent.getStringExtra("name")
        menu.tvBack.setOnClickListener { finish() }
        // The dialog shown depends on isCollect at the moment of the tap, so it follows the state
        // that updateCollectState last set.
        menu.tvCollect.setOnClickListener {
            // Both go through their confirm dialog, as on the detail screens (the dialogs' type 5).
            if (isCollect) {
                CancelCollectDialog().also { it.listener = CancelCollectCallback(this, 5) }.show(supportFragmentManager, "cancelcollect")
            } else {
                CollectDialog().also { it.listener = AdCallback(this, 5) }.show(supportFragmentManager, "collect")
            }
        }
        menu.tvPre.setOnClickListener { EditorSettings.moveToPrevChapter() }
        menu.tvNext.setOnClickListener { EditorSettings.moveToNextChapter() }
        menu.tvCatalog.setOnClickListener { XPopup.Builder(this).asCustom(MyListPopup(this)).show() }
        menu.tvSetting.setOnClickListener(ClickHandler(ReadBookOpenSettingClick(this), 26))
        // A tap in the middle of the page shows or hides this menu.
        binding.readView.onCenterClick = { menu.toggleMenu() }
    }

    fun onOpenSetting() {
        XPopup.Builder(this).asCustom(ReadSettingPopup(this)).show()
    }

    override fun upContent(resetPageOffset: Boolean) {
        binding.readView.upContent()
    }

    fun showContent() {
        LoadingUtils.dismiss()
    }

    fun updatePageAnim(resetPageOffset: Boolean) {
        binding.readView.refresh(resetPageOffset)
    }

    fun updateBarColor(color: Int) {
        // Colours the navigation bar, not the status bar.
        window.navigationBarColor = color
    }

    fun updateBackground(bgStr: String) {
        // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for anything else.
        window.decorView.setBackgroundColor(Color.parseColor(bgStr))
    }
}

package com.zalvoza.bbappyjjc.read.ui

import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils
import android.app.AlertDialog
import android.os.Bundle
import android.os.Looper
import android.view.Gravity
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.commonsdk.biz.proguard.callback.IdleTaskDispatcher
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.EpisodeAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.EpisodePopupWindow
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.PopupDismissListener
import com.bytedance.sdk.commonsdk.biz.proguard.paging.PageDirection
import com.bytedance.sdk.commonsdk.biz.proguard.reading.ComicChangeSourceMenuAction
import com.bytedance.sdk.commonsdk.biz.proguard.reading.ComicEpisodeCallback
import com.bytedance.sdk.commonsdk.biz.proguard.reading.ComicMenuToggle
import com.bytedance.sdk.commonsdk.biz.proguard.reading.ComicRefreshMenuAction
import com.bytedance.sdk.commonsdk.biz.proguard.reading.DetailResponseConsumer
import com.bytedance.sdk.commonsdk.biz.proguard.reading.ResponseHandler
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder
import com.bytedance.sdk.commonsdk.biz.proguard.support.EditorSettings
import com.library.net.bean.CollectRequestBean
import com.library.net.bean.DetailBodyBean
import com.library.net.bean.VideoDetailBack
import com.library.net.http.ApiService
import com.zalvoza.bbappyjjc.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The comic reader: shows the pictures of the downloaded episode named by "bookUrl" page by
 * page; the menu picks another episode or source, which is downloaded and shown in turn.
 */
class ReadComicActivity : BaseReadComicActivity(), EditorSettings.CallBack, PopupMenu.OnMenuItemClickListener {

    companion object {
        /** Collects the comic (action 1) or cancels it (2). */
        @JvmStatic
        fun updateCollectState(activity: ReadComicActivity, action: Int) {
            // Sends the action as given. isCollect changes only on a successful response with code
            // 200; errors go to ResponseHandler.
            val requestBean = CollectRequestBean()
            requestBean.action = action
            requestBean.id = activity.contentId
            requestBean.typeId = activity.typeId
            activity.apiService.collectMovie(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Any action other than 1 leaves the comic not collected.
                    if (ResponseUtils.isSuccess(it) && it.code == 200) activity.isCollect = action == 1
                }, ResponseHandler(activity, 2))
        }
    }

    @JvmField
    var videoId = 0
    @JvmField
    var contentId = 0
    var typeId: String? = null
    var cover: String? = null
    @JvmField
    var videoDetail: VideoDetailBack? = null
    var currentEpisodeIndex = 0
    @JvmField
    var episodeIndex = 0
    @JvmField
    var episodeId = 0
    private var playerId: String? = null
    var lastLoadTime = 0L
    var epubLoading = false
    var isLoading = false
    @JvmField
    var extraEnabled = false
    var flagSet = false
    var isCollect = false
    val chapterIndex: Int get() = episodeIndex
    val apiService: ApiService get() = RepositoryHolder.repository.getApiService()
    lateinit var mErrorManager: ResponseUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoId = intent.getIntExtra("videoId", 0)
        // Collect and detail requests use contentId, which starts as the videoId from the intent.
        contentId = videoId
        typeId = intent.getStringExtra("typeId")
        cover = intent.getStringExtra("cover")
        mErrorManager = ResponseUtils.initialize(this, apiService)
        // Set before loading, so EditorSettings calls back into this activity.
        EditorSettings.hostActivity = this
        binding.readView.refreshBackground()
        val menu = binding.readMenu
        // A missing name shows an empty title.
        menu.text = intent.getStringExtra("name") ?: ""
        menu.tvBack.setOnClickListener { finish() }
        menu.tvEpisodes.setOnClickListener { showEpisodes() }
        menu.tvChangeSource.setOnClickListener { ComicChangeSourceMenuAction(this).invoke(it) }
        menu.tvRefresh.setOnClickListener { ComicRefreshMenuAction(this).invoke(it) }
        binding.readView.onCenterClick = ComicMenuToggle(binding)
        // The dispatcher runs when the main thread's queue next runs empty.
        Looper.myQueue().addIdleHandler(IdleTaskDispatcher(this, 23))
        // Mode 1 fetches the detail only; no episode is downloaded at start.
        loadContent(1, contentId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only if no other reader has taken hostActivity since.
        if (EditorSettings.hostActivity === this) EditorSettings.hostActivity = null
    }

    /** Asks for the episode's detail; mode 2 then downloads the episode and shows it. */
    fun loadContent(mode: Int, contentId: Int) {
        val detailBodyBean = DetailBodyBean()
        detailBodyBean.id = contentId
        detailBodyBean.typeId = typeId
        // Null until a source is picked in the menu.
        detailBodyBean.playerId = playerId
        // An episodeId of 0 means none, so the field is left out; otherwise it is sent as a
        // string.
        if (episodeId != 0) detailBodyBean.episodeId = episodeId.toString()
        // Responses are handled on the main thread, and the consumer is told the mode.
        apiService.videoDetail(detailBodyBean).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DetailResponseConsumer(this, mode), ResponseHandler(this, 0))
    }

    /** Refreshes the detail of the episode picked, without downloading it. */
    fun loadExtra() {
        loadContent(1, contentId)
    }

    fun turnPage(direction: PageDirection) {
        binding.readView.fillPage(direction)
    }

    fun updatePageAnim(resetPageOffset: Boolean) {
        binding.readView.refresh(resetPageOffset)
    }

    override fun upContent(resetPageOffset: Boolean) {
        binding.readView.upContent()
    }

    private fun showEpisodes() {
        // Nothing opens until the detail has arrived.
        val detail = videoDetail ?: return
        val popup = EpisodePopupWindow(this)
        popup.context = this
        popup.episodes = detail.episodeList
        // A copy, so changing the popup's order leaves the detail's list as it is.
        popup.items = ArrayList(detail.episodeList)
        popup.selectedIndex = episodeIndex
        popup.ascending = true
        popup.callback = ComicEpisodeCallback(this, detail)
        popup.adapter = EpisodeAdapter(popup)
        popup.adapter.setList(popup.items)
        popup.recyclerView = RecyclerView(this)
        // Four episodes per row.
        popup.recyclerView.layoutManager = GridLayoutManager(this, 4)
        popup.recyclerView.adapter = popup.adapter
        popup.contentView = popup.recyclerView
        // Full screen width, half the screen height.
        popup.width = resources.displayMetrics.widthPixels
        popup.height = resources.displayMetrics.heightPixels / 2
        popup.setOnDismissListener(PopupDismissListener(popup, 0))
        popup.setWindowAlpha(0.5f)
        popup.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_change_source -> {
                // Without a source list nothing opens, but the click still counts as handled.
                val sources = videoDetail?.moviePlayerList ?: return true
                AlertDialog.Builder(this)
                    .setItems(sources.map { it.moviePlayerName }.toTypedArray()) { _, which ->
                        playerId = sources[which].id.toString()
                        // Mode 2 fetches the detail with the new source, then downloads and shows
                        // the episode.
                        loadContent(2, contentId)
                    }
                    .show()
            }
            // Downloads the current episode again with the current source.
            R.id.menu_refresh_dur -> loadContent(2, contentId)
        }
        // Every item counts as handled, unknown ids included.
        return true
    }
}

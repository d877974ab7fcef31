/*
 * Routes callbacks from many listener interfaces back to one receiver object. Each adapter holds
 * only the constructor's instance and callType. Every callback casts instance to the type its
 * interface expects, then forwards to it or works on its fields. Item clicks and result callbacks
 * have several possible receivers, so callType chooses the branch; the other interfaces always
 * assume one fixed receiver type. The casts are unchecked, so a mismatched instance and callType
 * pair fails with ClassCastException only when that callback fires, not when the adapter is built.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks

import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.Surface
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.android.cast.dlna.dmc.DLNACastManager
import org.jupnp.model.meta.Device
import com.petterp.floatingx.listener.provider.IFxHolderProvider
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper
import com.bytedance.sdk.commonsdk.biz.proguard.listen.ListenPlayer
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bytedance.sdk.djx.IDJXReportDelegate
import com.bytedance.sdk.nov.api.model.NovStory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.library.net.bean.BalanceBean
import com.library.net.bean.CheckTypeBack
import com.library.net.bean.RankListBack
import com.library.net.bean.VideoBack
import com.library.net.bean.WelfareBean
import com.library.net.http.ApiFactory
import com.library.net.http.TokenInterceptor
import com.petterp.floatingx.view.FxViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.ss.texturerender.VideoSurface
import com.ss.ttvideoengine.TTVideoEngineImpl
import com.ss.ttvideoengine.strategy.StrategyManager
import com.ss.ttvideoengine.strategy.preload.PreloadListener
import com.ss.ttvideoengine.strategy.preload.StrategyPreload
import com.zalvoza.bbappyjjc.App
import com.zalvoza.bbappyjjc.R
import com.zalvoza.bbappyjjc.activity.SplashActivity
import com.zalvoza.bbappyjjc.activity.book.BookDetailActivity
import com.zalvoza.bbappyjjc.activity.book.ComicDetailActivity
import com.zalvoza.bbappyjjc.activity.cash.TXActivity
import com.zalvoza.bbappyjjc.activity.login.WxBindPasswordActivity
import com.zalvoza.bbappyjjc.activity.search.SearchActivity
import com.zalvoza.bbappyjjc.activity.search.SearchInputActivity
import com.zalvoza.bbappyjjc.activity.setting.AboutusActivity
import com.zalvoza.bbappyjjc.activity.video.PopupHolderCallback
import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity
import com.zalvoza.bbappyjjc.activity.video.VideoTypeListActivity
import com.zalvoza.bbappyjjc.databinding.FmHomeNovelBinding
import com.zalvoza.bbappyjjc.fragment.MineFragment
import com.zalvoza.bbappyjjc.fragment.MoneyFragment
import com.zalvoza.bbappyjjc.fragment.RankContentFragment
import com.zalvoza.bbappyjjc.fragment.SearchRankFragment
import com.zalvoza.bbappyjjc.fragment.collect.StoryHistoryHomement
import com.zalvoza.bbappyjjc.fragment.recommend.JCVipFragment
import com.zalvoza.bbappyjjc.listener.ListenerDetailActivity
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity
import com.zalvoza.bbappyjjc.view.CodeEditText

/**
 * Shared callback bridge: [instance] is the receiver, and [callType] picks the target
 * for the interfaces that several callers implement through this class.
 */
class ListenerAdapter(
    @JvmField val instance: Any,
    @JvmField val callType: Int
) : VideoSurface.OnSetSurfaceListener,
    PreloadListener,
    ItemClickListener,
    CodeEditText.OnTextFinishListener,
    IDJXReportDelegate,
    TokenInterceptor.OnTokenExpiredListener,
    TabLayoutMediator.TabConfigurationStrategy,
    OnRefreshListener,
    IFxHolderProvider {

    /**
     * Treats instance as a ListenPlayer and redraws the floating view from its current state. It
     * loads the cover image and sets the play or stop icon once per bind, so the icon reflects the
     * playing state at the moment of binding.
     */
    override fun onBind(holder: FxViewHolder) {
        val listener = instance as ListenPlayer
        val img: ImageView = holder.view.findViewById(R.id.img)
        // Glide is tied to the application context, so the request follows the app's lifetime
        // rather than the floating view's. The image is downsampled to cover the target, passed
        // through CenterCrop and then CenterInside, and cross-faded in over 300 ms.
        Glide.with(App.instance).load(listener.videoDetail.cover)
            .downsample(DownsampleStrategy.CENTER_OUTSIDE)
            .transform(CenterCrop(), CenterInside())
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .into(img)
        val playview: ImageView = holder.view.findViewById(R.id.play)
        // While playing, the stop icon is shown; otherwise the play icon is shown.
        if (listener.isPlaying()) {
            playview.setImageResource(R.drawable.ic_listener_f_stop)
        } else {
            playview.setImageResource(R.drawable.ic_listener_f_play)
        }
    }

    /* Left out of the build (README, "Parts of first-commit files left out").
    override fun run(canvas: Canvas) {
        NavigationView.a(instance as NavigationView, canvas)
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(result: Any?): Task<Any?> {
        return ConfigFetchHandler.b(
            instance as ConfigFetchHandler.FetchResponse,
            result as ConfigContainer
        ) as Task<Any?>
    }

    override fun then(task: Task<Any?>): Any? {
        return FirebaseRemoteConfig.d(instance as Task<*>, task)
    }

    override fun apply(input: Any?): Any? {
        return EventGDTLogger.a(instance as EventGDTLogger, input as SessionEvent)
    }
    */

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh first clears the no-more-data flag and turns load-more back on. An
        // earlier paging run may have switched both off when it ran out of pages.
        val fragment = instance as JCVipFragment
        (fragment.binding as FmHomeNovelBinding).refreshLayout.setNoMoreData(false)
        (fragment.binding as FmHomeNovelBinding).refreshLayout.setEnableLoadMore(true)
        // pageIndex must be reset before lazyLoad so that the reload fetches page 1 instead of
        // continuing from the last page.
        fragment.pageIndex = 1
        fragment.lazyLoad()
    }

    /**
     * Dispatches on callType to the screen that created this adapter. Any value not listed, 27 for
     * example, falls through to the ListenerPlayActivity cast.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (callType) {
            8 -> BookDetailActivity.onRecommendItemClick(instance as BookDetailActivity, adapter, position)
            9 -> ComicDetailActivity.onRecommendItemClick(instance as ComicDetailActivity, adapter, position)
            11 -> {
                // Single-choice selection: every BalanceBean is unchecked and then only the tapped
                // one is checked. Tapping position 2 of 4 leaves index 2 checked and sets
                // selectedIndex to 2.
                val activity = instance as TXActivity
                val balances = activity.withdrawItems
                for (balance in balances) {
                    (balance as BalanceBean).isCheck = false
                }
                (balances[position] as BalanceBean).isCheck = true
                activity.selectedIndex = position
                // A full refresh is used because two rows change at once, the old selection and
                // the new one.
                adapter.notifyDataSetChanged()
            }

            13 -> SearchActivity.onTipSelected(instance as SearchActivity, position)
            14 -> SearchInputActivity.onSearchTipClick(instance as SearchInputActivity, position)
            15 -> AboutusActivity.onItemClick(instance as AboutusActivity, adapter, position)
            17 -> {
                // Handles choosing a cast device from the popup's list; the device state itself is
                // kept on the owning VideoDetailActivity.
                val popupView = instance as VideoDetailActivity.MovieTPFullScreenPopupView
                val activity = popupView.activity
                val previous = activity.device
                // Release the previously chosen device before switching
                if (previous != null) {
                    DLNACastManager.getInstance().disconnectDevice(previous)
                }
                // The tapped entry becomes the current device before the list refresh, so the rows
                // redraw against the new choice.
                activity.device = adapter.data[position] as Device<*, *, *>
                adapter.notifyDataSetChanged()
                val device = activity.device!!
                val listener = PopupHolderCallback(popupView)
                // Connection events go through PopupHolderCallback, which wraps this popup, and
                // the returned controller is stored on the activity.
                activity.rendererController = DLNACastManager.getInstance().connectDevice(device, listener)
            }

            18 -> {
                val activity = instance as VideoTypeListActivity
                // The position indexes activity.items rather than adapter.data, so the two lists
                // must stay in the same order.
                TaskHelper.openDetail(activity, activity.items[position] as VideoBack)
            }

            20 -> {
                val fragment = instance as MineFragment
                TaskHelper.openDetail(fragment.context, fragment.historyList[position] as VideoBack)
            }

            21 -> {
                val fragment = instance as MoneyFragment
                // isFastClick is checked first; thanks to short-circuiting, checkLogin is not
                // reached for a rapid repeat tap. Only a non-fast tap by a logged-in user opens
                // the detail.
                if (!TaskHelper.isFastClick() && TaskHelper.checkLogin()) {
                    // The detail request carries only the id taken from the tapped ShortBean.
                    val back = VideoBack()
                    back.id = (fragment.videoItems[position] as WelfareBean.ShortBean).id
                    TaskHelper.openDetail(fragment.context, back)
                }
            }

            23 -> {
                val fragment = instance as SearchRankFragment
                val back = adapter.data[position] as RankListBack
                val video = VideoBack()
                // The numeric rank id becomes a string movieId, so id 42 gives "42"; typeId is
                // copied unchanged.
                video.movieId = "${back.id}"
                video.typeId = back.typeId
                TaskHelper.openDetail(fragment.context, video)
            }

            24 -> {
                val homement = instance as StoryHistoryHomement
                // requireActivity throws if the fragment is detached when the click arrives.
                TaskHelper.requestStoryAd(homement.requireActivity(), homement.items[position] as NovStory)
            }

            // Like the other recommendation branches, this hands the adapter and position to a
            // static handler on the activity.
            26 -> ListenerDetailActivity.onRecommendItemClick(instance as ListenerDetailActivity, adapter, position)
            else -> ListenerPlayActivity.onRecommendItemClick(instance as ListenerPlayActivity, adapter, position)
        }
    }

    /* Left out of the build (README, "Parts of first-commit files left out").
    override fun onActivityResult(result: Any?) {
        val activity = instance as BookInfoEditActivity
        val uri = (result as ActivityResultData).uri
        if (uri != null) {
            val success = ImportSuccessCallback(activity, uri)
            try {
                if (!PermissionHolder.isContentUri(uri)) {
                    val request = PermissionRequest()
                    request.addPermissions(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                    request.setTip(R.string.get_storage_per)
                    request.setCallback(ImportPermissionCallback(activity, uri, success))
                    request.request()
                    return
                }
                val file = DocumentFile.fromSingleUri(activity, uri)
                    ?: throw NoStackTraceException("\u672a\u83b7\u53d6\u5230\u6587\u4ef6")
                val content = DocumentHelper.fromDocumentFile(file)
                activity.contentResolver.openInputStream(uri)!!.use { stream ->
                    success.invoke(content, stream)
                }
            } catch (e: Exception) {
                PermissionHolder.toast(activity, "\u8bfb\u53d6Uri\u51fa\u9519\n" + e.localizedMessage)
                if (e is SecurityException) {
                    throw e
                }
            }
        }
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val watcher = instance as StatusBarWatcher
        val stableInsetTop = insets.stableInsetTop
        val config = watcher.config
        if (config.statusBarHeight != stableInsetTop) {
            config.reset()
            val current = watcher.config
            LogUtil.d(
                "System--StatusBar---old-(" + current.statusBarHeight + "),new-(" +
                    stableInsetTop + "))"
            )
            current.statusBarHeight = stableInsetTop
        }
        return insets
    }

    */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // TabLayoutMediator calls this once per tab. Each tab's title is the name of the
        // CheckTypeBack at the same position, so checkTypes must have at least as many entries as
        // there are tabs.
        tab.setText(((instance as RankContentFragment).checkTypes[position] as CheckTypeBack).name)
    }

    override fun onEnter(context: Context, id: Long) {
        // Forwards the enter report, with its context and id, to the drama detail screen.
        DramaDetailActivity.onReportTMEnter(instance as DramaDetailActivity, context, id)
    }

    override fun onResult(code: Int, message: String) {
        // callType 6 routes the result to StrategyManager; every other value routes it to
        // StrategyPreload.
        when (callType) {
            6 -> StrategyManager.e(instance as StrategyManager, code, message)
            else -> StrategyPreload.a(instance as StrategyPreload, code, message)
        }
    }

    override fun onSetSurface(
        surface: VideoSurface, mSurface: Surface?
    ): Int {
        // The int returned to the surface comes straight from the engine call.
        return TTVideoEngineImpl.g(
            instance as TTVideoEngineImpl,
            surface,
            mSurface
        )
    }

    override fun onTextFinish(text: CharSequence?, length: Int) {
        // The length argument is ignored; only the entered text is passed on for submission.
        WxBindPasswordActivity.onToSubmit(instance as WxBindPasswordActivity, text)
    }

    override fun onTokenExpired() {
        // Locking on the repository makes concurrent expiry callbacks run one at a time. The first
        // one empties the stored token, so any that enter later find it empty and do nothing.
        val repository = instance as RemoteRepository
        synchronized(repository) {
            // Clear the stored login and restart the app from the splash screen
            if (!TextUtils.isEmpty(AdConfigKeyResolver.getLoginToken(PreferenceManager.getDefaultSharedPreferences(App.instance)))) {
                val editor = PreferenceManager.getDefaultSharedPreferences(App.instance).edit()
                // commit writes synchronously, so the emptied token is saved before the process is
                // killed a few lines below; a deferred write could be lost.
                editor.putString("login_header_token", "")
                editor.commit()
                // Clears cached user, welfare and withdrawal data and the in-memory header token,
                // so nothing from the expired session stays in memory.
                repository.userInfo = null
                repository.welfareResponse = null
                repository.withdrawalConfig = null
                ApiFactory.apiHeaderToken = ""
                val intent = Intent(App.instance, SplashActivity::class.java)
                // NEW_TASK is required because the activity is started from the application
                // context rather than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                App.instance.startActivity(intent)
                // The process ends right after the splash screen is launched, so the app restarts
                // from scratch with no login.
                android.os.Process.killProcess(android.os.Process.myPid())
                System.exit(0)
            }
        }
    }
}

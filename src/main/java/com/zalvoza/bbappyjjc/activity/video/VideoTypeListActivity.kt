/*
 * Shows one category as a three-column grid under a square banner, with a header holding the title
 * and description, plus pull-to-refresh and load-more. initView reads the category id, title,
 * description and cover from the intent and wires the views. bodyMethod then requests the first
 * page and fetches platform data. Page requests run on an IO thread and deliver on the main
 * thread. The static onRequestSuccess and onRequestError take the activity and update its items,
 * adapter, page counter, status page and refresh indicators.
 */
package com.zalvoza.bbappyjjc.activity.video

import android.content.Context
import com.kingja.loadsir.core.LoadSir
import com.kingja.loadsir.core.LoadService
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ReloadDispatcher
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ResponseHandler
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks.ListenerAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.MultiTypeAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.callback.CallbackAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.drama.GlideScrollListener
import com.bytedance.sdk.commonsdk.biz.proguard.drama.ResultConsumer
import com.bytedance.sdk.commonsdk.biz.proguard.drama.ShareTaskPopup
import com.bytedance.sdk.commonsdk.biz.proguard.drama.ToolbarClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils
import com.bytedance.sdk.commonsdk.biz.proguard.request2.EmptyStatePage
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder
import com.library.net.bean.BasePageBean2
import com.library.net.bean.BaseResponse
import com.library.net.bean.ListBack
import com.library.net.bean.PlatFormBack
import com.zalvoza.bbappyjjc.R
import com.zalvoza.bbappyjjc.base.BaseActivity
import com.zalvoza.bbappyjjc.databinding.AcTypelistnewBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VideoTypeListActivity : BaseActivity<AcTypelistnewBinding>() {
    private lateinit var adapter: MultiTypeAdapter
    /**
     * Backing list for MultiTypeAdapter; a first-page response clears it and every successful
     * response appends to it.
     */
    val items = java.util.ArrayList<Any>()
    @JvmField var platformResult: PlatFormBack? = null
    private var title: String? = null
    private var description: String? = null
    private var coverUrl: String? = null
    /**
     * A response with fewer records than this marks the end of paging.
     */
    private val pageSize = 40
    /**
     * Always true, so the status-page checks depend only on whether items is empty.
     */
    private val showStatusViews = true
    lateinit var statusManager: LoadService<*>
    @JvmField var observer: ShareTaskPopup? = null
    /**
     * Sent as the request condition; it is 0 when the intent has no "id" extra.
     */
    private var categoryId = 0

    override fun initHeadView(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun initView() {
        // LoadSir registers the scroll view as the area that status pages replace, and
        // ReloadDispatcher is its reload listener.
        statusManager =
            LoadSir.getDefault().register(mViewBinding.scrollView, ReloadDispatcher(this, 12))
        // 获取intent
        categoryId = intent.getIntExtra("id", defaultValue)
        title = intent.getStringExtra("title")
        description = intent.getStringExtra("desc")
        coverUrl = intent.getStringExtra("cover")
        Glide.with(mContext).load(coverUrl).into(mViewBinding.ivBanner)
        val sParams = mViewBinding.ivBanner.getLayoutParams() as RelativeLayout.LayoutParams
        val display = windowManager.defaultDisplay
        val size = IntArray(2)
        val point = Point()
        display.getSize(point)
        size[0] = point.x
        size[1] = point.y
        // Both sides take the screen width, so a 1080 by 2340 display gives a 1080 by 1080 banner.
        sParams.height = size[0]
        sParams.width = size[0]
        mViewBinding.ivBanner.setLayoutParams(sParams)
        mViewBinding.titleLayout.leftIv.setOnClickListener(ToolbarClickListener(this, 0))
        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_share_white)
        mViewBinding.titleLayout.rightIv.setOnClickListener(ToolbarClickListener(this, 1))
        mViewBinding.recyclerview.setLayoutManager(GridLayoutManager(mContext, 3))
        adapter = MultiTypeAdapter(this, items).also { mViewBinding.recyclerview.setAdapter(it) }!!
        mViewBinding.recyclerview.setHasFixedSize(true)
        mViewBinding.recyclerview.setItemViewCacheSize(20)
        mViewBinding.recyclerview.setDrawingCacheEnabled(true)
        mViewBinding.recyclerview.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        // With no item animator, notifyDataSetChanged redraws the grid without change animations.
        mViewBinding.recyclerview.setItemAnimator(null)
        mViewBinding.recyclerview.addOnScrollListener(GlideScrollListener(this))
        var headView = LayoutInflater.from(mContext).inflate(R.layout.layout_top, null)
        var footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview, null)
        var tvType = headView.findViewById<TextView>(R.id.tv_type)!!
        var tvDescription = headView.findViewById<TextView>(R.id.tv_discrib)!!
        tvType.setText(title)
        // A null or empty description shows placeholder text instead.
        if (TextUtils.isEmpty(description)) {
            tvDescription.setText("暂无简介")
        } else {
            tvDescription.setText(description)
        }
        adapter.setHeaderView(headView)
        adapter.setFooterView(footView)
        adapter.setOnItemClickListener(ListenerAdapter(this, 18))
        val refreshLayout = mViewBinding.refreshLayout!!
        refreshLayout.setOnRefreshListener(CallbackAdapter(this, 2))
        refreshLayout.setOnLoadMoreListener(MultiCallbackHandler(this, 27))

    }

    override fun bodyMethod() {
        loadRecommendList()
        // The fetch's return value is kept in platformResult, and ResponseHandler is passed to it
        // as the callback.
        platformResult = RepositoryHolder.repository
            .fetchPlatform(ResponseHandler(this, 2), false)
    }

    /**
     * Requests page pageIndex of categoryId with pageSize rows; the first consumer gets the
     * response and the second any error.
     */
    fun loadRecommendList() {
        val basePageBean2 = BasePageBean2()
        basePageBean2.condition = categoryId
        basePageBean2.pageNum = pageIndex
        basePageBean2.pageSize = pageSize
        apiService.recommendSubList(basePageBean2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
            ResultConsumer(this, 0),
            ResultConsumer(this, 1)
        )
            .isDisposed
    }

    companion object {
        const val defaultValue = 0

        /**
         * Applies one page response to the activity's list, status page and refresh layout.
         */
        @JvmStatic
        fun onRequestSuccess(
            activity: VideoTypeListActivity,
            baseResponse: BaseResponse<*>,
        ) {
            if (ResponseUtils.isSuccess(baseResponse)) {
                val records = (baseResponse.getData() as ListBack<*>).records
                // A first page replaces the list: the empty page is shown when it has no records
                // and the content otherwise, while later pages only append.
                if (activity.pageIndex == 1) {
                    activity.items.clear()
                    if (records.size == 0) {
                        activity.statusManager.showCallback(EmptyStatePage::class.java)
                    } else if (activity.showStatusViews) {
                        activity.statusManager.showSuccess()
                    }
                }
                activity.items.addAll(records)
                activity.adapter.notifyDataSetChanged()
                // For example, 25 of 40 rows ends paging; a full page of 40 keeps load-more open,
                // and a later page with 0 rows adds nothing and then ends it.
                if (records.size < activity.pageSize) {
                    activity.mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else {
                // A server-side failure shows the server's error, and the empty state only while
                // no items are loaded.
                if (activity.showStatusViews && activity.items.isEmpty()) activity.statusManager.showCallback(EmptyStatePage::class.java)
                // Both failure paths call pageIndexMinus, and the success path does not.
                activity.pageIndexMinus()
                ResponseUtils.showError(baseResponse)
            }
            // Both indicators are finished, whichever one started the request.
            activity.mViewBinding.refreshLayout.finishRefresh()
            activity.mViewBinding.refreshLayout.finishLoadMore()
        }

        /**
         * A thrown error shows a fixed toast and then follows the same status, page and indicator
         * steps as a server-side failure.
         */
        @JvmStatic
        fun onRequestError(
            activity: VideoTypeListActivity,
            throwable: Throwable,
        ) {
            throwable.printStackTrace()
            ToastUtils.show(activity.mContext, "网络异常，请稍后再试")
            if (activity.showStatusViews && activity.items.isEmpty()) activity.statusManager.showCallback(EmptyStatePage::class.java)
            activity.pageIndexMinus()
            activity.mViewBinding.refreshLayout.finishRefresh()
            activity.mViewBinding.refreshLayout.finishLoadMore()
        }

        /**
         * Both context getters return the activity's mContext.
         */
        @JvmStatic
        fun getViewContext(activity: VideoTypeListActivity): Context {
            return activity.mContext
        }

        @JvmStatic
        fun getHostContext(activity: VideoTypeListActivity): Context {
            return activity.mContext
        }
    }
}

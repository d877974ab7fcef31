/*
 * Shows a paged three-column grid of history entries filtered by type tabs, with a banner area
 * above it. bodyMethod fetches the tab list into HistoryResponseConsumer codes 0 and 1.
 * loadHistoryPage reads the shared pageIndex and the first selected tab. It sends "StoryType" to
 * NovSdk story history and every other type to the historyList request. refreshData resets paging
 * to the first page and reloads both the banner and the data. onCreateView wraps the view in a
 * LoadSir layout whose reload goes to ReloadDispatcher.
 */
package com.zalvoza.bbappyjjc.fragment.collect;

import android.os.Bundle;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdCodeReader;
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdConfigReader;
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.PicAdReader;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ReloadDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.CallbackAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.CollectActionClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.HistoryAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.HistoryResponseConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.HistoryPicAdClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.TypeItemClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.HistoryFragmentHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.AdLoadListener;
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.nov.api.NovSdk;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kingja.loadsir.core.LoadLayout;
import com.library.net.bean.BaseHistoryPageBean;
import com.library.net.bean.HistoryTypeListBean;
import com.library.net.bean.PicParamsBean;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseFragment;
import com.zalvoza.bbappyjjc.databinding.FmCollectBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;


public class HistoryHomement extends BaseFragment<FmCollectBinding> {


    /**
     * Express banner ad released in onDestroy when it is non-null.
     */
    public TTNativeExpressAd bannerAd;
    public HistoryAdapter adapter;
    /**
     * Raw list backing the grid adapter; final so the adapter built in initView keeps the same
     * list instance for the fragment's life.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Base page number: refreshData sets pageIndex to initialPage + 1, so a refresh always
     * requests page 1.
     */
    public final static int initialPage = 0;
    /**
     * Page size sent with both request paths in loadHistoryPage, 40 entries per request.
     */
    public final int pageSize = 40;
    public HistoryAdapter typeAdapter;
    public boolean hasMore = true;
    /**
     * Type tabs; loadHistoryPage filters by the first entry whose isSelect is true.
     */
    public final ArrayList<HistoryTypeListBean> typeList = new ArrayList<>();
    /**
     * Set in onCreateView; its load layout is the view this fragment returns.
     */
    public LoadService loadService;


    /**
     * Subscription of the most recent non-story page request; each such request overwrites it.
     */
    public Disposable historyDisposable;
    /**
     * End-padding footer inflated in initView; it is removed whenever page 1 is (re)loaded.
     */
    public View footView;

    @Override
    public final void bodyMethod() {
        // Emptied before the request is issued, so stale tabs are gone while the new list is
        // fetched.
        typeList.clear();
        // Runs on the io scheduler and delivers on the main thread; success goes to consumer code
        // 0, errors to code 1.
        Disposable disposable = getApiService().checkTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HistoryResponseConsumer(this, 0), new HistoryResponseConsumer(this, 1));
        disposable.isDisposed();

    }

    @Override
    public final void initView() {

        // The banner is set up before the grid, so the ad request starts as soon as the view is
        // built.
        setupBanner();

        adapter = new HistoryAdapter(this, items, 0);

        // Three items per row.
        TaskHelper.setupGridRecycler(binding.recyclerview, 3);
        binding.recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new TypeItemClickListener(this, 0));
        // Shown by the adapter while items is empty.
        adapter.setEmptyView(R.layout.view_common_empty);

        // Inflated with no parent because the adapter attaches it as a footer below.
        footView = LayoutInflater.from(context).inflate(R.layout.layout_footview_end_padding, null);

        adapter.addFooterView(footView);


        // Edit row uses CollectActionClickListener code 0; code 1 of the same class handles the
        // banner close button.
        binding.llEdit.setOnClickListener(new CollectActionClickListener(this, 0));

        /**
         * 刷新
         */
        binding.refreshLayout.setEnableLoadMore(true);
        // A single listener serves both pull-to-refresh and load-more, via CallbackAdapter code 5.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new CallbackAdapter(this, 5));

    }

    /**
     * Loads the page at pageIndex for the tab whose isSelect is true; with no tab selected it
     * loads nothing.
     */
    public final void loadHistoryPage() {

        BaseHistoryPageBean pageBean = new BaseHistoryPageBean();
        HistoryTypeListBean list = null;
        // Stops at the first selected tab; if several are flagged only the earliest in typeList is
        // used.
        for (HistoryTypeListBean item : typeList) {
            if (item.isSelect) {
                list = item;
                break;
            }
        }


        // The footer is dropped for page 1 before the tab check, so it is removed even when no
        // request follows.
        if (pageIndex == 1) {
            adapter.removeFooterView(footView);
        }

        // With no selected tab nothing is requested and pageIndex is left as it was.
        if (list == null) {
            return;
        }
        // Story history comes from NovSdk with the same pageIndex and pageSize, answered through
        // HistoryFragmentHolder code 0; list.type must be non-null here.
        if (list.type.equals("StoryType")) {
            NovSdk.service().getStoryHistory(pageIndex, pageSize, new HistoryFragmentHolder(this, 0));
        } else {
            // Other types are sent as the condition of a paged request, e.g. after refreshData:
            // condition = tab type, pageNum = 1, pageSize = 40.
            pageBean.condition = list.type;
            pageBean.pageNum = pageIndex;
            pageBean.pageSize = pageSize;
            pageBean.toString();
            // Success is handled by consumer code 2 and errors by code 3, both on the main thread.
            historyDisposable = getApiService().historyList(pageBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HistoryResponseConsumer(this, 2), new HistoryResponseConsumer(this, 3));
        }
    }

    public final void refreshData() {
        // Skips everything when the binding or refresh layout is absent, so a call before the view
        // exists does nothing.
        if (binding != null && binding.refreshLayout != null) {
            adapter.removeFooterView(footView);
            setupBanner();
            // Clears the no-more-data state and re-enables load-more before paging restarts, so
            // the next load-more call is accepted again.
            binding.refreshLayout.setNoMoreData(false);
            binding.refreshLayout.setEnableLoadMore(true);
            // 0 + 1 = 1, the first page.
            pageIndex = initialPage + 1;
            loadHistoryPage();
        }
    }


    /**
     * Chooses one of two banners: an express ad when the config value is "1", otherwise a picture
     * ad if one is configured, else hides the banner row.
     */
    public final void setupBanner() {
        RemoteRepository repository = RepositoryHolder.repository;
        // "1".equals(...) also covers a null config value, which falls through to the picture-ad
        // branch.
        if ("1".equals(AdConfigReader.getValue(repository.userInfo, "BANNER", "HISTORY",
                AdConfigKeyResolver.getTaskConfig(sharedPreferences)))) {

            binding.rlBanner.setVisibility(View.VISIBLE);

            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
            // Requests a slot as wide as the screen less 32 dp and 60 dp tall.
            AdSlot slot = new AdSlot.Builder()
                    .setCodeId(AdCodeReader.getCodeId("BANNER", "HISTORY_BANNER_AD_ID", AdConfigKeyResolver.getTaskIds(sharedPreferences)))
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 32.0F),
                            DensityUtils.dp2px(context, 60.0F))
                    .build();
            // The loaded ad is delivered to AdLoadListener.
            adNative.loadBannerExpressAd(slot, new AdLoadListener(this));
        } else {
            // A null result means no picture ad for this page, and the banner row is hidden.
            PicParamsBean picParams = PicAdReader.getPicParams("HISTORY_PAGE", AdConfigKeyResolver.getPicConfigIds(sharedPreferences));
            if (picParams != null) {
                binding.rlBanner.setVisibility(View.VISIBLE);

                binding.ivClosead.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.fmContent
                        .getLayoutParams();
                // Width-to-height ratio for the ad frame: a frame 792 px wide is laid out 304 px
                // tall.
                layoutParams.dimensionRatio = "792:304";
                binding.fmContent.setLayoutParams(layoutParams);
                binding.ivClosead.setOnClickListener(new CollectActionClickListener(this, 1));

                // A fresh full-size image view is built on every call.
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                image.setLayoutParams(layoutParams1);

                image.setOnClickListener(new HistoryPicAdClickListener(this, picParams));
                // Reports the ad id through reportAdWatch with 0 as soon as the view is built,
                // before the image has loaded.
                repository.reportAdWatch(0, picParams.ad.id);
                // Caches both source and result on disk, shows a placeholder, then center-crops
                // and rounds corners to 6 dp.
                ImageLoader.loadInto(300, Glide.with(getContext()).load(picParams.ad.url).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.shape_default_6dp).transform(new CenterCrop(),
                        new RoundedCorners(DensityUtils.dp2px(context, 6.0F))), image);
                // Clears earlier children so repeated calls from refreshData do not stack images.
                binding.fmContent.removeAllViews();
                binding.fmContent.addView(image);
            } else {
                binding.rlBanner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base view is registered with LoadSir, and its wrapping load layout becomes the
        // fragment root, so status screens can replace the content.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        LoadSir instance = LoadSir.getDefault();
        // Reload taps on status screens go to ReloadDispatcher code 26.
        loadService = instance.register(view, new ReloadDispatcher(this, 26));
        return loadService.getLoadLayout();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only an ad that was actually loaded is destroyed.
        if (bannerAd != null) {
            bannerAd.destroy();
        }

    }
}

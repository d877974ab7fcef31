/*
 * Shows a paged three-column list of liked items, with a horizontal row of type tabs above it and
 * an optional banner. bodyMethod clears typeList and requests the types. loadPage takes the first
 * entry flagged isSelect and fetches page pageIndex of 40 through thumbsUpList. typeList backs the
 * tab row, so selecting a tab and calling refresh reloads page 1 for the new type. The banner is a
 * configured picture ad or a TTAdSdk express banner, chosen by a config flag.
 */
package com.zalvoza.bbappyjjc.fragment.collect;

import android.os.Bundle;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ReloadDispatcher;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.PicAdReader;
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdCodeReader;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.DzClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.CollectDataConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.DzItemClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.CollectNativeAdListener;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.HomeVideoAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.PicAdClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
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


public class DzHomement extends BaseFragment<FmCollectBinding> {
    /**
     * Sent as pageSize in every thumbsUpList request.
     */
    public final int pageSize = 40;
    /**
     * Shared with adapter, which displays rows straight from this list.
     */
    public final ArrayList items = new ArrayList<>();
    public HomeVideoAdapter adapter;
    /**
     * Holds the latest thumbsUpList subscription; each loadPage call that passes the selection
     * check replaces it.
     */
    public Disposable disposable;
    /**
     * Inflated with no parent and added to adapter once in initView; removed on page-1 loads and
     * on refresh.
     */
    public View footView;
    public final static int defaultType = 0;
    /**
     * Released in onDestroy if set; nothing in this class assigns it.
     */
    public TTNativeExpressAd expressAd;
    public HomeVideoAdapter typeAdapter;
    public boolean isFirstLoad = true;
    /**
     * Backs both typeAdapter's tab row and loadPage's type lookup, so the tabs shown are exactly
     * the candidates loadPage searches.
     */
    public final ArrayList<HistoryTypeListBean> typeList = new ArrayList<>();
    public LoadService loadService;

    @Override
    public final void bodyMethod() {
        typeList.clear();
        // The first consumer gets the type list result on the main thread and the second gets any
        // error; both receive this fragment.
        getApiService().checkTypeList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CollectDataConsumer(this,0), new CollectDataConsumer(this,1)).isDisposed();
    }

    @Override
    public final void initView() {
        loadBanner();
        // Mode 0 here and mode 1 for typeAdapter let the same adapter class serve the item grid
        // and the tab row.
        adapter = new HomeVideoAdapter(this, items, 0);
        TaskHelper.setupGridRecycler(binding.recyclerview, 3);
        binding.recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new DzItemClickListener(this,0));
        adapter.setEmptyView(R.layout.view_common_empty);
        footView = LayoutInflater.from(context).inflate(R.layout.layout_footview_end_padding, null);
        // The footer is attached from the start, unlike on refresh, which removes it.
        adapter.addFooterView(footView);
        // Horizontal, non-reversed layout lays the type tabs out in a single scrolling row.
        binding.typeListRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        typeAdapter = new HomeVideoAdapter(this, typeList, 1);
        typeAdapter.setOnItemClickListener(new DzItemClickListener(this,1));
        binding.typeListRecycler.setAdapter(typeAdapter);
        binding.llEdit.setOnClickListener(new DzClickListener(this,0));
        binding.refreshLayout.setEnableLoadMore(true);
        // Refresh and load-more gestures go to MultiCallbackHandler with this fragment.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new MultiCallbackHandler(this, 8));
    }

    /**
     * Returns without touching the footer or sending a request when no typeList entry is selected.
     * Otherwise it sends the selected type, pageIndex and pageSize in one bean.
     */
    public final void loadPage() {
        BaseHistoryPageBean bean = new BaseHistoryPageBean();
        HistoryTypeListBean selectType = null;
        // The first entry with isSelect set wins; later selected entries are ignored.
        for (HistoryTypeListBean pageDataBean : typeList) {
            if (pageDataBean.isSelect) {
                selectType = pageDataBean;
                break;
            }
        }
        if (selectType == null) {
            return;
        }
        bean.condition = selectType.type;
        bean.pageNum = pageIndex;
        bean.pageSize = pageSize;
        // On page 1 the end footer is removed so a new first page does not start with the previous
        // list's footer.
        if (pageIndex == 1) {
            adapter.removeFooterView(footView);
        }
        // Consumers 2 and 3 take the page result and the error respectively.
        disposable = getApiService().thumbsUpList(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CollectDataConsumer(this,2), new CollectDataConsumer(this,3));
    }

    /**
     * 刷新
     */
    public final void refresh() {
        // Exits when the binding or its refresh layout is missing, for example before the view is
        // created.
        if (binding == null) {
            return;
        }
        if (binding.refreshLayout == null) {
            return;
        }
        adapter.removeFooterView(footView);
        // Resets the no-more-data flag so load-more works again after a refresh.
        binding.refreshLayout.setNoMoreData(false);
        binding.refreshLayout.setEnableLoadMore(true);
        loadBanner();
        // Has to be set before loadPage, which reads pageIndex for pageNum and the footer check.
        pageIndex = 1;
        loadPage();
    }

    /**
     * Reads AdConfigReader's value for "BANNER" and "GOOD_PAGE". Anything but "1", null included,
     * tries a "GOOD_PAGE" picture ad and hides rlBanner if none exists. A value of "1" loads a
     * TTAdSdk express banner.
     */
    public final void loadBanner() {
        RemoteRepository repository = RepositoryHolder.repository;
        if (!"1".equals(com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdConfigReader.getValue(repository.userInfo, "BANNER", "GOOD_PAGE", AdConfigKeyResolver.getTaskConfig(sharedPreferences)))) {

            PicParamsBean param = PicAdReader.getPicParams("GOOD_PAGE", AdConfigKeyResolver.getPicConfigIds(sharedPreferences));
            if (param != null) {
                binding.rlBanner.setVisibility(View.VISIBLE);
                binding.ivClosead.setVisibility(View.VISIBLE);

                // A dimensionRatio of 792:304 keeps the ad frame's height tied to its width.
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.fmContent.getLayoutParams();
                params.dimensionRatio = "792:304";
                binding.fmContent.setLayoutParams(params);

                binding.ivClosead.setOnClickListener(new DzClickListener(this,1));

                ImageView ivAd = new ImageView(getContext());
                ivAd.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivAd.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ));
                // PicAdClickListener receives the chosen ad params to handle taps.
                ivAd.setOnClickListener(new PicAdClickListener(this,param));

                // Report ad watch
                repository.reportAdWatch(0, param.ad.id);

                // Disk-caches the image, shows the 6dp placeholder while loading, then
                // center-crops and rounds corners by dp2px of 6.
                com.bytedance.sdk.commonsdk.biz.proguard.image.ImageLoader.loadInto(
                        300,
                        Glide.with(getContext()).load(param.ad.url).diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.shape_default_6dp)
                                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(context, 6.0F))),
                        ivAd);
                // Clearing first prevents a second ad image from piling up when refresh calls
                // loadBanner again.
                binding.fmContent.removeAllViews();
                binding.fmContent.addView(ivAd);
                return;
            }
            // Reached only when PicAdReader returned no params, so the banner area is collapsed.
            binding.rlBanner.setVisibility(View.GONE);

        } else {
            // 加载穿山甲广告
            binding.rlBanner.setVisibility(View.VISIBLE);
            // The code id comes from AdCodeReader for "GOOD_BANNER_AD_ID". The requested size is
            // the screen width minus dp2px of 32, by dp2px of 60. CollectNativeAdListener receives
            // the result along with this fragment.
            TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
            // 创建穿山甲banner广告请求参数AdSlot
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(AdCodeReader.getCodeId("BANNER", "GOOD_BANNER_AD_ID", AdConfigKeyResolver.getTaskIds(sharedPreferences)))
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 32.0F), DensityUtils.dp2px(context, 60.0F))
                    .build();

            mTTAdNative.loadBannerExpressAd(adSlot, new CollectNativeAdListener(this));
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // LoadSir wraps the base view, and its load layout becomes the returned root; reloads go
        // to ReloadDispatcher.
        loadService = LoadSir.getDefault().register(view, new ReloadDispatcher(this, 25));
        return loadService.getLoadLayout();
    }

    @Override
    public final void onDestroy() {
        // Destroys any held express ad after the base teardown.
        super.onDestroy();
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

}

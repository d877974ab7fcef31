/*
 * Builds the recommendation tab: a RecyclerView with a banner header, then a request for fresh
 * banner data. onCreateView wraps the base view in a LoadSir load layout and keeps the
 * LoadService. bodyMethod then sets up the list and its header, builds the banner from
 * preference-cached images, and requests banner data. Results return to RecommendResultConsumer
 * instances, each given this fragment and a number from 0 to 4. onResume fetches the watch record
 * again each time the fragment is visible.
 */
package com.zalvoza.bbappyjjc.fragment.recommend;

import android.os.Bundle;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.click.ViewClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.MultiTask;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.RunnableDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ResponseMapper;
import com.bytedance.sdk.commonsdk.biz.proguard.home.GlideScrollListener;
import com.bytedance.sdk.commonsdk.biz.proguard.home.PrefetchLayoutManager;
import com.bytedance.sdk.commonsdk.biz.proguard.home.RecommendBannerAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.home.RecommendClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.home.RecommendResultConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.home.RecommendTypeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.phbcallbacks.ReloadHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.kingja.loadsir.core.LoadLayout;
import com.library.net.bean.WatchRecordBack;
import com.zalvoza.bbappyjjc.App;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseFragment;
import com.zalvoza.bbappyjjc.databinding.FmHomerecommendBinding;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐页
 */
public class OldHomeRecommendFragment extends BaseFragment<FmHomerecommendBinding> {
    /**
     * Assigned 0 in the static initializer at the end of the class.
     */
    public static final int INITIAL_INDEX;
    //data
    public List bannerItems = new ArrayList();
    public RecommendTypeAdapter adapter;
    public List dataList;
    public LoadService loadService;
    public View footerView;
    public View headerView;
    public Banner banner;
    public WatchRecordBack watchRecord;

    public OldHomeRecommendFragment() {
        new ArrayList<>();
    }

    @Override
    public final void bodyMethod() {
        // The list keeps up to 20 off-screen item views and has item animations turned off.
        this.binding.otherRecyclervierw.setLayoutManager(new PrefetchLayoutManager(this.context));
        this.adapter = new RecommendTypeAdapter(this);
        // Inflated without a parent, so its layout params are set by hand: full width and 160 dp
        // tall. initBanner looks up the banner inside this view, so it must be inflated first.
        this.headerView = LayoutInflater.from(this.getContext()).inflate(R.layout.home_recommend_header_layout, null);
        this.headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this.getContext(), 160.0F)));
        this.adapter.addHeaderView(this.headerView, -1, 1);
        this.binding.otherRecyclervierw.setAdapter(this.adapter);
        this.binding.otherRecyclervierw.setItemViewCacheSize(20);
        this.binding.otherRecyclervierw.setHasFixedSize(true);
        this.binding.otherRecyclervierw.setDrawingCacheEnabled(true);
        this.binding.otherRecyclervierw.setDrawingCacheQuality(1048576);
        this.binding.otherRecyclervierw.setItemAnimator(null);
        this.binding.otherRecyclervierw.addOnScrollListener(new GlideScrollListener(this));
        this.footerView = View.inflate(this.context, R.layout.layout_footview_home, (ViewGroup)null);
        ((TextView)this.footerView.findViewById(R.id.tv_info)).setText(this.sharedPreferences.getString("filing", "").trim());
        this.adapter.setOnItemClickListener(new RecommendClickListener(this));
        this.bannerItems = AdConfigKeyResolver.getHomeListImages(PreferenceManager.getDefaultSharedPreferences(App.instance));
        // The banner is built only when the cached preferences yield a list, so banner stays null
        // otherwise.
        if (this.bannerItems != null) {
            this.initBanner();
        }

        // The request runs on an io thread. Consumer 0 sees the raw result on the main thread,
        // then ResponseMapper runs back on io. Its success goes to consumer 1 and its error to
        // consumer 2, both on the main thread.
        this.getApiService().recommendBanner().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new RecommendResultConsumer(this, 0)).observeOn(Schedulers.io()).flatMap(new ResponseMapper(this, 5)).observeOn(AndroidSchedulers.mainThread()).subscribe(new RecommendResultConsumer(this, 1), new RecommendResultConsumer(this, 2)).isDisposed();
    }

    @Override
    public final void initView() {
        this.binding.tvLook.setOnClickListener(new ClickHandler(this, 23));
        this.binding.ivClose.setOnClickListener(new ViewClickListener(this, 15));
        (new Handler()).postDelayed(new MultiTask(this, 26), 60000L);
    }

    public final void initBanner() {
        // Requires headerView from bodyMethod; calling this earlier throws a NullPointerException.
        this.banner = (Banner)this.headerView.findViewById(R.id.banner);
        // The lifecycle observer ties the banner's start and stop to this fragment.
        this.banner.setAdapter(new RecommendBannerAdapter(this, this.bannerItems)).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this.getContext()));
        this.banner.setOnBannerListener(new RecommendClickListener(this));
        // Posting to the root view runs the dispatcher on the main thread after the current
        // message finishes.
        this.binding.getRoot().post(new RunnableDispatcher(this, 21));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned LoadLayout wraps the base view and becomes the fragment's root.
        // ReloadHandler receives reload requests from LoadSir.
        return (this.loadService = LoadSir.getDefault().register(view, new ReloadHandler(this, 9))).getLoadLayout();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Skipped when the fragment is hidden. Success goes to consumer 3 and errors to consumer
        // 4.
        if (this.isVisible()) {
            this.getApiService().watchRecord().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RecommendResultConsumer(this, 3), new RecommendResultConsumer(this, 4)).isDisposed();
        }

    }

    static {
        INITIAL_INDEX = 0;
    }
}

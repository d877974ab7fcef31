/*
 * Shows story favorites from NovSdk in a three-column grid under the same banner area as the
 * history screen. initView reads the "type" argument, builds the adapter and banner, and wires
 * item clicks, child clicks on the remove control, and refresh/load-more. bodyMethod fetches one
 * page at the inherited pageIndex with pageSize 20, and the result goes to CallbackAdapter code 6.
 * Refresh and load-more are handed to AdCallback code 9, and LoadSir reloads to ReloadDispatcher
 * code 27.
 */
package com.zalvoza.bbappyjjc.fragment.collect;

import android.os.Bundle;
import com.bumptech.glide.Glide;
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ReloadDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.MultiTypeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.CallbackAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.StoryCollectAdClick;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.StoryCollectAdListener;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.StoryCollectClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.refresh.AdCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.nov.api.NovSdk;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kingja.loadsir.core.LoadLayout;
import com.library.net.bean.PicParamsBean;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseFragment;
import com.zalvoza.bbappyjjc.databinding.FmCollectBinding;

import java.util.ArrayList;


public class StoryCollectHomement extends BaseFragment<FmCollectBinding> {


    /**
     * Destroyed in onDestroy when non-null.
     */
    public TTNativeExpressAd bannerAd;
    public MultiTypeAdapter adapter;
    /**
     * Raw list shared with the adapter; final so the adapter keeps one list instance.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Base page number for paging state kept in pageIndex.
     */
    public final static int initialPage = 0;
    /**
     * Each favorites request asks for 20 stories.
     */
    public final int pageSize = 20;
    public boolean hasMore = true;
    /**
     * Assigned in onCreateView.
     */
    public LoadService loadService;

    /**
     * End-padding footer attached to the adapter in initView.
     */
    public View footView;


    @Override
    public final void bodyMethod() {
        loadFavorites();
    }

    @Override
    public final void initView() {
        // getArguments() must be non-null here; a missing "type" key reads as 1.
        int type = getArguments().getInt("type", 1);
        // Type 2 hides the top row; any other value leaves it visible.
        if (type == 2) {
            binding.topLl.setVisibility(View.GONE);
        }
        adapter = new MultiTypeAdapter(this, items);

        RemoteRepository repository = RepositoryHolder.repository;
        // Same banner config key as the history screen, so both show the same kind of banner.
        if ("1".equals(AdConfigReader.getValue(repository.userInfo, "BANNER", "HISTORY",
                AdConfigKeyResolver.getTaskConfig(sharedPreferences)))) {

            binding.rlBanner.setVisibility(View.VISIBLE);

            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
            AdSlot slot = new AdSlot.Builder()
                    .setCodeId(AdCodeReader.getCodeId("BANNER", "HISTORY_BANNER_AD_ID", AdConfigKeyResolver.getTaskIds(sharedPreferences)))
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 32.0F),
                            DensityUtils.dp2px(context, 60.0F))
                    .build();
            // The loaded express ad goes to StoryCollectAdListener.
            adNative.loadBannerExpressAd(slot, new StoryCollectAdListener(this));
        } else {

            // Picture ad for the history page; null hides the banner row.
            PicParamsBean picParams = PicAdReader.getPicParams("HISTORY_PAGE", AdConfigKeyResolver.getPicConfigIds(sharedPreferences));
            if (picParams != null) {
                binding.rlBanner.setVisibility(View.VISIBLE);

                binding.ivClosead.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.fmContent
                        .getLayoutParams();
                // Frame ratio 792:304, so a 792 px wide frame is 304 px tall.
                layoutParams.dimensionRatio = "792:304";
                binding.fmContent.setLayoutParams(layoutParams);
                // Close button handled by ClickHandler code 20.
                binding.ivClosead.setOnClickListener(new ClickHandler(this, 20));

                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                image.setLayoutParams(layoutParams1);

                image.setOnClickListener(new StoryCollectAdClick(this, picParams));
                // The ad id is reported with 0 once the view is built, before the image loads.
                repository.reportAdWatch(0, picParams.ad.id);
                // Downsamples to cover the target, then crops and rounds corners to 6 dp; no disk
                // cache strategy is set, so Glide's default applies.
                ImageLoader.loadInto(300, Glide.with(getContext()).load(picParams.ad.url).downsample(DownsampleStrategy.CENTER_OUTSIDE)
                        .placeholder(R.drawable.shape_default_6dp).transform(new CenterCrop(),
                        new RoundedCorners(DensityUtils.dp2px(context, 6.0F))), image);

                // Removes any earlier image before adding the new one.
                binding.fmContent.removeAllViews();
                binding.fmContent.addView(image);
            } else {
                binding.rlBanner.setVisibility(View.GONE);
            }
        }

        // Three stories per row.
        TaskHelper.setupGridRecycler(binding.recyclerview, 3);
        binding.recyclerview.setAdapter(adapter);
        // Only taps on the disCollect child reach the child click listener; other taps go to the
        // item listener.
        adapter.addChildClickViewIds(R.id.disCollect);
        adapter.setOnItemChildClickListener(new StoryCollectClickListener(this));
        adapter.setOnItemClickListener(new StoryCollectClickListener(this));
        // Shown while items is empty.
        adapter.setEmptyView(R.layout.view_common_empty);

        // Inflated with no parent, since the adapter places it as a footer.
        footView = LayoutInflater.from(context).inflate(R.layout.layout_footview_end_padding, null);

        adapter.addFooterView(footView);


        /**
         * 刷新
         */
        binding.refreshLayout.setEnableLoadMore(true);
        // Refresh and load-more both go to AdCallback code 9.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new AdCallback(this, 9));
    }

    public final void loadFavorites() {
        // Uses the current pageIndex, so callers must set pageIndex before calling; the page is
        // delivered to CallbackAdapter code 6.
        NovSdk.service().getStoryFavorite(pageIndex, pageSize, new CallbackAdapter(this,6));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        LoadSir instance = LoadSir.getDefault();
        // Returning the load layout lets LoadSir swap status screens over the content; reload goes
        // to ReloadDispatcher code 27.
        loadService = instance.register(view, new ReloadDispatcher(this, 27));
        return loadService.getLoadLayout();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only destroys an ad that was actually loaded.
        if (bannerAd != null) {
            bannerAd.destroy();
        }


    }
}

/*
 * Shows the user's story reading history from NovSdk in a three-column grid, sharing the banner
 * and layout of the favorites screen. initView hides the top row when the "type" argument is 2. It
 * then builds the banner, the grid, the item click listener and the refresh/load-more listener.
 * bodyMethod loads one page at the inherited pageIndex with pageSize 20, and the result goes to
 * ActionCallback code 6. Refresh and load-more go to HistoryFragmentHolder code 1, while
 * HistoryHomement uses code 0 of that class for its story-history results.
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
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.ActionCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.HistoryFragmentHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.StoryHistoryAdClick;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.StoryHistoryAdListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks.ListenerAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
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


public class StoryHistoryHomement extends BaseFragment<FmCollectBinding> {


    /**
     * Express banner ad, destroyed in onDestroy when non-null.
     */
    public TTNativeExpressAd bannerAd;
    public MultiTypeAdapter adapter;
    /**
     * Raw list shared with the adapter for the fragment's life.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Base page number for paging state in pageIndex.
     */
    public final static int initialPage = 0;
    /**
     * Each history request asks for 20 stories.
     */
    public final int pageSize = 20;
    public boolean hasMore = true;
    /**
     * End-padding footer attached in initView.
     */
    public View footView;
    /**
     * Assigned in onCreateView.
     */
    public LoadService loadService;

    @Override
    public final void bodyMethod() {
        loadHistory();
    }

    @Override
    public final void initView() {
        // getArguments() must be non-null; without a "type" key the value is 1.
        int type = getArguments().getInt("type", 1);
        if (type == 2) {
            binding.topLl.setVisibility(View.GONE);
        }


        adapter = new MultiTypeAdapter(this, items);


        RemoteRepository repository = RepositoryHolder.repository;
        // Same config key as the other history screens; only "1" selects the express ad.
        if ("1".equals(AdConfigReader.getValue(repository.userInfo, "BANNER", "HISTORY",
                AdConfigKeyResolver.getTaskConfig(sharedPreferences)))) {

            binding.rlBanner.setVisibility(View.VISIBLE);

            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
            // Slot is sized screen width minus 32 dp by 60 dp.
            AdSlot slot = new AdSlot.Builder()
                    .setCodeId(AdCodeReader.getCodeId("BANNER", "HISTORY_BANNER_AD_ID", AdConfigKeyResolver.getTaskIds(sharedPreferences)))
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 32.0F),
                            DensityUtils.dp2px(context, 60.0F))
                    .build();
            // The loaded ad is handed to StoryHistoryAdListener.
            adNative.loadBannerExpressAd(slot, new StoryHistoryAdListener(this));
        }else {

            // A null result hides the banner row.
            PicParamsBean picParams = PicAdReader.getPicParams("HISTORY_PAGE", AdConfigKeyResolver.getPicConfigIds(sharedPreferences));
            if (picParams != null) {
                binding.rlBanner.setVisibility(View.VISIBLE);

                binding.ivClosead.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.fmContent
                        .getLayoutParams();
                // Ratio 792:304: a 792 px wide frame is 304 px tall.
                layoutParams.dimensionRatio = "792:304";
                binding.fmContent.setLayoutParams(layoutParams);
                // Close button handled by ClickHandler code 21.
                binding.ivClosead.setOnClickListener(new ClickHandler(this, 21));

                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                image.setLayoutParams(layoutParams1);

                image.setOnClickListener(new StoryHistoryAdClick(this, picParams));
                // The ad id is reported with 0 before the image finishes loading.
                repository.reportAdWatch(0, picParams.ad.id);
                // Downsampled to cover the view, then center-cropped with 6 dp rounded corners.
                ImageLoader.loadInto(300, Glide.with(getContext()).load(picParams.ad.url).downsample(DownsampleStrategy.CENTER_OUTSIDE)
                        .placeholder(R.drawable.shape_default_6dp).transform(new CenterCrop(),
                        new RoundedCorners(DensityUtils.dp2px(context, 6.0F))), image);

                // Earlier images are removed before the new one is added.
                binding.fmContent.removeAllViews();
                binding.fmContent.addView(image);
            } else {
                binding.rlBanner.setVisibility(View.GONE);
            }
        }
        TaskHelper.setupGridRecycler(binding.recyclerview, 3);
        binding.recyclerview.setAdapter(adapter);
        // Item taps go to ListenerAdapter code 24; no child click ids are registered here.
        adapter.setOnItemClickListener(new ListenerAdapter(this, 24));
        // Shown while items is empty.
        adapter.setEmptyView(R.layout.view_common_empty);

        // Inflated without a parent; the adapter attaches it as a footer.
        footView = LayoutInflater.from(context).inflate(R.layout.layout_footview_end_padding, null);

        adapter.addFooterView(footView);



        binding.refreshLayout.setEnableLoadMore(true);
        // Refresh and load-more share HistoryFragmentHolder code 1.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new HistoryFragmentHolder(this, 1));
    }

    public final void loadHistory() {
        // Reads the current pageIndex, so it must be set first; results go to ActionCallback code
        // 6.
        NovSdk.service().getStoryHistory(pageIndex, pageSize, new ActionCallback(this, 6));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        LoadSir instance = LoadSir.getDefault();
        // Status screens come from LoadSir, with reload going to ReloadDispatcher code 28.
        loadService = instance.register(view, new ReloadDispatcher(this, 28));
        return loadService.getLoadLayout();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (bannerAd != null) {
            // Releases the banner ad only when one was loaded.
            bannerAd.destroy();
        }

    }
}

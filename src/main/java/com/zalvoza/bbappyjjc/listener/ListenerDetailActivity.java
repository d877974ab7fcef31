/*
 * Shows a detail screen for one item named by the "id", "typeId" and "img" intent extras, with an
 * introduction, a grid of recommendations, an optional banner ad and a collect toggle. initView
 * wires the views, the status page and the ad, and bodyMethod starts the detail and recommendation
 * requests. Static handlers take the activity as a parameter and apply each response to its fields
 * and views. handleIntroduce calls loadTotalPraise, which reads detailBack, so the praise request
 * uses whatever detail record is stored at that moment. isCollected and the right title text are
 * kept in step by handlePraise and handleCollectResult.
 */
package com.zalvoza.bbappyjjc.listener;

import android.os.Bundle;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.misc.LogQueueHolder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.MultiTypeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.DispatchConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ErrorLogConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ResponseMapper;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks.ListenerAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.DetailResponseConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.DetailClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.ExpressAdLoadListener;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.ExpressAdInteractionCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.DislikeCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdConfigReader;
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdCodeReader;
import com.bytedance.sdk.commonsdk.biz.proguard.phbcallbacks.ReloadHandler;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.CollectRequestBean;
import com.library.net.bean.DetailBodyBean;
import com.library.net.bean.PraiseBack;
import com.library.net.bean.VideoBack;
import com.library.net.bean.VideoDetailBack;
import com.library.net.bean.VideoDetailRecommendBack;
import com.library.net.bean.VideoIntroduceBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcListenerDetailBinding;
import com.zalvoza.bbappyjjc.dialog.CancelCollectDialog;
import com.zalvoza.bbappyjjc.dialog.CollectDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ListenerDetailActivity extends BaseActivity<AcListenerDetailBinding> {
    /**
     * Kept as the raw intent string and parsed with Integer.parseInt for each request, so a
     * missing or non-numeric "id" extra throws NumberFormatException in bodyMethod or
     * requestCollect.
     */
    public String movieId;
    public String typeId;
    public String coverUrl;
    /**
     * Mirrors the right title label: true goes with "已收藏", false with "加入收藏".
     */
    public boolean isCollected = false;
    /**
     * Starts as an empty record so loadTotalPraise has an object to read before any detail
     * response arrives; handleDetail replaces it only on a 200 response.
     */
    public VideoDetailBack detailBack = new VideoDetailBack();
    /**
     * Set outside the code shown here; bindExpressAd and onDestroy both check it for null first.
     */
    public TTNativeExpressAd bannerAd;

    /**
     * Holds the last successful recommendation payload, the same list handed to recommendAdapter.
     */
    public List recommendList;
    public MultiTypeAdapter recommendAdapter;
    /**
     * Replaced by handleIntroduce on success; its cover also overwrites coverUrl.
     */
    public VideoIntroduceBack introduceBack = new VideoIntroduceBack();
    public CollectDialog collectDialog;
    public CancelCollectDialog cancelCollectDialog;
    /**
     * Wraps the content view so it can switch between the error page and the loaded content.
     */
    public LoadService pageState;
    
    // DEFAULT_CODE 常量定义
    public static final int DEFAULT_CODE;

    static {
        // Fixed at 0 in the static block.
        DEFAULT_CODE = 0;
    }

    @Override
    public final void initView() {
        // All three extras are read once here; bodyMethod and requestCollect rely on movieId and
        // typeId being set.
        movieId = getIntent().getStringExtra("id");
        typeId = getIntent().getStringExtra("typeId");
        coverUrl = getIntent().getStringExtra("img");
        //状态页配置
        pageState = LoadSir.getDefault().register(mViewBinding.content, new ReloadHandler(this, 10));

        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_detail_share);
        mViewBinding.titleLayout.rightTitle.setVisibility(View.VISIBLE);
        recommendAdapter = new MultiTypeAdapter(this);
        mViewBinding.recyclerview.setAdapter(recommendAdapter);
        // Item clicks go through ListenerAdapter.
        recommendAdapter.setOnItemClickListener(new ListenerAdapter(this, 26));
        // Three columns, so recommendations fill rows of three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        mViewBinding.recyclerview.setLayoutManager(gridLayoutManager);

        // The banner is shown only when the configured value is exactly "1"; any other value,
        // including null, hides the banner container.
        String adConfig = AdConfigReader.getValue(RepositoryHolder.repository.userInfo, "BANNER", "NOVEL_INFO",
                AdConfigKeyResolver.getTaskConfig(mSetting));
        if ("1".equals(adConfig)) {
            mViewBinding.rlBanner.setVisibility(View.VISIBLE);
            TTAdSdk.getAdManager().createAdNative(mContext).loadBannerExpressAd(new AdSlot.Builder()
                    .setCodeId(AdCodeReader.getCodeId("BANNER", "NOVEL_INFO_BANNER_AD_ID", AdConfigKeyResolver.getTaskIds(mSetting)))
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 32.0F), DensityUtils.dp2px(mContext, 60.0F))
                    .build(), new ExpressAdLoadListener(this));
        } else {
            mViewBinding.rlBanner.setVisibility(View.GONE);
        }
        // Each clickable view gets its own DetailClickListener, told apart by the index passed
        // with the activity.
        mViewBinding.tvWatch.setOnClickListener(new DetailClickListener(this, 1));
        mViewBinding.ivClosead.setOnClickListener(new DetailClickListener(this, 2));
        mViewBinding.titleLayout.rightTitle.setOnClickListener(new DetailClickListener(this, 3));
        mViewBinding.titleLayout.rightIv.setOnClickListener(new DetailClickListener(this, 4));
    }

    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        // Passing false lets the window content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new DetailClickListener(this, 0));
    }

    @Override
    public final void bodyMethod() {
        DetailBodyBean detailBodyBean = new DetailBodyBean();
        // Throws NumberFormatException if movieId is null or not an integer.
        detailBodyBean.id = Integer.parseInt(movieId);
        detailBodyBean.displayType = 1;
        detailBodyBean.typeId = typeId;
        RemoteRepository repository = RepositoryHolder.repository;
        // Without user info the request carries an empty userId instead of failing.
        detailBodyBean.userId = repository.userInfo != null
                ? LogQueueHolder.concat(repository.userInfo.id, "") : "";
        // The detail request runs on the io thread, and its doOnNext consumer and flatMap mapper
        // also run there, before results move to the main thread; isDisposed only reads the
        // subscription state and does not cancel the request.
        getApiService().videoDetail(detailBodyBean).subscribeOn(Schedulers.io()).doOnNext(new DetailResponseConsumer(this, 1)).flatMap(new ResponseMapper(this, 6)).observeOn(AndroidSchedulers.mainThread()).subscribe(new DetailResponseConsumer(this, 2), new DetailResponseConsumer(this, 3)).isDisposed();
        // The recommendation request runs alongside the detail request, so their responses can
        // arrive in either order.
        HashMap<String, Object> map = new HashMap<>();
        map.put("typeId", typeId);
        map.put("id", movieId);
        getApiService().moreLike(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DetailResponseConsumer(this, 4), new DetailResponseConsumer(this, 5));
    }

    /**
     * Static helper that takes the activity explicitly; it does nothing until bannerAd has been
     * assigned.
     */
    public static void bindExpressAd(ListenerDetailActivity activity) {
        if (activity.bannerAd != null) {
            activity.bannerAd.setExpressInteractionListener(new ExpressAdInteractionCallback(activity));
            activity.bannerAd.setDislikeCallback(activity, new DislikeCallback(activity));
            View bannerView = activity.bannerAd.getExpressAdView();
            // The container is cleared before adding so repeated binding leaves a single ad view
            // rather than stacking copies.
            if (bannerView != null && activity.mViewBinding.fmContent != null) {
                activity.mViewBinding.fmContent.removeAllViews();
                activity.mViewBinding.fmContent.addView(bannerView);
            }
        }
    }

    /**
     * action is passed to DispatchConsumer along with the activity; handleCollectResult reads 0 as
     * uncollect and any other value as collect.
     */
    public static void requestCollect(ListenerDetailActivity activity, int action) {
        // Shows the loading indicator; handleCollectResult dismisses it whether or not the
        // response succeeds.
        LoadingUtils.show(activity, true);
        CollectRequestBean collectRequestBean = new CollectRequestBean();
        collectRequestBean.setAction(action);
        collectRequestBean.setId(Integer.parseInt(activity.movieId));
        collectRequestBean.setTypeId(activity.typeId);
        activity.getApiService().collectMovie(collectRequestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DispatchConsumer(activity, action, 7), new DetailResponseConsumer(activity, 6));
    }

    /**
     * Requests the praise and collect status for the current detailBack episode; it is called
     * after a successful introduction and again in onRestart.
     */
    public final void loadTotalPraise() {
        // Guards against handleDetail storing a null payload; the initial empty record passes this
        // check.
        if (detailBack == null) {
            return;
        }
        HashMap<String, Object> praiseBodyBean = new HashMap<>();
        praiseBodyBean.put("episodeIndex", detailBack.episodeIndex);
        praiseBodyBean.put("movieId", detailBack.id);
        praiseBodyBean.put("typeId", detailBack.typeId);
        getApiService().totalPraise(praiseBodyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DetailResponseConsumer(this, 0), new ErrorLogConsumer(28));
    }

    /**
     * Inflates a single tag chip from item_search_listen with the night detail text color; the
     * caller adds it to typeContainer.
     */
    public final View createTagView(String name) {
        View view = View.inflate(mContext, R.layout.item_search_listen, null);
        TextView txtSearchKey = view.findViewById(R.id.txtSearchKey);
        txtSearchKey.setText(name);
        txtSearchKey.setTextColor(getColor(R.color.main_text_detail_color_night));
        return view;
    }

    /**
     * Applies the introduction only when the response is both successful and coded 200. A success
     * with any other code shows the error page and toasts the server message, and a failure shows
     * the error page through ResponseUtils.showError.
     */
    public static void handleIntroduce(ListenerDetailActivity activity, BaseResponse response) {
        if (ResponseUtils.isSuccess(response)) {
            activity.introduceBack = (VideoIntroduceBack) response.getData();
            if (response.getCode() == 200) {
                activity.coverUrl = activity.introduceBack.cover;
                Glide.with(activity.mContext).load(activity.introduceBack.cover).downsample(DownsampleStrategy.CENTER_OUTSIDE)
                        .placeholder(R.drawable.shape_default_6dp)
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(activity.mContext, 6.0F)))
                        .transition(DrawableTransitionOptions.withCrossFade(300))
                        .into(activity.mViewBinding.ivThemb);
                activity.mViewBinding.tvType.setText(activity.introduceBack.director);
                activity.mViewBinding.tvScore.setText(activity.introduceBack.score);
                activity.mViewBinding.tvDesc.setText(activity.introduceBack.introduce);
                activity.mViewBinding.tvPerson.setText(activity.introduceBack.watch + "人");
                // An empty or null classify hides the tag row entirely.
                String classify = activity.introduceBack.classify;
                if (TextUtils.isEmpty(classify)) {
                    activity.mViewBinding.typeContainer.setVisibility(View.GONE);
                } else {
                    activity.mViewBinding.typeContainer.setVisibility(View.VISIBLE);
                    // tags are separated by either a full-width or an ASCII comma
                    if (classify.contains("，")) {
                        String[] tags = classify.split("，");
                        activity.mViewBinding.typeContainer.removeAllViews();
                        // Tags are added from last to first, so "A，B，C" appears as C, B, A in the
                        // container.
                        for (int i = tags.length - 1; i >= 0; i--) {
                            View view = activity.createTagView(tags[i]);
                            activity.mViewBinding.typeContainer.addView(view);
                        }
                    } else if (classify.contains(",")) {
                        String[] tags = classify.split(",");
                        activity.mViewBinding.typeContainer.removeAllViews();
                        for (int i = tags.length - 1; i >= 0; i--) {
                            View view = activity.createTagView(tags[i]);
                            activity.mViewBinding.typeContainer.addView(view);
                        }
                    } else {
                        View view = activity.createTagView(classify);
                        activity.mViewBinding.typeContainer.addView(view);
                    }
                }
                activity.mViewBinding.tvTitle.setText(activity.introduceBack.name);
                // The praise request is sent only after the introduction has loaded, and it reads
                // detailBack as it stands at that moment.
                activity.loadTotalPraise();
                activity.pageState.showSuccess();
            } else {
                activity.pageState.showCallback(ErrorStatePage.class);
                ToastUtils.show(activity.mContext, response.getMsg());
            }
        } else {
            activity.pageState.showCallback(ErrorStatePage.class);
            ResponseUtils.showError(response);
        }
    }

    public static void handleRecommend(ListenerDetailActivity activity, BaseResponse response) {
        if (ResponseUtils.isSuccess(response)) {
            // The payload is kept in recommendList and passed to the adapter as the same list
            // object.
            List list = activity.recommendList = (List) response.getData();
            activity.recommendAdapter.setList(list);
        } else {
            ResponseUtils.showError(response);
        }
    }

    /**
     * A successful response with a code other than 200 changes neither isCollected nor the label.
     */
    public static void handlePraise(ListenerDetailActivity activity, BaseResponse response) {
        if (ResponseUtils.isSuccess(response)) {
            if (response.getCode() == 200) {
                activity.isCollected = ((PraiseBack) response.getData()).isCollect;
                if (activity.isCollected) {
                    activity.mViewBinding.titleLayout.rightTitle.setText("已收藏");
                } else {
                    activity.mViewBinding.titleLayout.rightTitle.setText("加入收藏");
                }
            }
        } else {
            ResponseUtils.showError(response);
        }
    }

    /**
     * A non-200 success only toasts the message and keeps the previous detailBack; only a failed
     * response switches the page to the error state.
     */
    public static void handleDetail(ListenerDetailActivity activity, BaseResponse response) {
        if (ResponseUtils.isSuccess(response)) {
            if (response.getCode() == 200) {
                activity.detailBack = (VideoDetailBack) response.getData();
            } else {
                ToastUtils.show(activity, response.getMsg());
            }
        } else {
            activity.pageState.showCallback(ErrorStatePage.class);
            ResponseUtils.showError(response);
        }
    }

    /**
     * The label and isCollected follow the requested action, not any value from the response. On
     * success the tag "do_collect" is posted with TRUE for both collect and uncollect.
     */
    public static void handleCollectResult(ListenerDetailActivity activity, int action, BaseResponse response) {
        if (ResponseUtils.isSuccess(response)) {
            if (action == 0) {
                activity.mViewBinding.titleLayout.rightTitle.setText("加入收藏");
                activity.isCollected = false;
            } else {
                activity.mViewBinding.titleLayout.rightTitle.setText("已收藏");
                activity.isCollected = true;
            }
            EventBus.getDefault().post(Boolean.TRUE, "do_collect");
        } else {
            ResponseUtils.showError(response);
        }
        // Runs on both branches so the indicator shown by requestCollect is always closed once a
        // response arrives.
        LoadingUtils.dismiss();
    }

    public static void handleRequestError(ListenerDetailActivity activity, Throwable throwable) {
        throwable.printStackTrace();
        // Shows a generic "网络异常，请稍后再试" (network error, please try again later) toast and discards
        // the throwable after printing it.
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
    }

    public static void onRecommendItemClick(ListenerDetailActivity activity, BaseQuickAdapter adapter, int position) {
        // Assumes the adapter data holds VideoDetailRecommendBack items; any other type throws
        // ClassCastException.
        VideoDetailRecommendBack recommendBack = (VideoDetailRecommendBack) adapter.getData().get(position);
        VideoBack videoBack = new VideoBack();
        videoBack.movieId = recommendBack.movieId;
        videoBack.typeId = recommendBack.typeId;
        videoBack.cover = recommendBack.cover;
        TaskHelper.openDetail(activity.mContext, videoBack);
        // Finishing this screen means Back from the newly opened detail does not come back to it.
        activity.finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the express ad when the activity goes away; when no ad was loaded there is
        // nothing to release.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Fetches the collect status again each time the activity returns from the stopped state,
        // so the label follows the latest server value.
        loadTotalPraise();
    }
}

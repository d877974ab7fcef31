/*
 * Shows the detail page of one comic title. It reads an id and typeId from the launching intent,
 * requests the title's detail and a list of similar titles, and fills the header, cover, tags and
 * a three-column recommendation grid from the replies. The static handlers take the activity as
 * their first argument, check each BaseResponse with ResponseUtils and then update the activity's
 * fields and views. Several of them drive stateLayout, which swaps the content area between
 * loading, error and success pages. The favourite state is kept in isCollected and in the right
 * title text, and both the praise lookup and the collect request set it. An optional banner ad is
 * held in expressAd, attached by bindExpressAd and released in onDestroy.
 */
package com.zalvoza.bbappyjjc.activity.book;

import android.os.Bundle;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.DownloadUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.misc.LogQueueHolder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ReloadDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks.ListenerAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ComicDetailAdInteractionListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ComicDetailAdLoadListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ComicDetailClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ComicDetailDislikeCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ComicDetailPlayClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ComicDetailRxConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.DispatchConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ComicDownloadCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ErrorLogConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.MultiTypeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ResponseMapper;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.LoadingStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdCodeReader;
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdConfigReader;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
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
import com.zalvoza.bbappyjjc.databinding.AcComicdetailBinding;
import com.zalvoza.bbappyjjc.dialog.CancelCollectDialog;
import com.zalvoza.bbappyjjc.dialog.CollectDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * mViewBinding is typed as AcComicdetailBinding, so every view reference below goes through the
 * generated binding.
 */
public class ComicDetailActivity extends BaseActivity<AcComicdetailBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Held as a string from the intent. bodyMethod and requestCollect parse it with
     * Integer.parseInt, so a missing or non-numeric id throws NumberFormatException there.
     */
    public String movieId;
    public String typeId;
    public CollectDialog collectDialog;
    public CancelCollectDialog cancelCollectDialog;
    /**
     * Mirrors the right title label: true goes with 已收藏 and false with 加入收藏. onPraiseLoaded and
     * onCollectResult write it.
     */
    public boolean isCollected = false;
    /**
     * Starts non-null, so the null check in loadTotalPraise passes until onVideoDetailLoaded
     * replaces it with the response data.
     */
    public VideoDetailBack videoDetail = new VideoDetailBack();
    /**
     * Null unless an ad has been stored. bindExpressAd and onDestroy both skip their work when it
     * is null.
     */
    public TTNativeExpressAd expressAd;
    public MultiTypeAdapter recommendAdapter;
    public List recommendList;
    public VideoIntroduceBack introduceBack = new VideoIntroduceBack();
    /**
     * Wraps mViewBinding.content, so showCallback and showSuccess replace what that area displays.
     */
    public LoadService stateLayout;

    public ComicDetailActivity() {
        new ArrayList<>();
    }

    @Override
    public final void initView() {
        // getStringExtra returns null when the extra is absent. The value is not checked here.
        movieId = getIntent().getStringExtra("id");
        typeId = getIntent().getStringExtra("typeId");

        stateLayout = LoadSir.getDefault().register(mViewBinding.content, new ReloadDispatcher(this, 5));

        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_detail_share);
        mViewBinding.titleLayout.rightTitle.setVisibility(View.VISIBLE);

        recommendAdapter = new MultiTypeAdapter(ComicDetailActivity.this);
        mViewBinding.recyclerview.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new ListenerAdapter(this, 9));

        // Three columns, so recommendations are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        mViewBinding.recyclerview.setLayoutManager(gridLayoutManager);

        // The banner is shown only when the config value equals "1". Any other value, including
        // null, hides the slot, because "1".equals(null) is false.
        String appStartBanner = AdConfigReader.getValue(RepositoryHolder.repository.userInfo, "BANNER", "COMIC_INFO", AdConfigKeyResolver.getTaskConfig(mSetting));
        if ("1".equals(appStartBanner)) {
            mViewBinding.rlBanner.setVisibility(View.VISIBLE);
            TTAdManager ttAdManager = TTAdSdk.getAdManager();
            TTAdNative mTTAdNative = ttAdManager.createAdNative(mContext);
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(AdCodeReader.getCodeId("BANNER", "COMIC_INFO_BANNER_AD_ID", AdConfigKeyResolver.getTaskIds(mSetting)))
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 32.0F), DensityUtils.dp2px(mContext, 60.0F))
                    .build();
            // The load result arrives later through ComicDetailAdLoadListener. This method does
            // not wait for it.
            mTTAdNative.loadBannerExpressAd(adSlot, new ComicDetailAdLoadListener(this));
        } else {
            mViewBinding.rlBanner.setVisibility(View.GONE);
        }

        mViewBinding.ivClosead.setOnClickListener(new ComicDetailClickListener(this, 1));
        mViewBinding.tvWatch.setOnClickListener(new ComicDetailPlayClickListener(this));
        mViewBinding.ivClosead.setOnClickListener(new ComicDetailClickListener(this, 2));
        mViewBinding.titleLayout.rightTitle.setOnClickListener(new ComicDetailClickListener(this, 3));
        mViewBinding.titleLayout.rightIv.setOnClickListener(new ComicDetailClickListener(this, 4));
    }

    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        // Lets the content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new ComicDetailClickListener(this, 0));
    }

    @Override
    public final void bodyMethod() {
        DetailBodyBean bean = new DetailBodyBean();
        // Parses movieId, so an invalid id throws here before any request is sent.
        bean.id = (Integer.parseInt(movieId));
        bean.typeId = typeId;
        String str = "";
        RemoteRepository repository = RepositoryHolder.repository;
        if (repository.userInfo != null) {
            // userId stays the empty string when there is no user info. Otherwise it is built from
            // the user id by LogQueueHolder.concat.
            str = LogQueueHolder.concat(repository.userInfo.id, str);
        }
        bean.userId = str;
        bean.toString();
        // The request runs on the io scheduler. The first consumer runs on the main thread, then
        // flatMap switches back to io for ResponseMapper. The final value and any error are
        // delivered on the main thread.
        getApiService().videoDetail(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new ComicDetailRxConsumer(this, 1))
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(this, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ComicDetailRxConsumer(this, 2), new ComicDetailRxConsumer(this, 3));
        // The recommendation request runs independently of the detail chain above, so the two
        // replies can arrive in either order.
        HashMap<String, Object> map = new HashMap<>();
        map.put("typeId", typeId);
        getApiService().moreLike(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ComicDetailRxConsumer(this, 4), new ComicDetailRxConsumer(this, 5));
    }

    /**
     * On success the response data is cast to a raw List, stored and handed to the adapter.
     * Otherwise ResponseUtils shows the error and the grid keeps its previous items.
     */
    public static void onRecommendLoaded(ComicDetailActivity activity, BaseResponse response) {
        activity.mErrorManager.getClass();
        if (ResponseUtils.isSuccess(response)) {
            activity.recommendList = (List) response.getData();
            activity.recommendAdapter.setList(activity.recommendList);
            return;
        }
        activity.mErrorManager.getClass();
        ResponseUtils.showError(response);
    }

    /**
     * Position i indexes the adapter's current data. A VideoBack is built from the clicked item,
     * the next detail page is opened, and then this activity finishes so detail pages do not pile
     * up on the back stack.
     */
    public static void onRecommendItemClick(ComicDetailActivity activity, BaseQuickAdapter adapter, int i) {
        VideoDetailRecommendBack back = (VideoDetailRecommendBack) adapter.getData().get(i);
        VideoBack videoBack = new VideoBack();
        // movieId is built from the item's movieId and an empty string through
        // LogQueueHolder.concat.
        videoBack.movieId = LogQueueHolder.concat(back.movieId, "");
        videoBack.typeId = back.typeId;
        TaskHelper.openDetail(activity.mContext, videoBack);
        activity.finish();
    }

    /**
     * Uses a two-level check. A success whose code is not 200 shows the error page and a toast
     * with the server message, and a failure shows the error page through ResponseUtils. A 200
     * reply only sets the title and leaves stateLayout unchanged; the success page is shown later
     * by onIntroduceLoaded.
     */
    public static void onVideoDetailLoaded(ComicDetailActivity activity, BaseResponse response) {
        activity.mErrorManager.getClass();
        if (ResponseUtils.isSuccess(response)) {
            if (response.getCode() != 200) {
                activity.stateLayout.showCallback(ErrorStatePage.class);
                ToastUtils.show(activity, response.getMsg());
                return;
            }
            activity.videoDetail = (VideoDetailBack) response.getData();
            activity.mViewBinding.tvTitle.setText(activity.videoDetail.name);
            return;
        }
        activity.stateLayout.showCallback(ErrorStatePage.class);
        activity.mErrorManager.getClass();
        ResponseUtils.showError(response);
    }

    /**
     * Sends episodeIndex, the current episode's id as movieId, and typeId. onIntroduceLoaded calls
     * it after a successful load and onRestart calls it again, so the favourite label is refreshed
     * when the user comes back to this screen.
     */
    public final void loadTotalPraise() {
        if (videoDetail == null) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("episodeIndex", videoDetail.episodeIndex);
        map.put("movieId", videoDetail.currentEpisode.id);
        map.put("typeId", videoDetail.typeId);
        getApiService().totalPraise(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ComicDetailRxConsumer(this, 0), new ErrorLogConsumer(1));

    }

    /**
     * A successful reply with any code other than 200 is ignored, which leaves isCollected and the
     * label as they were.
     */
    public static void onPraiseLoaded(ComicDetailActivity activity, BaseResponse response) {
        activity.mErrorManager.getClass();
        if (ResponseUtils.isSuccess(response)) {
            if (response.getCode() == 200) {
                PraiseBack bean = (PraiseBack) response.getData();
                activity.isCollected = bean.isCollect;
                if (activity.isCollected) {
                    activity.mViewBinding.titleLayout.rightTitle.setText("已收藏");
                } else {
                    activity.mViewBinding.titleLayout.rightTitle.setText("加入收藏");
                }
                return;
            }
            return;
        }
        activity.mErrorManager.getClass();
        ResponseUtils.showError(response);
    }

    /**
     * introduceBack is replaced with the response data before the code check, so a non-200 reply
     * still overwrites it.
     */
    public static void onIntroduceLoaded(ComicDetailActivity activity, BaseResponse response) {
        activity.mErrorManager.getClass();
        if (ResponseUtils.isSuccess(response)) {
            VideoIntroduceBack body = (VideoIntroduceBack) response.getData();
            activity.introduceBack = body;
            if (response.getCode() == 200) {
                // Cover images are cached on disk, show a placeholder while loading, are
                // center-cropped and then given 6 dp rounded corners, and fade in over 300 ms.
                Glide.with(activity.mContext).load(activity.introduceBack.cover)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.shape_default_6dp)
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(activity.mContext, 6.0F)))
                        .transition(DrawableTransitionOptions.withCrossFade(300))
                        .into(activity.mViewBinding.ivThemb);
                activity.mViewBinding.tvType.setText(activity.introduceBack.director);
                activity.mViewBinding.tvScore.setText(activity.introduceBack.score);
                activity.mViewBinding.tvDesc.setText(activity.introduceBack.introduce);
                activity.mViewBinding.tvDesc.setTextSize(14);
                activity.mViewBinding.tvDesc.setTextColor(activity.getColor(R.color.main_text_detail_color_night));
                // Collapses the description to one row. The empty expand strings leave only the
                // down-arrow drawable as the toggle for both states.
                activity.mViewBinding.tvDesc.setDescZoomRows(1);
                activity.mViewBinding.tvDesc.setExpandText("", "");
                activity.mViewBinding.tvDesc.setExpandTextDrawable(R.drawable.ic_desc_down, R.drawable.ic_desc_down);
                activity.mViewBinding.tvDesc.setExpandTextSize(14);
                // Appends 人 to the watch count, so a count of 1200 shows as 1200人.
                activity.mViewBinding.tvPerson.setText(activity.introduceBack.watch + "人");
                // A full-width comma is checked before an ASCII comma, and only one kind of
                // separator is used. For example, "A，B,C" splits into "A" and "B,C". An empty or
                // null classify hides the tag row.
                String type = activity.introduceBack.classify;
                if (TextUtils.isEmpty(type)) {
                    activity.mViewBinding.typeContainer.setVisibility(View.GONE);
                } else {
                    activity.mViewBinding.typeContainer.setVisibility(View.VISIBLE);
                    if (type.contains("，")) {
                        String[] str = type.split("，");
                        activity.mViewBinding.typeContainer.removeAllViews();
                        // Iterates from the last piece to the first, so tags are added in reverse
                        // order. For "A,B" the tag B is added before A.
                        for (int i = str.length - 1; i >= 0; i--) {
                            String s = str[i];
                            View v = activity.createTypeTag(s);
                            activity.mViewBinding.typeContainer.addView(v);
                        }
                    } else if (type.contains(",")) {
                        String[] str = type.split(",");
                        activity.mViewBinding.typeContainer.removeAllViews();
                        for (int i = str.length - 1; i >= 0; i--) {
                            String s = str[i];
                            View v = activity.createTypeTag(s);
                            activity.mViewBinding.typeContainer.addView(v);
                        }

                    } else {
                        View v = activity.createTypeTag(type);
                        activity.mViewBinding.typeContainer.addView(v);
                    }

                }

                // This is the only path here that shows the success page, and it is also what
                // triggers the praise lookup.
                activity.stateLayout.showSuccess();
                activity.loadTotalPraise();
                return;
            }
            activity.stateLayout.showCallback(ErrorStatePage.class);
            ToastUtils.show(activity.mContext, response.getMsg());
            return;
        }
        activity.stateLayout.showCallback(ErrorStatePage.class);
        activity.mErrorManager.getClass();
        ResponseUtils.showError(response);
    }

    /**
     * Status 0 means the title was removed from favourites, and any other value means it was
     * added. On success a Boolean.TRUE is posted under the tag "do_collect_comic" for EventBus
     * subscribers.
     */
    public static void onCollectResult(ComicDetailActivity activity, int status, BaseResponse response) {
        activity.mErrorManager.getClass();
        if (ResponseUtils.isSuccess(response)) {
            if (status == 0) {
                activity.mViewBinding.titleLayout.rightTitle.setText("加入收藏");
                activity.isCollected = false;
            } else {
                activity.mViewBinding.titleLayout.rightTitle.setText("已收藏");
                activity.isCollected = true;
            }
            EventBus.getDefault().post(Boolean.TRUE, "do_collect_comic");
        } else {
            activity.mErrorManager.getClass();
            ResponseUtils.showError(response);
        }
        // Runs in both branches, which closes the loading dialog opened by requestCollect.
        LoadingUtils.dismiss();
    }

    /**
     * Prints the stack trace and shows a generic network-error toast. No state page is changed.
     */
    public static void onRequestError(ComicDetailActivity activity, Throwable throwable) {
        throwable.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        loadTotalPraise();
    }

    /**
     * Inflates the search-history item layout without a parent, so the tag's layout params come
     * from the container's addView defaults.
     */
    public final View createTypeTag(String tag) {
        View itemView = View.inflate(mContext, R.layout.item_search_history, null);
        TextView tvName = itemView.findViewById(R.id.txtSearchKey);
        tvName.setText(tag);
        tvName.setTextColor(getColor(R.color.main_text_color_night));
        return itemView;
    }

    /**
     * Shows a blocking loading dialog, then sends status as the collect action. The same status is
     * passed to DispatchConsumer along with the activity.
     */
    public static void requestCollect(ComicDetailActivity activity, final int status) {
        LoadingUtils.show(activity, true);
        CollectRequestBean bean = new CollectRequestBean();
        bean.setAction(status);
        bean.setId(Integer.parseInt(activity.movieId));
        bean.setTypeId(activity.typeId);
        activity.getApiService().collectMovie(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DispatchConsumer(activity, status, 1), new ComicDetailRxConsumer(activity, 6));
    }

    /**
     * Hides the share and collect buttons and shows the loading page before the download starts.
     */
    public static void startEpubDownload(ComicDetailActivity activity, final String url, final String type, final String fileName) {
        activity.mViewBinding.titleLayout.rightTitle.setVisibility(View.GONE);
        activity.mViewBinding.titleLayout.rightIv.setVisibility(View.GONE);
        activity.stateLayout.showCallback(LoadingStatePage.class);
        StringBuilder builder = new StringBuilder().append(activity.mContext.getFilesDir().getAbsolutePath());
        // By default the file goes in the app's files directory, named from fileName with an .epub
        // extension.
        String accessPath = LogQueueHolder.concat(builder, File.separator, fileName, ".epub");
        // Any type containing "pdf" switches the extension. For example, fileName "book1" with
        // type "application/pdf" gives <filesDir>/book1.pdf.
        if (type.contains("pdf")) {
            accessPath = activity.mContext.getFilesDir().getAbsolutePath() + File.separator + fileName + ".pdf";
        }
        final String path = accessPath;
        // The result is reported through ComicDownloadCallback, which receives the activity and
        // fileName.
        DownloadUtils.downloadFile2(url, type, path, new ComicDownloadCallback(activity, fileName, 0));
    }

    /**
     * Listeners are attached before the view is taken. The ad view then replaces any children of
     * fmContent, so at most one ad is shown. A null ad view leaves fmContent untouched.
     */
    public static void bindExpressAd(ComicDetailActivity activity) {
        if (activity.expressAd == null) {
            return;
        }
        activity.expressAd.setExpressInteractionListener(new ComicDetailAdInteractionListener(activity));
        activity.expressAd.setDislikeCallback(activity, new ComicDetailDislikeCallback(activity));
        View adView = activity.expressAd.getExpressAdView();
        if (adView != null) {
            if (activity.mViewBinding.fmContent != null) {
                activity.mViewBinding.fmContent.removeAllViews();
                activity.mViewBinding.fmContent.addView(adView);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the ad when the activity is destroyed. It is skipped when no ad was ever
        // stored.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}

/*
 * Shows a detail screen for one title, identified by the "id" and "typeId" intent extras that
 * initView reads. bodyMethod sends the detail request and the "more like" request as RxJava chains
 * on an IO thread. Static methods such as onVideoDetailResult, onIntroduceResult and
 * onMoreLikeResult then update the views from each response on the main thread. The collect state
 * is held in isCollected and the right-title text; fetchPraiseCount refreshes it after each detail
 * load and on onRestart, and requestCollect followed by onCollectResult changes it. Subscriptions
 * kept in compositeDisposable and any banner ad in expressAd are released in onDestroy.
 */
package com.zalvoza.bbappyjjc.activity.book;

import android.os.Bundle;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdConfigReader;
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdCodeReader;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.DownloadUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks.ListenerAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ReloadDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.AdInteractionListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.AdDislikeCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.MultiTypeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.BookDetailConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ErrorLogConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ResponseMapper;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.DispatchConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.DownloadCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.BookDetailClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.BookPlayClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.AdLoadListener;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.LoadingStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.openadsdk.AdSlot;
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
import com.zalvoza.bbappyjjc.databinding.AcBookdetailBinding;
import com.zalvoza.bbappyjjc.dialog.CancelCollectDialog;
import com.zalvoza.bbappyjjc.dialog.CollectDialog;
import com.zalvoza.bbappyjjc.view.ExpandTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 详情
 */
public class BookDetailActivity extends BaseActivity<AcBookdetailBinding> {

    public static final int DETAIL_REQUEST_CODE = 0;

    /**
     * LoadSir wrapper around the content view, registered in initView; it switches the content
     * between the success view, ErrorStatePage and LoadingStatePage. The handlers call it without
     * a null check, so it must be registered before any response arrives.
     */
    public LoadService stateView;

    /**
     * Both come from intent extras; movieId must be a decimal integer string, because bodyMethod
     * and requestCollect pass it to Integer.parseInt, which throws on null or text such as "12a".
     */
    public String movieId;
    public String typeId;
    /**
     * Local copy of the server's collect flag, taken from PraiseBack.isCollect in onPraiseResult
     * or from the action in onCollectResult; it is always set together with the right-title label.
     */
    public boolean isCollected = false;          //是否收藏

    /**
     * Holds the detail, more-like and praise subscriptions so onDestroy can cancel them all at
     * once; RxJava disposes anything added after that immediately.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * introduceBack starts as an empty object so its fields can be read before the introduce
     * response replaces it.
     */
    public BookDetailActivity() {
        new ArrayList<>();
        introduceBack = new VideoIntroduceBack();
    }

    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        // Passing false asks for light status-bar icons, which suit the dark header this screen
        // uses.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new BookDetailClickListener(this, 0));                        //返回按钮
    }

    @Override
    public final void bodyMethod() {
        DetailBodyBean detailBodyBean = new DetailBodyBean();
        // Converts the id extra, for example "123" to 123; a missing extra makes this throw before
        // any request is sent.
        detailBodyBean.id = Integer.parseInt(movieId);
        detailBodyBean.typeId = typeId;
        //1.获取用户信息，可能是未登录，所以先判断用户信息是否存在
        RemoteRepository repository = RepositoryHolder.repository;
        // A logged-in user's numeric id is sent as text, so id 42 becomes "42"; without a user the
        // field is an empty string rather than null.
        if (repository.userInfo != null) {
            detailBodyBean.userId = repository.userInfo.id + "";
        } else { //用户未登录，不传用户信息
            detailBodyBean.userId = "";
        }
        //2.请求视频详情（回调对象的第二个参数决定由哪个处理方法接收结果）
        Disposable disposable = getApiService()
                .videoDetail(detailBodyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new BookDetailConsumer(this, 1))
                .observeOn(Schedulers.io())//子线程map处理
                .flatMap(new ResponseMapper(this, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BookDetailConsumer(this, 2), new BookDetailConsumer(this, 3));
        disposable.isDisposed();
        // In the chain above, each observeOn sets the thread for the stages after it. doOnNext
        // sees the raw response on the main thread, flatMap runs on IO, and the final consumers
        // run on the main thread. Removing one of these calls would run view updates off the main
        // thread. The disposable is stored so the chain can be cancelled if the screen closes
        // first.
        compositeDisposable.add(disposable);
        //更多喜欢
        HashMap<String, Object> moreLikeParams = new HashMap<>();
        // The recommendation request needs only typeId, so it runs alongside the detail request
        // without waiting for it.
        moreLikeParams.put("typeId", typeId);
        Disposable moreLikeDisposable = getApiService().moreLike(moreLikeParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BookDetailConsumer(this, 4), new BookDetailConsumer(this, 5));
        compositeDisposable.add(moreLikeDisposable);
    }


    @Override
    public final void initView() {
        // bodyMethod and requestCollect read these fields, so they must be set before either runs.
        movieId = getIntent().getStringExtra("id");
        typeId = getIntent().getStringExtra("typeId");
        // Wraps the content view so the loading and error pages cover it; the ReloadDispatcher
        // receives the retry callback from the error page.
        stateView = LoadSir.getDefault().register(mViewBinding.content, new ReloadDispatcher(this, 4));
        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_detail_share);
        mViewBinding.titleLayout.rightTitle.setVisibility(View.VISIBLE);

        //推荐
        recommendAdapter = new MultiTypeAdapter(this);
        mViewBinding.recyclerview.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new ListenerAdapter(this, 8));          //点击事件
        // Three columns per row, so a list of 7 recommendations fills 3 rows, with the last row
        // holding one item.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        mViewBinding.recyclerview.setLayoutManager(gridLayoutManager);
        //这里添加banner
        // The banner is shown only when the configured value is exactly "1". Any other value,
        // including null, hides the banner and skips loading the ad.
        String bannerIsShow = AdConfigReader.getValue(RepositoryHolder.repository.userInfo, "BANNER", "NOVEL_INFO", AdConfigKeyResolver.getTaskConfig(mSetting));
        if (!"1".equals(bannerIsShow)) {
            mViewBinding.rlBanner.setVisibility(View.GONE);
        } else {
            mViewBinding.rlBanner.setVisibility(View.VISIBLE);
            TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext);
            // The requested ad size is the screen width minus 32dp by 60dp, in pixels. For
            // example, on a 1080px-wide screen at density 3 this gives 1080 - 96 = 984 by 180.
            AdSlot adSlot = new AdSlot.Builder().setCodeId(AdCodeReader.getCodeId("BANNER", "NOVEL_INFO_BANNER_AD_ID", AdConfigKeyResolver.getTaskIds(mSetting)))
                    .setSupportDeepLink(true).setImageAcceptedSize(DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 32.0F), DensityUtils.dp2px(mContext, 60.0F)) //此处传期望渲染的广告宽高，单位为px
                    .build();
            // Loading is asynchronous; showExpressAd does nothing until expressAd holds an ad.
            mTTAdNative.loadBannerExpressAd(adSlot, new AdLoadListener(BookDetailActivity.this));
        }
        mViewBinding.tvWatch.setOnClickListener(new BookPlayClickListener(this));                                   //立即观看
        mViewBinding.ivClosead.setOnClickListener(new BookDetailClickListener(this, 1));   //关闭banner
        mViewBinding.titleLayout.rightTitle.setOnClickListener(new BookDetailClickListener(this, 2));         //收藏
        mViewBinding.titleLayout.rightIv.setOnClickListener(new BookDetailClickListener(this, 3));             //分享
    }

    /**
     * 请求点赞数量
     */
    public VideoDetailBack detailBack = new VideoDetailBack();
    /**
     * detailBack starts as an empty object and is replaced by onVideoDetailResult, which can store
     * null if the response carries no data; the early return covers that case. The method is also
     * called from onRestart, so it may run before the detail arrives.
     */
    public final void fetchPraiseCount() {
        if (null == detailBack) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The praise query is keyed by the loaded detail's episode index, id and type id, not by
        // the intent extras.
        params.put("episodeIndex", detailBack.episodeIndex);
        params.put("movieId", detailBack.id);
        params.put("typeId", detailBack.typeId);
        Disposable praiseTotalDispose = getApiService().totalPraise(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BookDetailConsumer(this, 0), new ErrorLogConsumer(0));
        compositeDisposable.add(praiseTotalDispose);
    }

    public CollectDialog collectDialog;

    /**
     * 收藏/取消收藏
     * action：0-取消收藏；1-加入收藏
     */
    public static void requestCollect(BookDetailActivity activity, int action) {
        // The loading indicator shown here is dismissed in onCollectResult on both the success and
        // the failure branch.
        LoadingUtils.show(activity, true);
        CollectRequestBean collectRequestBean = new CollectRequestBean();
        collectRequestBean.setAction(action);
        collectRequestBean.setId(Integer.parseInt(activity.movieId));
        collectRequestBean.setTypeId(activity.typeId);
        // The action is passed to the success consumer together with the activity, so the result
        // handler knows which state to apply.
        Disposable disposable = activity.getApiService().collectMovie(collectRequestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DispatchConsumer(activity, action, 0), new BookDetailConsumer(activity, 6));
    }

    /**
     * Action 0 marks the title as not collected; any other action value marks it as collected. The
     * "do_collect" event is posted only on success, so other subscribers can refresh their lists.
     */
    public static void onCollectResult(BookDetailActivity activity, int action, BaseResponse booleanResponse) {
        if (ResponseUtils.isSuccess(booleanResponse)) {
            if (action == 0) {
                activity.mViewBinding.titleLayout.rightTitle.setText("加入收藏");
                activity.isCollected = false;
            } else {
                activity.mViewBinding.titleLayout.rightTitle.setText("已收藏");
                activity.isCollected = true;
            }
            EventBus.getDefault().post(true, "do_collect");
        } else {
            ResponseUtils.showError(booleanResponse);
        }
        LoadingUtils.dismiss();
    }

    /**
     * Prints the stack trace and shows a generic network-error toast; it does not change the state
     * view.
     */
    public static void onRequestError(BookDetailActivity activity, Throwable throwable) {
        throwable.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
    }

    /**
     * Both checks must pass; a successful response whose code is not 200 leaves the label and flag
     * unchanged. The cast assumes the data is a PraiseBack.
     */
    public static void onPraiseResult(BookDetailActivity activity, BaseResponse praiseBackBase) {
        if (ResponseUtils.isSuccess(praiseBackBase)) {
            if (praiseBackBase.getCode() == 200) {
                activity.isCollected = ((PraiseBack) praiseBackBase.getData()).isCollect;
                if (activity.isCollected) {
                    activity.mViewBinding.titleLayout.rightTitle.setText("已收藏");
                } else {
                    activity.mViewBinding.titleLayout.rightTitle.setText("加入收藏");
                }
            }
        } else {
            ResponseUtils.showError(praiseBackBase);
        }
    }

    /**
     * Only a code-200 response stores the detail and starts the praise query, so the collect label
     * depends on this response arriving first. Any other code only shows a toast and leaves the
     * state view as it is.
     */
    public static void onVideoDetailResult(BookDetailActivity activity, BaseResponse response) {
        if (ResponseUtils.isSuccess(response)) {
            if (response.getCode() == 200) {
                activity.detailBack = (VideoDetailBack) response.getData();
                activity.mViewBinding.tvTitle.setText(activity.detailBack.name);
                activity.fetchPraiseCount();
            } else {
                ToastUtils.show(activity, response.getMsg());
            }
        } else {
            activity.stateView.showCallback(ErrorStatePage.class);
            ResponseUtils.showError(response);
        }
    }

    public static void onIntroduceResult(BookDetailActivity activity, BaseResponse response) {
        if (ResponseUtils.isSuccess(response)) {
            // introduceBack is replaced before the code check, so a successful response with a
            // non-200 code still overwrites it.
            activity.introduceBack = (VideoIntroduceBack) response.getData();
            if (response.getCode() == 200) {
                // The cover is cached on disk, center-cropped and given 6dp rounded corners, then
                // faded in over 300 ms, with a placeholder shown while it loads.
                Glide.with(activity.mContext).load(activity.introduceBack.cover)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.shape_default_6dp)
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(activity.mContext, 6.0F)))
                        .transition(DrawableTransitionOptions.withCrossFade(300))
                        .into(activity.mViewBinding.ivThemb);
                activity.mViewBinding.tvType.setText(activity.introduceBack.director);
                activity.mViewBinding.tvScore.setText(activity.introduceBack.score);
                activity.mViewBinding.tvDesc.setText(activity.introduceBack.introduce);
                activity.mViewBinding.tvDesc.setTextSize(14.0F);
                activity.mViewBinding.tvDesc.setTextColor(activity.getColor(R.color.main_text_detail_color_night));
                // Collapses the description to one row; the expand text is empty, and the down
                // icon is used for both the expand and collapse states.
                activity.mViewBinding.tvDesc.setDescZoomRows(1);
                activity.mViewBinding.tvDesc.setExpandText("", "");
                ExpandTextView tvDesc = activity.mViewBinding.tvDesc;
                int descDownIcon = R.drawable.ic_desc_down;
                tvDesc.setExpandTextDrawable(descDownIcon, descDownIcon);
                activity.mViewBinding.tvDesc.setExpandTextSize(14.0F);
                // Appends "人" to the watch count, so 1200 is shown as "1200人".
                activity.mViewBinding.tvPerson.setText(activity.introduceBack.watch + "人");
                String classify = activity.introduceBack.classify;
                if (TextUtils.isEmpty(classify)) {
                    activity.mViewBinding.typeContainer.setVisibility(View.GONE);
                } else {
                    activity.mViewBinding.typeContainer.setVisibility(View.VISIBLE);
                    // The full-width comma is checked before the ASCII one. Tags are added in
                    // reverse order, so "都市，言情" shows "言情" before "都市". split drops trailing empty
                    // parts, so "都市，" yields one tag.
                    if (classify.contains("，")) {
                        String[] tags = classify.split("，");
                        activity.mViewBinding.typeContainer.removeAllViews();
                        for (int i = tags.length - 1; i >= 0; i--) {
                            View tagView = activity.createClassifyTag(tags[i]);
                            activity.mViewBinding.typeContainer.addView(tagView);
                        }
                    } else if (classify.contains(",")) {
                        String[] tags = classify.split(",");
                        activity.mViewBinding.typeContainer.removeAllViews();
                        for (int i = tags.length - 1; i >= 0; i--) {
                            View tagView = activity.createClassifyTag(tags[i]);
                            activity.mViewBinding.typeContainer.addView(tagView);
                        }
                    } else {
                        View tagView = activity.createClassifyTag(classify);
                        activity.mViewBinding.typeContainer.addView(tagView);
                    }
                }
                // This is the only place that shows the content; every other outcome here shows
                // the error page.
                activity.stateView.showSuccess();
            } else {
                activity.stateView.showCallback(ErrorStatePage.class);
                ToastUtils.show(activity.mContext, response.getMsg());
            }
        } else {
            activity.stateView.showCallback(ErrorStatePage.class);
            ResponseUtils.showError(response);
        }
    }

    public static void onMoreLikeResult(BookDetailActivity activity, BaseResponse listBaseResponse) {
        if (ResponseUtils.isSuccess(listBaseResponse)) {
            // The whole list is replaced, so a repeated response does not add duplicate items.
            activity.recommendList = (List) listBaseResponse.getData();
            activity.recommendAdapter.setList(activity.recommendList);
        } else {
            ResponseUtils.showError(listBaseResponse);
        }
    }

    /**
     * Opens the detail for the tapped item and finishes this screen, so going back does not return
     * here.
     */
    public static void onRecommendItemClick(BookDetailActivity activity, BaseQuickAdapter adapter, int position) {
        VideoDetailRecommendBack recommendBack = (VideoDetailRecommendBack) adapter.getData().get(position);
        VideoBack videoBack = new VideoBack();
        videoBack.movieId = recommendBack.movieId;
        videoBack.typeId = recommendBack.typeId;
        TaskHelper.openDetail(activity.mContext, videoBack);
        activity.finish();
    }

    public CancelCollectDialog cancelCollectDialog;

    @Override
    public final void onRestart() {
        super.onRestart();
        fetchPraiseCount();
    }

    //推荐
    public MultiTypeAdapter recommendAdapter;
    public List recommendList;

    public TTNativeExpressAd expressAd;

    public VideoIntroduceBack introduceBack;

    //生成tab
    public final View createClassifyTag(String text) {
        // Inflated with no parent; the caller adds the returned view to typeContainer.
        View inflate = View.inflate(mContext, R.layout.item_search_history, null);
        TextView textView = inflate.findViewById(R.id.txtSearchKey);
        textView.setText(text);
        textView.setTextColor(getColor(R.color.main_text_detail_color_night));
        return inflate;
    }
    //直接下载文本文件
    public static void downloadIntroFile(BookDetailActivity activity, String url, String userId, String targetCode) {
        // Hides the title actions and shows the loading page while the file downloads. The file is
        // saved in the app's internal files directory as targetCode plus ".txt", so code "abc" is
        // saved as abc.txt there.
        activity.mViewBinding.titleLayout.rightTitle.setVisibility(View.GONE);
        activity.mViewBinding.titleLayout.rightIv.setVisibility(View.GONE);
        activity.stateView.showCallback(LoadingStatePage.class);
        String saveFilePath = activity.mContext.getFilesDir().getAbsolutePath() + File.separator + targetCode + ".txt";
        DownloadUtils.downloadFile2(url, userId, saveFilePath, new DownloadCallback(activity, 0));
    }

    public static void showExpressAd(BookDetailActivity activity) {
        // The listeners are attached before the ad view is taken, and any earlier view in
        // fmContent is removed, so only one ad is shown.
        if (activity.expressAd != null) {
            activity.expressAd.setExpressInteractionListener(new AdInteractionListener(activity));
            activity.expressAd.setDislikeCallback(activity, new AdDislikeCallback(activity));
            View adView = activity.expressAd.getExpressAdView();
            if (null != adView) {
                if (activity.mViewBinding.fmContent != null) {
                    activity.mViewBinding.fmContent.removeAllViews();
                    activity.mViewBinding.fmContent.addView(adView);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Disposing first stops any pending response from reaching views during destruction; the
        // ad is released after the base class finishes.
        compositeDisposable.dispose();
        super.onDestroy();
        if (null != expressAd) {
            expressAd.destroy();
        }
    }
}

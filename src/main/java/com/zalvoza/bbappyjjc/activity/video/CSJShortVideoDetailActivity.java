/*
 * Shows one short drama inside a drama widget from the DJX SDK and surrounds it with this screen's
 * own like, collect, share, speed and episode-list controls. The static startActivity stores the
 * movie id, type id, entry source and group id in static fields, and then initView reads the ad
 * limits, requests the movie detail and introduction, and wires the click handlers. A successful
 * detail response builds the widget config and swaps the widget's fragment into the content
 * container. The praise, collect and introduction responses update the counters, icons and filing
 * text. On pause, the current episode and elapsed seconds go to the server as a signed, encrypted
 * history record; on stop, playDuration is written to a local VideoRecord row.
 */
package com.zalvoza.bbappyjjc.activity.video;

import android.content.Context;
import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;

import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.commonsdk.biz.proguard.listen.ListenPlayer;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.PopupManager;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.RunnableDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.drama.CSJShortVideoUnlockListener;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.google.gson.Gson;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.CollectRequestBean;
import com.library.net.bean.DetailBodyBean;
import com.library.net.bean.HistoryRequestBean;
import com.library.net.bean.IntroduceBodyBean;
import com.library.net.bean.KeyBean;
import com.library.net.bean.PraiseBack;
import com.library.net.bean.PraiseRequestBean;
import com.library.net.bean.VideoBack;
import com.library.net.bean.VideoDetailBack;
import com.library.net.bean.VideoIntroduceBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.database.VideoRecord;
import com.zalvoza.bbappyjjc.databinding.AcShortvideodetailBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.tablemanager.Connector;

/**
 * The ids set by startActivity live in static fields that every instance shares. Opening a second
 * detail screen therefore replaces the values that the first one uses in its later requests.
 */
public class CSJShortVideoDetailActivity extends BaseActivity<AcShortvideodetailBinding> {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Ad count passed to DJXDramaDetailConfig.obtain. initView replaces this default of 5 with 20
     * or with the configured value before any widget is built.
     */
    public int freeAdNum = 5;
    /**
     * initView replaces this with 1000 when the config value is empty or "-1", and otherwise with
     * the parsed config value.
     */
    public int everyEpisodePage = 10;
    /**
     * One-based episode number taken from the detail response. While it is still -1, onPause sends
     * no history. Praise and like requests, and the episode dialog, send it minus one as a
     * zero-based index.
     */
    public int episodeIndex = -1;
    /**
     * Passed to the widget params as the position the drama starts from.
     */
    public int currentDuration = 0;
    public boolean skipRecordOnce = false;
    public boolean autoPlay = true;
    /**
     * Mirrors the server's collect state. It is set from the praise info and after each successful
     * collect response.
     */
    public boolean isCollected = false;
    public boolean isPraised = false;
    public PraiseBack praiseInfo;
    public VideoIntroduceBack introduceInfo;
    /**
     * Raw list handed to the episode popup. showEpisodeDialog does nothing while it is empty.
     */
    public final ArrayList episodeList = new ArrayList<>();
    /**
     * Written only by startActivity, before the intent is sent. The intent itself carries no
     * extras.
     */
    public static int movieId;
    /**
     * Key of the local VideoRecord row that onStop updates or inserts. It stays 0 unless assigned
     * elsewhere.
     */
    public int recordVideoId;
    public static String typeId;
    public VideoDetailBack videoDetail;
    /**
     * When set, the next onResume calls widget.refresh once and clears the flag, so widget must
     * already exist by then.
     */
    public boolean needRefresh = false;
    public IDJXWidget widget;
    /**
     * Drama id from the detail response, given to DJXWidgetDramaDetailParams.obtain.
     */
    public long thirdPlayId;
    /**
     * Reset in initView and again in every onResume, so the watch time that onPause reports covers
     * only the latest foreground stretch.
     */
    public long startTime;
    public long playDuration;
    /**
     * Entry source and group id are copied into the widget params in onDetailResponse. They keep
     * whatever the last startActivity call stored.
     */
    public static DJXWidgetDramaDetailParams.DJXDramaEnterFrom enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT;
    public static String fromGid = "";
    /** Set once the drama SDK reports a reward ad's reward as verified. */
    public boolean rewardVerified;
    /** The playing speed, which the speed popup shows as chosen. */
    public float speed = 1f;

    /** The drama widget, as the speed popup reads it. */
    public IDJXWidget getDramaWidget() {
        // Null until a detail response has created the widget.
        return widget;
    }

    @Override
    public final void bodyMethod() {

    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch, including those that reach the widget's fragment, restarts the hide timer
        // before the event is dispatched normally.
        startFadeOut();
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Both animations run 300 ms and are created in initView. startFadeIn and hidePlayGroup do
     * nothing while these are still null.
     */
    public AlphaAnimation fadeIn, fadeOut;
    /**
     * Gates startFadeOut. While it is false, touches never schedule the play controls to hide.
     */
    public boolean isPlaying;

    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        // Opens the LitePal database, creating its tables if needed, before onStop queries and
        // saves VideoRecord rows.
        Connector.getDatabase();
    }

    @Override
    public final void initView() {
        ListenPlayer.pausePlayback();
        setStatusBarFont(false);
        getOnBackPressedDispatcher().addCallback(this, new com.bytedance.sdk.commonsdk.biz.proguard.callback.BackPressHandler(this, 2));
        // Starting point for the first watch-duration measurement in onPause.
        startTime = System.currentTimeMillis();
        // Keeps the screen on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(300);
        fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(300);
        RemoteRepository repository = RepositoryHolder.repository;
        // Both ad limits are read from the same GOMORE_SHORT_EXCITATION section, using the task
        // config key resolved from mSetting.
        String string2 = com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdConfigReader.getValue(repository.userInfo, "GOMORE_SHORT_EXCITATION", "FREE_AD_NUM", com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver.getTaskConfig(mSetting));
        String string = com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdConfigReader.getValue(repository.userInfo, "GOMORE_SHORT_EXCITATION", "EVERY_EPISODE_PAGE", com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver.getTaskConfig(mSetting));
        // Only the EVERY_EPISODE_PAGE value is checked. When it is empty or "-1", both limits fall
        // back to 20 and 1000. Otherwise both strings go through Integer.parseInt, which throws
        // NumberFormatException on anything that is not a number, including an empty FREE_AD_NUM.
        // Example: "3" and "8" give freeAdNum 3 and everyEpisodePage 8.
        if (TextUtils.isEmpty(string) || "-1".equals(string)) {
            freeAdNum = 20;
            everyEpisodePage = 1000;
        } else {
            freeAdNum = Integer.parseInt(string2);
            everyEpisodePage = Integer.parseInt(string);
        }
        // Blocking loading indicator. The response handlers further down each end with
        // LoadingUtils.dismiss.
        com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.show(mContext, true);
        DetailBodyBean detailBodyBean = new DetailBodyBean();
        detailBodyBean.id = movieId;
        detailBodyBean.typeId = typeId;
        // An empty userId is sent when repository.userInfo is null.
        detailBodyBean.userId = repository.userInfo != null ? repository.userInfo.id + "" : "";
        detailBodyBean.toString();
        // The detail response creates the player widget in onDetailResponse. Nothing is played
        // until this request succeeds; leaving the screen first drops the response.
        ((ObservableLife) getApiService().videoDetail(detailBodyBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this))).subscribe(new com.bytedance.sdk.commonsdk.biz.proguard.drama.CsjDetailConsumer(this, 1), new com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ErrorLogConsumer(5));
        IntroduceBodyBean introduceBodyBean = new IntroduceBodyBean();
        introduceBodyBean.id = movieId;
        introduceBodyBean.typeId = typeId;
        ((ObservableLife) getApiService().movieDesc(introduceBodyBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this))).subscribe(new com.bytedance.sdk.commonsdk.biz.proguard.drama.CsjDetailConsumer(this, 2), new com.bytedance.sdk.commonsdk.biz.proguard.drama.CsjDetailConsumer(this, 3)).isDisposed();
        mViewBinding.rlCollect.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.drama.CsjDetailClickListener(this, 1));
        mViewBinding.rlZan.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.drama.CsjDetailClickListener(this, 2));
        mViewBinding.title.leftIv.setVisibility(View.GONE);
        mViewBinding.rlForward.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.drama.CsjDetailClickListener(this, 3));
        mViewBinding.beiShu.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.drama.CsjDetailClickListener(this, 4));
        mViewBinding.tvList.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.drama.CsjDetailClickListener(this, 5));
        mViewBinding.tvMore.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.drama.CsjDetailClickListener(this, 6));

    }

    /**
     * Shows the play controls only when they are hidden, so repeated calls do not restart the
     * fade-in while the group is already visible.
     */
    public final void startFadeIn() {
        if (mViewBinding != null && mViewBinding.playGroup != null) {
            if (fadeIn != null) {
                if (mViewBinding.playGroup.getVisibility() != View.VISIBLE) {
                    mViewBinding.playGroup.setVisibility(View.VISIBLE);
                    mViewBinding.playGroup.startAnimation(fadeIn);
                }
            }
        }
    }

    /**
     * One shared instance is needed: removeCallbacks in startFadeOut can only cancel a pending
     * hide if it is passed the same object that postDelayed queued.
     */
    public final RunnableDispatcher hideRunnable = new RunnableDispatcher(this, 9);

    /**
     * Does nothing unless isPlaying is set. The old pending hide is removed first, so at most
     * one is queued. Each touch therefore pushes the hide to 4000 ms after the latest touch.
     */
    public final void startFadeOut() {
        if (isPlaying) {
            if (mViewBinding != null && mViewBinding.playGroup != null) {
                mViewBinding.playGroup.removeCallbacks(hideRunnable);
            }
            if (mViewBinding != null && mViewBinding.playGroup != null) {
                mViewBinding.playGroup.postDelayed(hideRunnable, 4000);
            }

        }
    }

    /**
     * Counterpart of startFadeIn. It sets INVISIBLE rather than GONE, so the group keeps its
     * layout space, and it acts only while the group is visible.
     */
    public static void hidePlayGroup(CSJShortVideoDetailActivity activity) {
        if (activity.mViewBinding != null && activity.mViewBinding.playGroup != null) {
            if (activity.fadeOut != null) {
                if (activity.mViewBinding.playGroup.getVisibility() == View.VISIBLE) {
                    activity.mViewBinding.playGroup.setVisibility(View.INVISIBLE);
                    activity.mViewBinding.playGroup.startAnimation(activity.fadeOut);
                }
            }
        }
    }

    public float playbackSpeed = 1.0f;

    /**
     * Needs the introduction and a non-empty episode list. videoDetail is read without a check, so
     * the detail must already have loaded. The popup gets a zero-based position: while episode 3
     * plays, it opens at 2.
     */
    public static void showEpisodeDialog(CSJShortVideoDetailActivity activity) {
        if (activity.introduceInfo != null && activity.episodeList.size() != 0) {
            VideoBack videoBack = new VideoBack();
            videoBack.classify = activity.introduceInfo.classify;
            videoBack.name = activity.introduceInfo.name;
            videoBack.desc = activity.introduceInfo.introduce;
            videoBack.cover = activity.introduceInfo.cover;
            videoBack.totalEpisode = activity.videoDetail.totalEpisode;
            PopupManager.showCoinVideo(activity, activity.episodeList, activity.episodeIndex - 1, videoBack, new com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.DispatchCallback(activity, 0));
        }

    }

    /**
     * Static access to this activity's mSetting preferences.
     */
    public static SharedPreferences getSetting(CSJShortVideoDetailActivity activity) {
        return activity.mSetting;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The widget is destroyed only if a detail response created it. Before that it is null.
        IDJXWidget widget = this.widget;
        if (widget != null) {
            widget.destroy();
        }
    }

    /**
     * Sends the watch history each time the screen leaves the foreground, but only once a detail
     * response has set episodeIndex.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (episodeIndex != -1) {
            String ep = episodeIndex + "";
            HistoryRequestBean bean = new HistoryRequestBean();
            bean.id = movieId + "";
            bean.typeId = typeId;
            bean.episode = ep;
            // Whole seconds since startTime, using integer division: 95,400 ms gives "95". If
            // startTime is 0, watchDuration stays null and the signed string leaves it out.
            if (startTime != 0)
                bean.watchDuration = (int) ((System.currentTimeMillis() - startTime) / 1000) + "";
            bean.toString();
            Gson gson = new Gson();
            String json = gson.toJson(bean);
            // Unix time in seconds. The same value is sent as the request's time argument and fed
            // into the signature.
            String time = "" + System.currentTimeMillis() / 1000;
            String watchDuration = "";
            if (bean.watchDuration != null) {
                watchDuration = "watchDuration" + bean.watchDuration;
            }
            // Signature over the timestamp and the concatenated request fields
            String sign = TaskHelper.sign(time, "episode" + ep + "id" + movieId + "typeId" + typeId + watchDuration);
            KeyBean bean2 = new KeyBean();
            // The whole bean, as JSON, travels only in encrypted form; the time and signature are
            // sent alongside it.
            bean2.key = TaskHelper.encryptRsa(json);

            // This subscription is not tied to the lifecycle through RxLife, so the commit keeps
            // running after the activity finishes.
            getApiService().commitHistotyMovie(time, sign, bean2)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new com.bytedance.sdk.commonsdk.biz.proguard.drama.CsjDetailConsumer(this, 0), new com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ErrorLogConsumer(4));
        }
    }

    /**
     * Updates the counters and icons only when the response passes isSuccess and also carries code
     * 200. A success with any other code changes nothing, but it still dismisses the loading
     * indicator.
     */
    public static void onPraiseInfoResponse(CSJShortVideoDetailActivity activity, BaseResponse response) {
        activity.mErrorManager.getClass();
        if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(response)) {
            if (response.getCode() == 200) {
                activity.praiseInfo = (PraiseBack) response.getData();
                activity.isPraised = activity.praiseInfo.isPraise;
                activity.mViewBinding.tvZanCount.setText(TaskHelper.formatCount(activity.praiseInfo.total));
                activity.mViewBinding.tvCollectCount.setText(TaskHelper.formatCount(activity.praiseInfo.collectNum));
                activity.mViewBinding.tvForwardCount.setText(TaskHelper.formatCount(activity.praiseInfo.shareNum));
                if (activity.isPraised) {
                    activity.mViewBinding.ivZan.setImageResource(R.drawable.icon_home_zan);
                } else {
                    activity.mViewBinding.ivZan.setImageResource(R.drawable.icon_home_zan_default);
                }
                // The assignment sits inside the condition, so isCollected takes the server value
                // and picks the icon in one step.
                if ((activity.isCollected = activity.praiseInfo.isCollect)) {
                    activity.mViewBinding.ivCollect.setImageResource(R.drawable.icon_video_collected);
                } else {
                    activity.mViewBinding.ivCollect.setImageResource(R.drawable.icon_video_uncollect);
                }
            }
        } else {
            activity.mErrorManager.getClass();
            com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(response);
        }
        com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss();
    }

    /**
     * Stores the introduction that showEpisodeDialog reads. The filing text is replaced only when
     * it is non-empty; otherwise the layout's text stays.
     */
    public static void onIntroduceResponse(CSJShortVideoDetailActivity activity, BaseResponse response) {
        activity.mErrorManager.getClass();
        if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(response)) {
            activity.introduceInfo = (VideoIntroduceBack) response.getData();
            if (!TextUtils.isEmpty(activity.introduceInfo.filings)) {
                activity.mViewBinding.beian.setText(activity.introduceInfo.filings);
            }
        } else {
            activity.mErrorManager.getClass();
            com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(response);
        }
        com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss();
    }

    /**
     * An action of 0 marks the movie as not collected, and any other value marks it as collected.
     * Unlike praise, there is no code-200 check. getPraise then reloads all the counters from the
     * server.
     */
    public static void onCollectResponse(CSJShortVideoDetailActivity activity, int action, BaseResponse response) {
        activity.mErrorManager.getClass();
        if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(response)) {
            if (action == 0) {
                activity.mViewBinding.ivCollect.setImageResource(R.drawable.icon_video_uncollect);
                activity.isCollected = false;
            } else {
                activity.mViewBinding.ivCollect.setImageResource(R.drawable.icon_video_collected);
                activity.isCollected = true;
            }
            activity.getPraise();
        } else {
            activity.mErrorManager.getClass();
            com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(response);
        }
        com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss();
    }

    /**
     * An action of 0 removes the like and shows "Like cancelled"; any other value likes and shows
     * "Liked". Both change state only on code 200, followed by a counter reload through getPraise.
     */
    public static void onPraiseResponse(CSJShortVideoDetailActivity activity, int action, BaseResponse response) {
        activity.mErrorManager.getClass();
        if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(response)) {
            if (response.getCode() == 200) {
                if (action == 0) {
                    activity.isPraised = false;
                    activity.mViewBinding.ivZan.setImageResource(R.drawable.icon_home_zan_default);
                    com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show(activity.mContext, "取消点赞");
                } else {
                    activity.isPraised = true;
                    activity.mViewBinding.ivZan.setImageResource(R.drawable.icon_home_zan);
                    com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show(activity.mContext, "点赞成功");
                }
                activity.getPraise();
            }
        } else {
            activity.mErrorManager.getClass();
            com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(response);
        }
        com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss();
    }

    /**
     * Used where only failures matter: an error is shown only when isSuccess fails.
     */
    public static void onGenericResponse(CSJShortVideoDetailActivity activity, BaseResponse response) {
        activity.mErrorManager.getClass();
        if (!com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(response)) {
            activity.mErrorManager.getClass();
            com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(response);
        }
        com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss();
    }

    public static void onDetailResponse(CSJShortVideoDetailActivity activity, BaseResponse response) {
        activity.mErrorManager.getClass();
        if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(response)) {
            activity.videoDetail = (VideoDetailBack) response.getData();
            activity.thirdPlayId = activity.videoDetail.thirdPlayId;
            activity.episodeIndex = activity.videoDetail.episodeIndex;
            // An episode of 0 from the server is treated as the first episode, so 0 becomes 1
            // while 4 stays 4. This keeps the minus-one indexes elsewhere from reaching -1.
            if (activity.episodeIndex == 0) {
                activity.episodeIndex = 0 + 1;
            }

            // The common unlock mode gets freeAdNum as its count. The widget's own more button,
            // bottom info, favourite and like buttons and reward dialog are hidden. Its back
            // button stays, with a click listener built with code 0.
            DJXDramaDetailConfig config = DJXDramaDetailConfig.obtain(DJXDramaUnlockAdMode.MODE_COMMON , activity.freeAdNum , new CSJShortVideoUnlockListener(activity))
                    .hideMore(true)
                    .hideBottomInfo(true)
                    .hideFavorButton(true)
                    .hideLikeButton(true)
                    .hideRewardDialog(true)
                    .setBottomOffset(0)
                    .hideBack(false , new com.bytedance.sdk.commonsdk.biz.proguard.drama.CsjDetailClickListener(activity, 0))
                    .listener(new com.bytedance.sdk.commonsdk.biz.proguard.drama.DramaListenerAdapter(activity, 0))
                    .adListener(new com.bytedance.sdk.commonsdk.biz.proguard.drama.AdListenerDispatcher(activity, 0));
            // The widget opens drama thirdPlayId at the one-based episodeIndex, starting from
            // currentDuration and tagged with the static fromGid and enterFrom.
            DJXWidgetDramaDetailParams params = DJXWidgetDramaDetailParams.obtain(activity.thirdPlayId , activity.episodeIndex , config)
                    .currentDuration(activity.currentDuration)
                    .fromGid(fromGid)
                    .from(enterFrom);
            activity.widget = DJXSdk.factory().createDramaDetail(params);
            // commitNowAllowingStateLoss runs at once and does not throw if the response arrives
            // after the activity's state has been saved.
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.content, activity.widget.getFragment()).commitNowAllowingStateLoss();
        } else {
            activity.mErrorManager.getClass();
            com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(response);
        }
        com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss();
    }

    /**
     * Prints the stack trace and shows "Network error, please try again later".
     */
    public static void onNetworkError(CSJShortVideoDetailActivity activity, Throwable e) {
        e.printStackTrace();
        com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
    }

    /**
     * All launch data goes into static fields before the activity starts, because the intent
     * carries only the target class.
     */
    public static void startActivity(Context context, String typeId, int itemId, DJXWidgetDramaDetailParams.DJXDramaEnterFrom autoFrom, String fromGid) {
        Intent intent = new Intent(context, CSJShortVideoDetailActivity.class);
        CSJShortVideoDetailActivity.typeId = typeId;
        movieId = itemId;
        enterFrom = autoFrom;
        CSJShortVideoDetailActivity.fromGid = fromGid;
        context.startActivity(intent);
    }

    /**
     * The praise request uses videoDetail.id, so the detail must be loaded first; the collect
     * request uses movieId instead. The episode is sent zero-based, so episode 1 goes out as 0.
     */
    public static void requestPraise(CSJShortVideoDetailActivity activity, int action) {
        com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.show(activity.mContext, true);
        PraiseRequestBean praiseRequestBean = new PraiseRequestBean();
        praiseRequestBean.source = 1;
        praiseRequestBean.typeId = typeId;
        praiseRequestBean.action = action;
        praiseRequestBean.id = activity.videoDetail.id;
        praiseRequestBean.episodeIndex = activity.episodeIndex - 1;
        praiseRequestBean.toString();
        activity.getApiService().doPraise(praiseRequestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new com.bytedance.sdk.commonsdk.biz.proguard.drama.CsjDetailResponseConsumer(activity, action, 1), new com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ErrorLogConsumer(7));
    }

    /**
     * Reloads like, collect and share counts and flags for the current episode, with the
     * zero-based episode key: episodeIndex 5 sends 4. It runs after each successful collect or
     * praise.
     */
    public final void getPraise() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("episodeIndex", episodeIndex - 1);
        map.put("movieId", movieId);
        map.put("typeId", typeId);
        getApiService().totalPraise(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new com.bytedance.sdk.commonsdk.biz.proguard.drama.CsjDetailConsumer(this, 4), new com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ErrorLogConsumer(8));
    }

    /**
     * Collect works per movie and carries no episode, unlike praise.
     */
    public static void requestCollect(CSJShortVideoDetailActivity activity, int action) {
        com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.show(activity.mContext, true);
        CollectRequestBean collectRequestBean = new CollectRequestBean();
        collectRequestBean.setAction(action);
        collectRequestBean.setId(movieId);
        collectRequestBean.setTypeId(typeId);
        activity.getApiService().collectMovie(collectRequestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new com.bytedance.sdk.commonsdk.biz.proguard.drama.CsjDetailResponseConsumer(activity, action, 0), new com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ErrorLogConsumer(6));
    }

    @Override
    public final void onResume() {
        super.onResume();
        ViewGroup contentView = (ViewGroup) getWindow().getDecorView();
        // Pairs with removeTaskIcon in onStop.
        TaskHelper.loadCoinCount(contentView, 0 , true);
        // Restarting the clock here means time spent in the background is not counted in the next
        // onPause watch duration.
        startTime = System.currentTimeMillis();
        if (needRefresh) {
            widget.refresh();
            needRefresh = false;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        boolean b = false;
        // Loads every stored record and scans for recordVideoId. Each match runs updateAll over
        // all rows with that id. LitePal skips fields holding a Java default value in updateAll,
        // so a playDuration of 0 leaves the stored duration unchanged.
        List<VideoRecord> all = LitePal.findAll(VideoRecord.class);
        for (VideoRecord model : all) {
            if (model.getVideoId() == recordVideoId) {
                VideoRecord record1 = new VideoRecord();
                record1.setVideoId(recordVideoId);
                record1.setDuration(playDuration);
                record1.updateAll("videoId = ?", recordVideoId + "");
                b = true;
            }
        }
        // A new row is inserted only when no stored record matched recordVideoId.
        if (!b) {
            VideoRecord record1 = new VideoRecord();
            record1.setVideoId(recordVideoId);
            record1.setDuration(playDuration);
            record1.save();
        }
        ViewGroup contentView = (ViewGroup) getWindow().getDecorView();
        TaskHelper.removeTaskIcon(contentView);
    }

    // Tag hooks: each one only reads the log tag.
    public static void logTagFirst(CSJShortVideoDetailActivity activity) {
    }

    /**
     * This body is empty, as are the bodies of all the logTag methods, so calling one has no
     * effect at runtime.
     */
    public static void logTagSecond(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagThird(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagFourth(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagFifth(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagSixth(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagSeventh(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagEighth(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagNinth(CSJShortVideoDetailActivity activity) {
    }

    /**
     * All eleven getBinding accessors return the same mViewBinding, widened to the ViewBinding
     * base type.
     */
    public static ViewBinding getBindingFirst(CSJShortVideoDetailActivity activity) {
        return activity.mViewBinding;
    }

    public static void logTagTenth(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagEleventh(CSJShortVideoDetailActivity activity) {
    }

    public static ViewBinding getBindingSecond(CSJShortVideoDetailActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingThird(CSJShortVideoDetailActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingFourth(CSJShortVideoDetailActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingFifth(CSJShortVideoDetailActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingSixth(CSJShortVideoDetailActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingSeventh(CSJShortVideoDetailActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingEighth(CSJShortVideoDetailActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingNinth(CSJShortVideoDetailActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingTenth(CSJShortVideoDetailActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingEleventh(CSJShortVideoDetailActivity activity) {
        return activity.mViewBinding;
    }

    /**
     * The logTag methods from here to the end also have empty bodies and take the activity only as
     * a parameter.
     */
    public static void logTagTwelfth(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagThirteenth(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagFourteenth(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagFifteenth(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagSixteenth(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagSeventeenth(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagEighteenth(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagNineteenth(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagTwentieth(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagTwentyFirst(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagTwentySecond(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagTwentyThird(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagTwentyFourth(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagTwentyFifth(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagTwentySixth(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagTwentySeventh(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagTwentyEighth(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagTwentyNinth(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagThirtieth(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagThirtyFirst(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagThirtySecond(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagThirtyThird(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagThirtyFourth(CSJShortVideoDetailActivity activity) {
    }

    public static void logTagThirtyFifth(CSJShortVideoDetailActivity activity) {
    }

    /**
     * Last of the empty logTag methods.
     */
    public static void logTagThirtySixth(CSJShortVideoDetailActivity activity) {
    }

}

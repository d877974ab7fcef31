/*
 * Home screen built around the drama SDK's draw-feed widget, hosted as a child fragment in
 * R.id.content once the SDK reports a successful start. Pause, resume, hidden and visibility
 * changes are passed on to that widget fragment, since it sits inside this one. For the current
 * movieId the fragment loads the video detail, the praise total and the introduction. The collect
 * and like buttons send their actions through collectMovie2 and praiseMovie. A HomeRef listener
 * stays in MessageHub's queue from onViewCreated until onDestroy.
 */
package com.zalvoza.bbappyjjc.fragment;

import android.content.Context;
import com.rxjava.rxlife.RxLife;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.rxjava.rxlife.ObservableLife;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.ListenPlayer;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils2;
import com.bytedance.sdk.commonsdk.biz.proguard.drama.DramaListenerAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.messaging.MessageHub;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.HomeConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.HomeActionConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.HomeClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.HomeUnlockListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.HomeRef;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;
import com.library.net.bean.CollectRequestBean;
import com.library.net.bean.DetailBodyBean;
import com.library.net.bean.IntroduceBodyBean;
import com.library.net.bean.PraiseBack;
import com.library.net.bean.PraiseRequestBean;
import com.library.net.bean.VideoDetailBack;
import com.library.net.bean.VideoIntroduceBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseFragment;
import com.zalvoza.bbappyjjc.databinding.FragmentNewHomeBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.HashMap;

public class HomeFragment extends BaseFragment<FragmentNewHomeBinding> {

    public Disposable pendingDetailCall;
    public String tag = "HomeFragment";
    /** The drama SDK's state, which its listeners read as they log. */
    public static int state;
    /**
     * Passed as the second argument of the widget's detail config in initDrawWidget.
     */
    public final int pageSize = 20;
    public final int adPageSize = 10;
    public String typeId;
    public boolean isLoaded;
    public boolean isInitialized = false;
    public int movieId;
    public VideoDetailBack videoDetail;
    public VideoIntroduceBack introduce;

    public IDJXWidget drawWidget;
    public PraiseBack praiseInfo;
    public String introText;
    public long lastClickTime;
    public int progress;
    public int episodeIndex;
    public AlphaAnimation fadeInAnim;
    public AlphaAnimation fadeOutAnim;
    public String coverUrl;
    public String playUrl;
    public DJXDrama drama;
    public static final int DEFAULT_ID;

    /**
     * One listener instance for the fragment's whole life, so contains and remove in MessageHub's
     * queue find the same object.
     */
    public final HomeRef visibilityListener = new HomeRef(this);

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Does nothing while videoDetail is null. Otherwise it shows a loading dialog and sends the
     * collect action for the current video with type "S1". The action value is also passed to
     * HomeActionConsumer with tag 0, and errors go to HomeConsumer tag 3.
     */
    public static void collectMovie2(HomeFragment fragment, int action) {
        if (fragment.videoDetail != null) {
            LoadingUtils.show(fragment.context, true);
            CollectRequestBean collectRequestBean = new CollectRequestBean();
            collectRequestBean.setAction(action);
            collectRequestBean.setId(fragment.videoDetail.id);
            collectRequestBean.setTypeId("S1");
            collectRequestBean.toString();
            fragment.getApiService().collectMovie(collectRequestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HomeActionConsumer(fragment, action, 0), new HomeConsumer(fragment, 3));
        }
    }

    /**
     * Same guard and loading dialog as collectMovie2. Sends a like action for episode 0 of the
     * current video; success goes to HomeActionConsumer tag 1 and errors are logged by
     * ErrorLogConsumer 21.
     */
    public static void praiseMovie(HomeFragment fragment, int action) {
        if (fragment.videoDetail != null) {
            LoadingUtils.show(fragment.context, true);
            PraiseRequestBean praiseRequestBean = new PraiseRequestBean();
            praiseRequestBean.typeId = "S1";
            praiseRequestBean.action = action;
            praiseRequestBean.id = fragment.videoDetail.id;
            praiseRequestBean.episodeIndex = 0;

            fragment.getApiService().doPraise(praiseRequestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HomeActionConsumer(fragment, action, 1), new com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ErrorLogConsumer(21));
        }
    }

    @Override
    public final void bodyMethod() {
    }

    @Override
    public final void initView() {
        // Pauses ListenPlayer playback when the view is built; onHiddenChanged does the same each
        // time the screen is shown again.
        ListenPlayer.pausePlayback();
        // Both fades last 300 ms; showPlayGroup plays fadeInAnim.
        fadeInAnim = new AlphaAnimation(0f, 1f);
        fadeInAnim.setDuration(300);

        fadeOutAnim = new AlphaAnimation(1f, 0f);
        fadeOutAnim.setDuration(300);

        // Search, collect, like and forward taps go to HomeClickListener tags 0 to 3.
        binding.ivSearch.setOnClickListener(new HomeClickListener(this, 0));
        binding.rlCollect.setOnClickListener(new HomeClickListener(this, 1));
        binding.rlZan.setOnClickListener(new HomeClickListener(this, 2));
        binding.rlForward.setOnClickListener(new HomeClickListener(this, 3));
    }

    /**
     * Requests the detail of movieId with type "S1" and source 1. The response goes to
     * HomeConsumer tag 0 and errors go to ErrorLogConsumer 18.
     */
    public final void loadDetail() {
        DetailBodyBean bodyBean = new DetailBodyBean();
        bodyBean.id = movieId;
        bodyBean.typeId = "S1";
        bodyBean.source = 1;
        RemoteRepository repository = RepositoryHolder.repository;
        // Without userInfo an empty userId is sent; otherwise it is the text
        // StringUtils2.buildText makes from the user's id.
        if (repository.userInfo != null) {
            bodyBean.userId = StringUtils2.buildText(new StringBuilder(), repository.userInfo.id, "");
        } else {
            bodyBean.userId = "";
        }
        bodyBean.toString();
        pendingDetailCall = getApiService().videoDetail(bodyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeConsumer(this, 0), new com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ErrorLogConsumer(18));
    }

    /**
     * Returns early until videoDetail is set. RxLife.as(this) ties the call to this fragment's
     * lifecycle so it is disposed when the fragment goes away. Results go to HomeConsumer tags 4
     * and 5.
     */
    public final void loadIntroduce() {
        if (videoDetail == null) {
            return;
        }
        IntroduceBodyBean bodyBean = new IntroduceBodyBean();
        bodyBean.id = videoDetail.id;
        bodyBean.typeId = videoDetail.typeId;
        ((ObservableLife) getApiService().movieDesc(bodyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this)))
                .subscribe(new HomeConsumer(this, 4), new HomeConsumer(this, 5))
                .isDisposed();
    }

    /**
     * Asks for the praise total of episode 0 of movieId, using the detail's typeId and source 1.
     * The result goes to HomeConsumer tag 1 and errors go to ErrorLogConsumer 19.
     */
    public final void loadPraiseCount() {
        if (videoDetail == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("episodeIndex", 0);
        map.put("movieId", movieId);
        map.put("typeId", videoDetail.typeId);
        map.put("source", 1);
        map.toString();
        getApiService().totalPraise(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeConsumer(this, 1), new com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ErrorLogConsumer(19));
    }

    public final void initDrawWidget() {
        // Hides the widget's own info, back, more, reward, like and favorite controls; this screen
        // has its own rlCollect and rlZan buttons. HomeUnlockListener is given as the unlock
        // listener.
        DJXDramaDetailConfig detailConfig = DJXDramaDetailConfig.obtain(DJXDramaUnlockAdMode.MODE_SPECIFIC, pageSize, new HomeUnlockListener(this))
                .hideTopInfo(true)
                .hideBottomInfo(true)
                .hideMore(true)
                .hideBack(true, null)
                .hideFavorButton(true)
                .hideLikeButton(true)
                .hideRewardDialog(true)
                .listener(new DramaListenerAdapter(this, 1))
                .adListener(new com.bytedance.sdk.commonsdk.biz.proguard.drama.AdListenerDispatcher(this, 1));

        // Feed params use ad offset 0 and content and channel type 1. They hide close, channel
        // name, drama entry and info, like and favorite, and attach the detail config above.
        DJXWidgetDrawParams params = DJXWidgetDrawParams.obtain()
                .adOffset(0)
                .drawContentType(1)
                .drawChannelType(1)
                .hideClose(true, null)
                .hideChannelName(true)
                .hideDramaEnter(true)
                .hideDramaInfo(true)
                .hideFavorButton(true)
                .hideLikeButton(true)
                .detailConfig(detailConfig)
                .listener(new com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.HomeDrawListener(this))
                .adListener(new com.bytedance.sdk.commonsdk.biz.proguard.drama.AdListenerDispatcher(this, 1));
        drawWidget = DJXSdk.factory().createDraw(params);
        // Copies this fragment's visibility hint before the widget fragment is attached, so the
        // widget starts in the same visible state.
        drawWidget.getFragment().setUserVisibleHint(this.getUserVisibleHint());
        // commitNowAllowingStateLoss adds the widget at once, so it is in place when this returns,
        // and does not throw if state was already saved. replace swaps out any widget already in
        // R.id.content.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.content, drawWidget.getFragment())
                .commitNowAllowingStateLoss();
    }

    /**
     * Fades in only when the group is not yet visible, so repeated calls don't restart the
     * animation. A null binding, view or animation makes the call do nothing.
     */
    public final void showPlayGroup() {
        if (binding != null && binding.playGroup != null && fadeInAnim != null &&
                binding.playGroup.getVisibility() != View.VISIBLE) {
            binding.playGroup.setVisibility(View.VISIBLE);
            binding.playGroup.startAnimation(fadeInAnim);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        getActivity();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Takes out the listener added in onViewCreated; any error from the queue is swallowed so
        // destruction goes on.
        MessageHub registry = MessageHub.getInstance();
        try {
            registry.queue.remove(visibilityListener);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the screen again pauses ListenPlayer playback again.
        if (!hidden) {
            ListenPlayer.pausePlayback();
        }
        // The widget is a child fragment, so its hidden state is forwarded by hand; drawWidget
        // stays null until initDrawWidget has run.
        if (drawWidget != null) {
            drawWidget.getFragment().onHiddenChanged(hidden);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (drawWidget != null) {
            drawWidget.getFragment().onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (drawWidget != null) {
            drawWidget.getFragment().onResume();
        }
        // While a movie is set and the fragment is visible, each resume refreshes the praise total
        // and the detail. While movieId is still 0 (DEFAULT_ID), nothing is requested. If
        // videoDetail is still null, loadPraiseCount returns early and only loadDetail runs.
        if (movieId != DEFAULT_ID && isVisible()) {
            loadPraiseCount();
            loadDetail();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adds the listener only if absent, so a recreated view does not register it twice.
        Collection listeners = MessageHub.getInstance().queue;
        if (!listeners.contains(visibilityListener)) {
            listeners.add(visibilityListener);
        }
        // Without a successful SDK start the widget is not built and drawWidget stays null, which
        // the forwarding methods check.
        if (DJXSdk.isStartSuccess()) {
            initDrawWidget();
        }
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards the hint to the child widget so its playback follows this page's visibility.
        if (drawWidget != null) {
            drawWidget.getFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

}

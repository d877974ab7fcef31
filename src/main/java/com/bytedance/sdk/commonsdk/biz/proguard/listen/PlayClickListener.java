/*
 * Throttled click handler for the listening player screen; a fixed action code picks one of
 * fourteen behaviours. Codes 0, 10, 11 and 12 build a PopupInfo by hand and show a bottom popup.
 * Codes 1 and 4 send seek intents to MediaPlayerService, and 2 and 3 step episodes on the shared
 * ListenPlayer. Codes 5 to 9 finish the activity, drop the banner, show a collect or
 * cancel-collect dialog, fetch the platform or start playback. Any other code reloads the video
 * detail through ListenerPlayConsumer codes 6 and 7.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.collect.AdCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.CancelCollectCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.misc.LogQueueHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.lxj.xpopup.core.PopupInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.util.ScreenUtil;
import com.library.net.bean.DetailBodyBean;
import com.lxj.xpopup.core.BasePopupView;
import com.zalvoza.bbappyjjc.App;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.databinding.AcListenerPlayBinding;
import com.zalvoza.bbappyjjc.dialog.CancelCollectDialog;
import com.zalvoza.bbappyjjc.dialog.CollectDialog;
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;
import com.zalvoza.bbappyjjc.listener.MediaPlayerService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class PlayClickListener extends ThrottledClickListener {

  /**
   * Fixed at construction and never checked, so any code above 12 takes the default reload path.
   */
  public final int action;
  public final ListenerPlayActivity activity;

  public PlayClickListener(ListenerPlayActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onThrottledClick(View view) {
    int action = this.action;
    // Floor for the seek position: a negative target is sent as this 0.
    int i = 0;
    ListenerPlayActivity activity = this.activity;
    switch (action) {
      case 0: {
        PopupInfo config = new PopupInfo();
        Boolean enabled = Boolean.TRUE;
        config.hasShadowBg = enabled;
        Boolean disabled = Boolean.FALSE;
        config.atView = null;
        config.popupPosition = null;
        config.navigationBarColor = 0;
        config.isRequestFocus = true;
        config.dismissOnBackPressed = enabled;
        config.dismissOnTouchOutside = enabled;
        config.hasNavigationBar = ScreenUtil.hasNavigationBar(activity);
        // This later assignment overrides the earlier true, so the settings popup shows without a
        // shadow background.
        config.hasShadowBg = disabled;
        config.navigationBarColor = activity.getColor(R.color.main_color_night);
        BasePopupView popupView = new MusicSettingDialog(activity, activity);
        popupView.popupInfo = config;
        popupView.show();
        return;
      }
      case 1: {
        // Seek back 15 seconds, never before the start.
        ListenPlayer player = ListenPlayerHolder.INSTANCE;
        // Seeking needs a prepared player; otherwise the click does nothing.
        if (player.isPrepared()) {
          Intent intent = new Intent(App.instance, MediaPlayerService.class);
          intent.setAction("com.media.ACTION_SEEK_TO");
          // Example: at 9000 ms the target is -6000, which the ternary below replaces with 0.
          int position = player.currentPosition - 15000;
          intent.putExtra("position", position >= 0 ? position : i);
          App.instance.startService(intent);
        }
        return;
      }
      case 2: {
        ListenPlayer player = ListenPlayerHolder.INSTANCE;
        // When the player is not active, both previous and next start playback through the
        // activity instead of stepping episodes.
        if (!player.active) {
          activity.playEpisode();
        } else {
          player.playPrevious();
        }
        return;
      }
      case 3: {
        ListenPlayer player = ListenPlayerHolder.INSTANCE;
        if (!player.active) {
          activity.playEpisode();
        } else {
          player.playNext();
        }
        return;
      }
      case 4: {
        // Seek forward 15 seconds.
        ListenPlayer player = ListenPlayerHolder.INSTANCE;
        if (player.isPrepared()) {
          Intent intent = new Intent(App.instance, MediaPlayerService.class);
          intent.setAction("com.media.ACTION_SEEK_TO");
          // Example: at 60000 ms the target is 75000. Only the same zero floor as the backward
          // seek is applied.
          int position = player.currentPosition + 15000;
          intent.putExtra("position", position >= 0 ? position : i);
          App.instance.startService(intent);
        }
        return;
      }
      case 5:
        activity.finish();
        return;
      case 6:
        // Removes the banner the same way a dislike selection does, but without calling
        // showBannerCloseMs.
        activity.mViewBinding.fmContent.removeAllViews();
        activity.mViewBinding.rlBanner.setVisibility(View.GONE);
        return;
      case 7:
        // Each dialog is created once, stored on the activity and reused on later clicks. Its
        // listener is attached only when the dialog is first created.
        if (activity.isCollected) {
          if (activity.cancelCollectDialog == null) {
            (activity.cancelCollectDialog = new CancelCollectDialog()).listener = new CancelCollectCallback(this, 4);
          }
          activity.cancelCollectDialog.show(activity.getSupportFragmentManager(), "cancelcollect");
        } else {
          if (activity.collectDialog == null) {
            (activity.collectDialog = new CollectDialog()).listener = new AdCallback(this, 4);
          }
          activity.collectDialog.show(activity.getSupportFragmentManager(), "collect");
        }
        return;
      case 8:
        RepositoryHolder.repository.fetchPlatform(new MultiCallbackHandler(activity, 28), false);
        return;
      case 9:
        activity.playEpisode();
        return;
      case 10:
        // CataloguePopupView reads videoDetail.episodeList when it is built, so the click is
        // ignored until the details have loaded.
        if (activity.videoDetail != null) {
          PopupInfo config = new PopupInfo();
          Boolean enabled = Boolean.TRUE;
          config.hasShadowBg = enabled;
          Boolean disabled = Boolean.FALSE;
          config.atView = null;
          config.popupPosition = null;
          config.navigationBarColor = 0;
          config.isRequestFocus = true;
          config.dismissOnBackPressed = enabled;
          config.dismissOnTouchOutside = enabled;
          config.hasNavigationBar = ScreenUtil.hasNavigationBar(activity);
          config.hasShadowBg = disabled;
          // Both the maximum and the fixed height are 75% of the screen height, truncated to int.
          // For example, a 2400 px screen gives 1800.
          config.maxHeight = (int) (DensityUtils.getScreenHeight(activity) * 0.75F);
          config.popupHeight = (int) (DensityUtils.getScreenHeight(activity) * 0.75F);
          config.navigationBarColor = activity.getColor(R.color.main_color_night);
          BasePopupView popupView = new CataloguePopupView(activity, activity);
          popupView.popupInfo = config;
          popupView.show();
        }
        return;
      case 11: {
        PopupInfo config = new PopupInfo();
        Boolean enabled = Boolean.TRUE;
        config.hasShadowBg = enabled;
        // Unlike the settings and catalogue popups, cases 11 and 12 keep hasShadowBg true.
        config.atView = null;
        config.popupPosition = null;
        config.navigationBarColor = 0;
        config.isRequestFocus = true;
        config.dismissOnBackPressed = enabled;
        config.dismissOnTouchOutside = enabled;
        config.navigationBarColor = activity.getColor(R.color.main_color_night);
        config.hasNavigationBar = ScreenUtil.hasNavigationBar(activity);
        // Mode 1 opens the sleep timer options.
        BasePopupView popupView = new OptionPopupView(activity, activity, 1);
        popupView.popupInfo = config;
        popupView.show();
        return;
      }
      case 12: {
        PopupInfo config = new PopupInfo();
        Boolean enabled = Boolean.TRUE;
        config.hasShadowBg = enabled;
        config.atView = null;
        config.popupPosition = null;
        config.navigationBarColor = 0;
        config.isRequestFocus = true;
        config.dismissOnBackPressed = enabled;
        config.dismissOnTouchOutside = enabled;
        config.navigationBarColor = activity.getColor(R.color.main_color_night);
        config.hasNavigationBar = ScreenUtil.hasNavigationBar(activity);
        // Mode 0 opens the playback speed options.
        BasePopupView popupView = new OptionPopupView(activity, activity, 0);
        popupView.popupInfo = config;
        popupView.show();
        return;
      }
      default: {
        // The error consumer, code 7, dismisses this loading dialog if the request fails.
        LoadingUtils.show(activity, false);
        DetailBodyBean bean = new DetailBodyBean();
        // movieId must be a decimal integer string, or parseInt throws NumberFormatException after
        // the loading dialog is already showing.
        bean.id = Integer.parseInt(activity.movieId);
        bean.displayType = 0;
        bean.typeId = activity.typeId;
        RemoteRepository userManager = RepositoryHolder.repository;
        // With no userInfo the request carries an empty userId. Otherwise the id goes through
        // LogQueueHolder.concat with an empty second argument.
        bean.userId = userManager.userInfo != null
            ? LogQueueHolder.concat(userManager.userInfo.id, "") : "";
        // The request runs on the io scheduler and results arrive on the main thread, where code 6
        // handles the response and code 7 the error.
        activity.getApiService().videoDetail(bean).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ListenerPlayConsumer(activity, 6), new ListenerPlayConsumer(activity, 7)).isDisposed();
        return;
      }
    }
  }
}

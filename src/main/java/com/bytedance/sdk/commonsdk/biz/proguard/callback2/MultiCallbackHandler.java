/*
 * One object of this class stands in for many different callbacks. It is built with an owner and a
 * kind number, and each callback method switches on kind and casts the owner to the type that kind
 * needs. The same number means different owners in different interfaces, so the owner must match
 * both the interface the object is registered with and the kind. Request results update screens or
 * open share dialogs, and refresh-layout events page lists. One-tap login and push events move to
 * the UI thread. GDT ad events reach mediation bridges through loadCallback, loadedAd and
 * adCallback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;
import com.alicom.fusion.auth.HalfWayVerifyResult;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;
import com.bumptech.glide.Glide;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.AdErrorBridge;
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.BannerBridge;
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.InterstitialAdBridge;
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.NativeAdBridge;
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.NativeAdBridge2;
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.NativeExpressAdBridge2;
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.NativeExpressBridge;
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.NativeUnifiedAdBridge;
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.NativeUnifiedAdLoaderBridge;
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.RewardVideoAdInfoBridge;
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.RewardVideoBridge;
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.SplashAdInfoBridge;
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.SplashBridge;
import com.bytedance.sdk.commonsdk.biz.proguard.crash3.AdViewOptions;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.WelfareTaskListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ScreenRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.FeedBackClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.SettingClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.MineClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.WelfareActionClick;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.AgreementCheckListener;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.RequestConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.ResponseConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.PopupHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.ListenerVipDialog;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.VipPopupClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.listener.PermissionCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.login.LoginFailureRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RequestCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.result.CallbackDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.result2.ListResultCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.share.RequestContext;
import com.library.net.bean.PlatFormBack;
import com.library.net.bean.ProtocolBack;
import com.library.net.bean.SwitchConfig;
import com.library.net.bean.UserInfoBean;
import com.library.net.bean.VideoDetailBack;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mmkv.MMKV;
import com.umeng.message.api.UPushSettingCallback;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.HomeActivity;
import com.zalvoza.bbappyjjc.activity.RequestPermissionsActivity;
import com.zalvoza.bbappyjjc.activity.cash.ChargeResultActivity;
import com.zalvoza.bbappyjjc.activity.cash.ChargeVipActivity;
import com.zalvoza.bbappyjjc.activity.cash.MyIncomeActivity;
import com.zalvoza.bbappyjjc.activity.collect.EditCollectActivity;
import com.zalvoza.bbappyjjc.activity.login.LogOffActivity;
import com.zalvoza.bbappyjjc.activity.login.LoginCenterActivity;
import com.zalvoza.bbappyjjc.activity.login.LoginPhoneActivity;
import com.zalvoza.bbappyjjc.activity.setting.CustomerServiceActivity;
import com.zalvoza.bbappyjjc.activity.setting.FeedBackActivity;
import com.zalvoza.bbappyjjc.activity.setting.H5WebviewActivity;
import com.zalvoza.bbappyjjc.activity.setting.SettingActivity;
import com.zalvoza.bbappyjjc.activity.setting.UserInfoActivity;
import androidx.fragment.app.FragmentActivity;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.InviteFriendsTapListener;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.MyTeamClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.drama.VipActivityClickListener;
import com.zalvoza.bbappyjjc.activity.book.BookDetailActivity;
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.HomeClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.PopupHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.share.RequestContext;
import com.library.net.bean.VideoBack;
import com.library.net.bean.VideoIntroduceBack;
import com.library.net.bean.VideoModel;
import com.zalvoza.bbappyjjc.activity.video.CSJShortVideoDetailActivity;
import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity;
import com.zalvoza.bbappyjjc.activity.video.LocalShortVideoActivity;
import com.zalvoza.bbappyjjc.activity.video.LocalVipShortVideoActivity;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;
import com.zalvoza.bbappyjjc.activity.video.VideoTypeListActivity;
import com.zalvoza.bbappyjjc.fragment.HomeFragment;
import com.zalvoza.bbappyjjc.fragment.LocalShortVideoFragment;
import com.zalvoza.bbappyjjc.activity.setting.WebViewActivity;
import com.zalvoza.bbappyjjc.activity.video.VideoTypeListActivity;
import com.zalvoza.bbappyjjc.fragment.HomeLocalFragment;
import com.zalvoza.bbappyjjc.fragment.MineFragment;
import com.zalvoza.bbappyjjc.fragment.collect.CollectHomement;
import com.zalvoza.bbappyjjc.fragment.collect.DzHomement;
import com.zalvoza.bbappyjjc.listener.ListenerDetailActivity;
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Request and reward-ad callbacks owned by screens, and the GDT listeners of the mediation bridges (adbridge);
 * kind picks what the owner does with the result.
 */
public final class MultiCallbackHandler implements RequestCallback, AlicomFusionAuthCallBack, OnRefreshLoadMoreListener, WelfareTaskListener,
        ListResultCallback, PermissionCallback, UPushSettingCallback, RewardVideoADListener, SplashADListener,
        UnifiedInterstitialADListener, UnifiedInterstitialMediaListener, ADRewardListener, UnifiedBannerADListener,
        NativeADUnifiedListener, NativeADEventListener, NativeADMediaListener, NativeExpressMediaListener {
    /**
     * The owner is never checked before its cast. For example, kind 8 is a LogOffActivity for
     * request results but a DzHomement for paging, and kind 12 is a SettingClickListener for
     * results but a NativeExpressBridge for ads.
     */
    public final Object owner;
    /**
     * Chooses the branch in every callback; a kind with no branch in the method being called
     * leaves that call without effect.
     */
    public final int kind;

    public MultiCallbackHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object data, boolean isNetwork) {
        // The type of data depends on the kind. It is UserInfoBean for 5, 14, 20 and 29,
        // ProtocolBack for 8 and 15, SwitchConfig for 10 and 23, and PlatFormBack for the share,
        // filing and service kinds. Kinds 0 and 3 ignore it, and isNetwork is never read.
        switch (kind) {
            case 0:
                // onError2 makes the same call, so the home screen gets its fragments once the
                // config request ends, whether it succeeded or failed.
                HomeActivity.initFragments((HomeActivity) owner);
                return;
            // When the book's introduceBack is null, the three-argument shareVideo still opens the
            // dialog, with empty title, text and cover.
            case 1:
                // The book page's share button, with the book's title and the platform's share link.
                shareVideo((BookDetailActivity) owner, ((BookDetailActivity) owner).introduceBack, (PlatFormBack) data);
                return;
            case 3:
                showPaid();
                return;
            case 4:
                // Kinds 4 and 6: the invite and team screens' share buttons show the platform's
                // share poster and link, as Mine's share row (26) does.
                shareLink(((InviteFriendsTapListener) owner).activity, (PlatFormBack) data);
                return;
            case 5: {
                // Coins are printed as is; an empty cash balance shows "0".
                UserInfoBean userInfoBean = (UserInfoBean) data;
                MyIncomeActivity activity = (MyIncomeActivity) owner;
                activity.mViewBinding.tvCoin.setText(userInfoBean.goldBalance + "");
                // TextUtils.isEmpty also covers null, so a missing balance also shows 0.
                activity.mViewBinding.tvMoney.setText(TextUtils.isEmpty(userInfoBean.balance) ? "0" : userInfoBean.balance);
                return;
            }
            case 6:
                shareLink(((MyTeamClickListener) owner).activity, (PlatFormBack) data);
                return;
            // The loading indicator is closed before the text is shown. The error branch closes it
            // too, so it never outlasts the request. The notice is loaded as HTML in UTF-8 with a
            // null base URL.
            case 8:
                // The text of the account deletion notice.
                LoadingUtils.dismiss();
                ((LogOffActivity) owner).mViewBinding.webView.loadDataWithBaseURL(null, ((ProtocolBack) data).content,
                        "text/html", "utf-8", null);
                return;
            // A config with onekeyEnabled false uses GONE, so the hidden entry takes no layout
            // space.
            case 10:
                // The one-tap entry shows only when the switch config enables it.
                ((LoginPhoneActivity) owner).mViewBinding.oneKeyLogin.setVisibility(((SwitchConfig) data).onekeyEnabled ? View.VISIBLE : View.GONE);
                return;
            case 12: {
                // The filing row opens the filing record's page.
                PlatFormBack platform = (PlatFormBack) data;
                SettingActivity activity = ((SettingClickListener) owner).activity;
                // With no filing URL, the tap opens nothing and shows no message.
                if (!TextUtils.isEmpty(platform.filingUrl)) {
                    activity.startActivity(new Intent(activity, H5WebviewActivity.class)
                            .putExtra("title", platform.filing).putExtra("url", platform.filingUrl));
                }
                return;
            }
            // TextUtils.isEmpty treats null and empty alike, so both hide the row.
            case 13:
                // The filing row is shown only when the platform has a filing number.
                ((SettingActivity) owner).mViewBinding.filling.setVisibility(
                        TextUtils.isEmpty(((PlatFormBack) data).filing) ? View.GONE : View.VISIBLE);
                return;
            case 14: {
                // The profile screen starts from the saved profile: sex "0" is male, "1" female.
                UserInfoActivity activity = (UserInfoActivity) owner;
                UserInfoBean info = (UserInfoBean) data;
                activity.mViewBinding.etName.setText(info.nickName);
                activity.mViewBinding.etBirthday.setText(info.birthday);
                // Any sex value other than "0" or "1", including null, leaves the field blank.
                activity.mViewBinding.etSex.setText("0".equals(info.sex) ? "男" : "1".equals(info.sex) ? "女" : "");
                // The default head drawable serves as both placeholder and error image, so a
                // missing or failed avatar still shows the default head.
                Glide.with(activity).load(info.avatar).circleCrop().placeholder(R.drawable.icon_new_head)
                        .error(R.drawable.icon_new_head).into(activity.mViewBinding.ivHead);
                return;
            }
            case 15:
                ((WebViewActivity) owner).mViewBinding.webView.loadDataWithBaseURL(null, ((ProtocolBack) data).content,
                        "text/html", "utf-8", null);
                return;
            case 16:
                // Kinds 16 to 24 share the title a player shows, with the platform's share link.
                shareVideo((CSJShortVideoDetailActivity) owner, ((CSJShortVideoDetailActivity) owner).introduceInfo, (PlatFormBack) data);
                return;
            case 17:
                // As with the book, a null introduceBack still opens the dialog, with empty
                // fields.
                shareVideo((DramaDetailActivity) owner, ((DramaDetailActivity) owner).introduceBack, (PlatFormBack) data);
                return;
            case 18:
                shareVideo((LocalShortVideoActivity) owner, ((LocalShortVideoActivity) owner).introduceBack, (PlatFormBack) data);
                return;
            case 19: {
                // videoBack is read directly, so it must be set before this result arrives.
                VideoBack video = ((LocalVipShortVideoActivity) owner).videoBack;
                shareVideo((LocalVipShortVideoActivity) owner, video.name, video.desc, video.cover, (PlatFormBack) data);
                return;
            }
            case 20: {
                // The VIP lock's button: for a VIP member the lock lifts and the episodes come
                // again; anyone else goes to the VIP page.
                UserInfoBean info = (UserInfoBean) data;
                LocalVipShortVideoActivity activity = ((VipActivityClickListener) owner).activity;
                // isVip is compared with 1; any other value, including 0, counts as not a member.
                if (info.isVip == 1) {
                    activity.mViewBinding.vipLl.setVisibility(View.GONE);
                    activity.freeUnLockActView();
                } else {
                    // The VIP page receives the nickname, or the user name when the nickname is
                    // null or empty, together with the avatar URL.
                    activity.startActivity(new Intent(activity, ChargeVipActivity.class)
                            .putExtra("name", TextUtils.isEmpty(info.nickName) ? info.userName : info.nickName)
                            .putExtra("head", info.avatar));
                }
                return;
            }
            case 21:
                // The videoBean goes to the VideoIntroduceBack overload, so a null bean still
                // opens the dialog with empty fields.
                shareVideo((VideoDetailActivity) owner, ((VideoDetailActivity) owner).videoBean, (PlatFormBack) data);
                return;
            case 22: {
                HomeFragment fragment = ((HomeClickListener) owner).fragment;
                // The dialog is shown from the fragment's host activity. getActivity() returns
                // null once the fragment is detached.
                shareVideo(fragment.getActivity(), fragment.introduce, (PlatFormBack) data);
                return;
            }
            // Passing the flag straight through lets the error path pass false and build the same
            // screen without dramas.
            case 23:
                // The drama page is added only when the switch config enables short dramas.
                HomeLocalFragment.setupViewPager((HomeLocalFragment) owner, ((SwitchConfig) data).shortEnabled);
                return;
            case 24: {
                LocalShortVideoFragment fragment = (LocalShortVideoFragment) owner;
                // The shared video is whichever page the ViewPager2 shows when the answer arrives,
                // not the page shown when the button was pressed.
                VideoModel video = fragment.videoModels.get(fragment.binding.viewPager2.getCurrentItem());
                shareVideo(fragment.getActivity(), video.getTitle(), video.getDesc(), video.getThumb(), (PlatFormBack) data);
                return;
            }
            case 25: {
                // Mine's customer service entry: type 1 is the WeChat id and QR code screen, any
                // other type the platform's own service page.
                PlatFormBack platform = (PlatFormBack) data;
                MineFragment fragment = ((MineClickListener) owner).fragment;
                // Only the exact value 1 opens the in-app screen. Every other value, including 0,
                // opens customerUrl in the web page.
                if (platform.customerType == 1) {
                    fragment.startActivity(new Intent(fragment.context, CustomerServiceActivity.class));
                } else {
                    fragment.startActivity(new Intent(fragment.context, H5WebviewActivity.class)
                            .putExtra("title", "联系客服").putExtra("url", platform.customerUrl));
                }
                return;
            }
            case 26: {
                // Mine's share row: the platform's share poster and link (the dialog adds the
                // user's invite code) in the share-link dialog.
                PlatFormBack platform = (PlatFormBack) data;
                MineFragment fragment = ((MineClickListener) owner).fragment;
                RequestContext share = new RequestContext();
                share.title = platform.name;
                share.shareUrl = platform.shareUrl;
                share.imageUrl = platform.shareImg;
                PopupHolder.dialogs.showLinkDialog(fragment.getActivity(), share);
                return;
            }
            case 27: {
                // Kinds 27 and 28 share the audiobook the listening screens show.
                VideoDetailBack detail = ((ListenerDetailActivity) owner).detailBack;
                shareVideo((ListenerDetailActivity) owner, detail.name, detail.desc, detail.cover, (PlatFormBack) data);
                return;
            }
            case 28: {
                VideoDetailBack detail = ((ListenerPlayActivity) owner).videoDetail;
                shareVideo((ListenerPlayActivity) owner, detail.name, detail.desc, detail.cover, (PlatFormBack) data);
                return;
            }
            case 29: {
                // The listening popup's VIP button, on fresh user info: a VIP listens on, a guest
                // is sent to log in, anyone else to the VIP page.
                UserInfoBean info = (UserInfoBean) data;
                // The click listener's owner field holds the dialog, and the dialog's activity
                // starts whichever screen comes next.
                ListenerVipDialog dialog = ((VipPopupClickListener) owner).owner;
                // Dismissing first means the popup closes in all three outcomes, including for a
                // VIP.
                dialog.dismiss();
                if (info.isVip == 1) {
                    return;
                }
                // userType 0 marks a guest, who gets a toast and then the login screen.
                if (info.userType == 0) {
                    ToastUtils.show(dialog.activity, "当前为游客,请先登录");
                    dialog.activity.startActivity(new Intent(dialog.activity, LoginCenterActivity.class));
                    return;
                }
                // The nickname is preferred, and userName is used only when the nickname is empty,
                // the same rule as kind 20.
                dialog.activity.startActivity(new Intent(dialog.activity, ChargeVipActivity.class)
                        .putExtra("name", !TextUtils.isEmpty(info.nickName) ? info.nickName : info.userName)
                        .putExtra("head", info.avatar));
                return;
            }
            default:
        }
    }

    /**
     * A failed config request still builds the screen, with the features the config would add
     * left out.
     */
    @Override
    public final void onError2(Exception e) {
        // Only the kinds below react to failure. A failure of any other kind passes silently and
        // leaves the screen as it was.
        switch (kind) {
            case 0:
                HomeActivity.initFragments((HomeActivity) owner);
                return;
            case 3:
                // The order is paid even when the user info fails to load.
                showPaid();
                return;
            case 8:
                // This closes the same loading indicator that kind 8's result closes, then tells
                // the user the network failed.
                LoadingUtils.dismiss();
                ToastUtils.show(((LogOffActivity) owner).mContext, "网络异常，请稍后再试");
                return;
            // The outcome is the same as a config with one-tap login disabled.
            case 10:
                ((LoginPhoneActivity) owner).mViewBinding.oneKeyLogin.setVisibility(View.GONE);
                return;
            case 14:
                ToastUtils.show(((UserInfoActivity) owner).mContext, "获取用户信息失败");
                return;
            case 15:
                ToastUtils.show(((WebViewActivity) owner).mContext, "网络异常，请稍后再试");
                return;
            case 23:
                // false matches a config with short dramas switched off.
                HomeLocalFragment.setupViewPager((HomeLocalFragment) owner, false);
                return;
            default:
        }
    }

    // Paging of lists: a pull reloads from page 1, a push loads the next page. Kind 2 is the edit list,
    // 8 the likes, 29 the collection.

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Only kinds 8 and 29 reload on a pull; for the other kinds a pull does nothing here.
        switch (kind) {
            case 8:
                ((DzHomement) owner).refresh();
                return;
            case 29:
                ((CollectHomement) owner).refresh();
                return;
            default:
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The page index is raised before each load, so each push asks for the page after the last
        // one shown. Kind 27 loads VideoTypeListActivity's recommend list the same way.
        switch (kind) {
            case 2:
                EditCollectActivity activity = (EditCollectActivity) owner;
                activity.pageIndexPlus();
                activity.loadPage();
                return;
            case 8:
                DzHomement likes = (DzHomement) owner;
                likes.pageIndexPlus();
                likes.loadPage();
                return;
            case 27:
                VideoTypeListActivity topicList = (VideoTypeListActivity) owner;
                topicList.pageIndexPlus();
                topicList.loadRecommendList();
                return;
            case 29:
                CollectHomement fragment = (CollectHomement) owner;
                fragment.pageIndexPlus();
                fragment.loadPage();
                return;
            default:
        }
    }

    // Kind 11: the sign-in hub's one-tap login. Failures fall back to the other ways to log in.

    @Override
    public final AlicomFusionAuthToken onSDKTokenUpdate() {
        // Always returns null, so this handler supplies no token.
        return null;
    }

    @Override
    public final void onSDKTokenAuthSuccess() {
    }

    /**
     * The SDK callbacks are passed through runOnUiThread so the login screen's views change on the
     * main thread. LoginFailureRunnable is given 1 here, 2 for a failed verify and 0 for the
     * unticked agreement.
     */
    @Override
    public final void onSDKTokenAuthFailure(AlicomFusionAuthToken token, AlicomFusionEvent event) {
        ((LoginCenterActivity) owner).runOnUiThread(new LoginFailureRunnable(this, 1));
    }

    /**
     * The verified token goes to LoginCenterActivity.quickLogin on the main thread.
     */
    @Override
    public final void onVerifySuccess(String token, String bizToken, AlicomFusionEvent event) {
        ((LoginCenterActivity) owner).runOnUiThread(() -> LoginCenterActivity.quickLogin((LoginCenterActivity) owner, token));
    }

    @Override
    public final void onHalfWayVerifySuccess(String info, String detail, AlicomFusionEvent event, HalfWayVerifyResult result) {
    }

    @Override
    public final void onVerifyFailed(AlicomFusionEvent event, String token) {
        ((LoginCenterActivity) owner).runOnUiThread(new LoginFailureRunnable(this, 2));
    }

    @Override
    public final void onTemplateFinish(AlicomFusionEvent event) {
    }

    @Override
    public final void onVerifyInterrupt(AlicomFusionEvent event) {
    }

    /**
     * Event 400008 is a tap on login with the agreement box unticked.
     */
    @Override
    public final void onAuthEvent(AlicomFusionEvent event) {
        // The constant is compared against the code, so a null error code never matches.
        if ("400008".equals(event.getErrorCode())) {
            ((LoginCenterActivity) owner).runOnUiThread(new LoginFailureRunnable(this, 0));
        }
    }

    @Override
    public final String onGetPhoneNumberForVerification(String maskPhone, AlicomFusionEvent event) {
        // Always returns an empty string.
        return "";
    }

    /**
     * The video share sheet: the title, its description and cover, and the platform's share link.
     */
    public static void shareVideo(FragmentActivity activity, String title, String description, String cover, PlatFormBack platform) {
        // Only the link is taken from the platform answer, so platform must be non-null;
        // everything else comes from the given strings, which end up in the web share dialog.
        RequestContext share = new RequestContext();
        share.title = title;
        share.description = description;
        share.imageUrl = cover;
        share.shareUrl = platform.shareUrl;
        PopupHolder.dialogs.showWebDialog(activity, share);
    }

    /**
     * Unlike shareVideo, the link share has no description. It uses the platform's own name and
     * share image, shown in the link dialog.
     */
    public static void shareLink(FragmentActivity activity, PlatFormBack platform) {
        RequestContext share = new RequestContext();
        share.title = platform.name;
        share.shareUrl = platform.shareUrl;
        share.imageUrl = platform.shareImg;
        PopupHolder.dialogs.showLinkDialog(activity, share);
    }

    public static void shareVideo(FragmentActivity activity, VideoIntroduceBack introduce, PlatFormBack platform) {
        // A missing introduce still opens the dialog, with empty title, text and cover but the
        // platform's link.
        if (introduce == null) {
            shareVideo(activity, "", "", "", platform);
        } else {
            shareVideo(activity, introduce.name, introduce.introduce, introduce.cover, platform);
        }
    }

    /**
     * Kind 3: an Alipay payment went through, and the VIP screen opens the success result.
     */
    public final void showPaid() {
        // For kind 3 the owner is a CallbackDispatcher, and its delegate must be the
        // ChargeVipActivity.
        ChargeVipActivity activity = (ChargeVipActivity) ((CallbackDispatcher) owner).delegate;
        Intent intent = new Intent(activity.mContext, ChargeResultActivity.class);
        // ChargeResultActivity receives 1 as the extra "type".
        intent.putExtra("type", 1);
        activity.startActivity(intent);
    }

    /**
     * Kind 28: the reward ad of the seven-day new-user cash failed, 1 to load, else to reward.
     */
    @Override
    public final void onResult(int result) {
        // The loading indicator is closed before the toast in both cases. Any result other than 1
        // is reported as a reward failure.
        LoadingUtils.dismiss();
        ToastUtils.show(((WelfareActionClick) owner).fragment.context, result == 1 ? "获取广告失败！" : "获取奖励失败！");
    }

    /**
     * Kind 26, Umeng push's answer: push is off; the setting is stored before the screen says so.
     * Kind 28: after the reward ad, claims the day's seven-day new-user cash.
     */
    @Override
    public final void onSuccess() {
        switch (kind) {
            case 26: {
                MMKV.defaultMMKV().putBoolean("pushEnable", false);
                SettingActivity activity = (SettingActivity) ((AgreementCheckListener) owner).activity;
                // ScreenRunnable kind 8 shows the toast that notifications are off.
                activity.runOnUiThread(new ScreenRunnable(activity, 8));
                return;
            }
            default:
                // Every kind other than 26 reaches here and casts the owner to WelfareActionClick.
                WelfareActionClick click = (WelfareActionClick) owner;
                // The timestamp is in whole seconds: 123456789 ms gives "123456". It is signed
                // with TaskHelper.sign together with an empty string, and both go to the API.
                String timestamp = "" + (System.currentTimeMillis() / 1000);
                // The answer goes to ResponseConsumer kind 7 with the click's welfare data, and
                // errors go to RequestConsumer kind 9; both are built around this handler.
                RepositoryHolder.repository.getApiService().finishWelfareNewUserSeven(timestamp, TaskHelper.sign(timestamp, ""))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResponseConsumer(7, this, click.welfare), new RequestConsumer(this, 9))
                        .isDisposed();
        }
    }

    @Override
    public final void onFailure(String errorCode, String errorMessage) {
        switch (kind) {
            case 26: {
                SettingActivity activity = (SettingActivity) ((AgreementCheckListener) owner).activity;
                // The SDK's error message is appended to the toast, which is posted to the UI
                // thread just like the success path.
                activity.runOnUiThread(() -> ToastUtils.show(activity.mContext, "关闭通知失败！error:" + errorMessage));
                return;
            }
            default:
        }
    }

    /**
     * PermissionX's answer. Kind 22, RequestPermissionsActivity: all granted goes to the waiting
     * callback; a denial the system no longer asks about turns the screen into the dialog that
     * offers the settings page; any other denial is reported as it is.
     */
    @Override
    public final void onResult(ArrayList grantedList, ArrayList deniedList, boolean allGranted) {
        switch (kind) {
            case 22: {
                RequestPermissionsActivity activity = (RequestPermissionsActivity) owner;
                // The waiting callback is taken from the activity's permission helper and cast to
                // PermissionCallback. The screen closes only after the callback has been told.
                if (allGranted) {
                    ((PermissionCallback) activity.permissionHelper.callback).onGranted();
                    activity.finish();
                    return;
                }
                // The first denied permission for which the system would no longer show a
                // rationale ends the loop. For example, with one permission refused for good and
                // another refused normally, the screen still switches to the settings dialog.
                for (Object permission : deniedList) {
                    if (!activity.shouldShowRequestPermissionRationale((String) permission)) {
                        // rejectedForever is set before bodyMethod is called, and the activity
                        // stays open.
                        activity.rejectedForever = true;
                        activity.bodyMethod();
                        return;
                    }
                }
                ((PermissionCallback) activity.permissionHelper.callback).onDenied();
                // This is reached only when every denied permission can still be asked again. The
                // callback hears onDenied and the screen closes.
                activity.finish();
                return;
            }
            default:
        }
    }

    /**
     * AdManager's answer. Kind 25: storage may be read, so the feedback screen's picture picker
     * opens.
     */
    @Override
    public final void onGranted() {
        switch (kind) {
            case 25:
                // pickImage is given the feedback activity that the click listener holds.
                FeedBackActivity.pickImage(((FeedBackClickListener) owner).activity);
                return;
            default:
        }
    }

    /**
     * A refusal does nothing here, and the feedback screen stays without a picker.
     */
    @Override
    public final void onDenied() {
    }

    /**
     * The mediation bridge that a GDT load reports to. Kinds 12 and 17 NativeExpressBridge (banner, unified), 18
     * NativeUnifiedAdLoaderBridge, 25 RewardVideoBridge, 27 SplashBridge.
     */
    private Bridge loadCallback() {
        // Kinds without a case get null, and notifyLoad then drops the event.
        switch (kind) {
            case 12:
            case 17:
                return ((NativeExpressBridge) owner).caller;
            case 18:
                return ((NativeUnifiedAdLoaderBridge) owner).bridge;
            case 25:
                return ((RewardVideoBridge) owner).callback;
            case 27:
                return ((SplashBridge) owner).callback;
            default:
                return null;
        }
    }

    /**
     * The loaded GDT ad's own bridge, made on the first load, that the mediation SDK queries and shows.
     */
    private Bridge loadedAd() {
        switch (kind) {
            case 12: {
                NativeExpressBridge bridge = (NativeExpressBridge) owner;
                // The BannerBridge is made once and reused, so every later receive and every event
                // goes to the same object with the same banner view.
                if (bridge.bannerBridge == null) {
                    bridge.bannerBridge = new BannerBridge();
                    bridge.bannerBridge.bannerView = bridge.bannerView;
                }
                return bridge.bannerBridge;
            }
            // ensureInfoBridge is called first, so infoBridge is set before it is returned.
            case 25:
                ((RewardVideoBridge) owner).ensureInfoBridge();
                return ((RewardVideoBridge) owner).infoBridge;
            // Any kind other than 12 and 25, not just 27, treats the owner as a SplashBridge.
            default: {
                SplashBridge bridge = (SplashBridge) owner;
                if (bridge.infoBridge == null) {
                    bridge.infoBridge = new SplashAdInfoBridge();
                    bridge.infoBridge.splashAd = bridge.splashAd;
                    // The info bridge keeps the splash ad and a link back to the splash bridge
                    // that made it.
                    bridge.infoBridge.bridge = bridge;
                }
                return bridge.infoBridge;
            }
        }
    }

    /**
     * The mediation callback that a loaded GDT ad's events go to. Besides the load kinds: 13 express ads,
     * 14 InterstitialAdBridge's media, 15 NativeAdBridge2's video.
     */
    private Bridge adCallback() {
        switch (kind) {
            case 12: {
                BannerBridge banner = ((NativeExpressBridge) owner).bannerBridge;
                // This is null until loadedAd has built the BannerBridge, so banner events that
                // arrive earlier are dropped.
                return banner != null ? banner.bridge : null;
            }
            case 13:
                return ((NativeExpressAdBridge2) owner).callback;
            case 14:
                return ((InterstitialAdBridge) owner).callbackBridge;
            case 15:
                return ((NativeAdBridge2) owner).bridgeDelegate;
            case 25: {
                RewardVideoAdInfoBridge info = ((RewardVideoBridge) owner).infoBridge;
                // In the same way, reward and splash events go nowhere until loadedAd has created
                // the info bridge.
                return info != null ? info.callback : null;
            }
            case 27: {
                SplashAdInfoBridge info = ((SplashBridge) owner).infoBridge;
                return info != null ? info.callback : null;
            }
            default:
                return null;
        }
    }

    /**
     * The value set is built only when a callback exists, and the load callback is called with
     * null as its third argument.
     */
    private void notifyLoad(int event, MediationValueSetBuilder values) {
        Bridge callback = loadCallback();
        if (callback != null) {
            callback.call(event, values.build(), null);
        }
    }

    /**
     * values may be null, as most events below pass; the ad callback is called with Void.class as
     * its third argument.
     */
    private void notifyAd(int event, ValueSet values) {
        Bridge callback = adCallback();
        if (callback != null) {
            callback.call(event, values, Void.class);
        }
    }

    /**
     * GDT's loads: the banner and the splash report the loaded ad (60000), the interstitials and the reward video
     * its receipt (60008) and its cached video (60003).
     */
    @Override
    public final void onADReceive() {
        // Kind 12 reports 60000. Every other kind that receives the ad, such as 25, reports 60008
        // instead. Both carry the loaded ad bridge under key 50005.
        notifyLoad(kind == 12 ? 60000 : 60008, MediationValueSetBuilder.create().add(50005, loadedAd()));
    }

    @Override
    public final void onADLoad() {
        // onADLoad goes through the same path, so it reports exactly as onADReceive does.
        onADReceive();
    }

    @Override
    public final void onVideoCached() {
        // The cached-video event carries the same loaded ad bridge, which is made on the spot if
        // no load has made it yet.
        notifyLoad(60003, MediationValueSetBuilder.create().add(50005, loadedAd()));
    }

    @Override
    public final void onADLoaded(long expireTimestamp) {
        // The expiry timestamp from GDT travels under key 50012, beside the ad bridge.
        notifyLoad(60000, MediationValueSetBuilder.create().add(50005, loadedAd()).add(50012, expireTimestamp));
    }

    /**
     * Kind 17 hands on the first native ad, kind 18 all of them, each in its bridge with its own video listener
     * (AdViewOptions 21, 22).
     */
    @Override
    public final void onADLoaded(List<NativeUnifiedADData> ads) {
        // A null list reports nothing, and for kind 17 neither does an empty one; no failure event
        // is sent in those cases.
        if (ads == null) {
            return;
        }
        switch (kind) {
            case 17: {
                if (ads.isEmpty()) {
                    return;
                }
                NativeAdBridge item = new NativeAdBridge();
                // For kind 17, ads after the first are ignored.
                item.nativeAd = ads.get(0);
                item.mediaOptions = new AdViewOptions(item, 21);
                notifyLoad(60000, MediationValueSetBuilder.create().add(50005, item));
                return;
            }
            case 18: {
                // Every ad is wrapped in list order, and the whole list travels under key 50015.
                List<NativeUnifiedAdBridge> items = new ArrayList<>(ads.size());
                for (NativeUnifiedADData ad : ads) {
                    NativeUnifiedAdBridge item = new NativeUnifiedAdBridge();
                    item.adData = ad;
                    item.mediaViewListener = new AdViewOptions(item, 22);
                    items.add(item);
                }
                // Kinds other than 17 and 18 ignore the list.
                notifyLoad(60000, MediationValueSetBuilder.create().add(50015, items));
            }
        }
    }

    @Override
    public final void onNoAD(AdError error) {
        // The GDT error is wrapped in an AdErrorBridge under key 50006 and reported as 60001
        // through the load callback. onError reports a failure the same way.
        notifyLoad(60001, MediationValueSetBuilder.create().add(50006, new AdErrorBridge(error)));
    }

    @Override
    public final void onError(AdError error) {
        onNoAD(error);
    }

    @Override
    public final void onADExposure() {
        // The three exposure methods of the different listener interfaces all report 60009 to the
        // ad callback.
        notifyAd(60009, null);
    }

    @Override
    public final void onADExposed() {
        notifyAd(60009, null);
    }

    @Override
    public final void onADExpose() {
        notifyAd(60009, null);
    }

    @Override
    public final void onADOpened() {
        // Opened and shown both report 60011.
        notifyAd(60011, null);
    }

    @Override
    public final void onADShow() {
        notifyAd(60011, null);
    }

    @Override
    public final void onADClicked() {
        // Every click method, the video click included, reports 60004.
        notifyAd(60004, null);
    }

    @Override
    public final void onADClick() {
        notifyAd(60004, null);
    }

    @Override
    public final void onVideoClicked() {
        notifyAd(60004, null);
    }

    @Override
    public final void onADLeftApplication() {
        // Leaving the app reports 60012.
        notifyAd(60012, null);
    }

    @Override
    public final void onADClosed() {
        // Both close methods report 60006, while the splash dismissal reports its own 60013.
        notifyAd(60006, null);
    }

    @Override
    public final void onADClose() {
        notifyAd(60006, null);
    }

    @Override
    public final void onADDismissed() {
        notifyAd(60013, null);
    }

    @Override
    public final void onReward(Map<String, Object> map) {
        // The reward details map from GDT is passed under key 50010.
        notifyAd(60007, MediationValueSetBuilder.create().add(50010, map).build());
    }

    @Override
    public final void onVideoStart() {
        // Start, pause and resume each report their own event: 60018, 60019 and 60020.
        notifyAd(60018, null);
    }

    @Override
    public final void onVideoPause() {
        notifyAd(60019, null);
    }

    @Override
    public final void onVideoResume() {
        notifyAd(60020, null);
    }

    @Override
    public final void onVideoComplete() {
        // All three completion methods report 60005.
        notifyAd(60005, null);
    }

    @Override
    public final void onVideoCompleted() {
        notifyAd(60005, null);
    }

    @Override
    public final void onVideoComplete(NativeExpressADView view) {
        notifyAd(60005, null);
    }

    @Override
    public final void onVideoError(AdError error) {
        // Video errors go to the ad callback as 60010, not to the load callback, with the wrapped
        // error under 50006. The express-view form forwards here.
        notifyAd(60010, MediationValueSetBuilder.create().add(50006, new AdErrorBridge(error)).build());
    }

    @Override
    public final void onVideoError(NativeExpressADView view, AdError error) {
        onVideoError(error);
    }

    /**
     * From here on the callbacks are empty, so these GDT events are passed to no bridge.
     */
    @Override
    public final void onADPresent() {
    }

    @Override
    public final void onADTick(long millisUntilFinished) {
    }

    @Override
    public final void onADError(AdError error) {
    }

    @Override
    public final void onADStatusChanged() {
    }

    @Override
    public final void onRenderSuccess() {
    }

    @Override
    public final void onRenderFail() {
    }

    @Override
    public final void onVideoInit() {
    }

    @Override
    public final void onVideoLoading() {
    }

    @Override
    public final void onVideoReady() {
    }

    @Override
    public final void onVideoLoaded(int duration) {
    }

    @Override
    public final void onVideoStop() {
    }

    @Override
    public final void onVideoInit(NativeExpressADView view) {
    }

    @Override
    public final void onVideoLoading(NativeExpressADView view) {
    }

    @Override
    public final void onVideoCached(NativeExpressADView view) {
    }

    @Override
    public final void onVideoReady(NativeExpressADView view, long duration) {
    }

    @Override
    public final void onVideoStart(NativeExpressADView view) {
    }

    @Override
    public final void onVideoPause(NativeExpressADView view) {
    }

    @Override
    public final void onVideoPageOpen(NativeExpressADView view) {
    }

    @Override
    public final void onVideoPageClose(NativeExpressADView view) {
    }
}

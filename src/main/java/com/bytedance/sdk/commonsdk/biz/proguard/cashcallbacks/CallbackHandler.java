/*
 * Routes one request callback to one of several screens, picked by the integer mode given at
 * construction, with target and payload cast to whatever that mode expects. onResult sends
 * protocol content to showProtocol (modes 0 and 3), a user-info result into the login flow (mode
 * 1), and switch configs to applySwitchConfig (mode 2, mode 4 and any other value). onError2 gives
 * each mode its fallback when the request fails. Mode 2 and the default branch write shared static
 * state: the pay-type list and adapter in PayTypeState, and the popup queue in PopupQueue. The
 * caller must pair each mode with matching target and payload types, or the casts throw
 * ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.PayTypeBean;
import com.library.net.bean.ProtocolBack;
import com.library.net.bean.SwitchConfig;
import com.library.net.bean.UserInfoBean;
import com.tencent.mmkv.MMKV;
import com.zalvoza.bbappyjjc.activity.HomeActivity;
import com.zalvoza.bbappyjjc.activity.login.LoginCenterActivity;
import com.zalvoza.bbappyjjc.activity.login.WxBindPhoneActivity;

import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.PrivacyPopup;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.PopupManager;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.PopupOpenTask;
import com.bytedance.sdk.commonsdk.biz.proguard.display.ViewCallback;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.pay.PayTypeState;
import com.bytedance.sdk.commonsdk.biz.proguard.popupqueue.PopupQueue;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RequestCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.storage2.BaseStore;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;


public final class CallbackHandler implements RequestCallback {
    /**
     * Selects the branch in every callback: 0 protocol into a WebView, 1 login user info, 2
     * pay-type list, 3 protocol into a TextView, 4 tip image in a privacy popup, anything else
     * home popups.
     */
    public final int mode;
    /**
     * Object the branch acts on: LoginCenterActivity for mode 1, PrivacyPopup for mode 4,
     * PopupManager for the default; modes 0, 2 and 3 never read it.
     */
    public final Object target;
    /**
     * Per-mode input: WebView (0), BaseResponse whose data is the login token string (1), String
     * array of pay type codes (2), TextView (3), ImageView (4), Context (default).
     */
    public final Object payload;

    public CallbackHandler(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onError2(Exception error) {
        int mode = this.mode;
        Object payload = this.payload;
        Object target = this.target;
        switch (mode) {
            case 0:
                break;
            case 1:
                ToastUtils.show((LoginCenterActivity) target,
                        "\u83b7\u53d6\u7528\u6237\u4fe1\u606f\u5931\u8d25\uff01\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01");
                break;
            case 2:
                {
                    // Without the switch config, Apple and WeChat pay are left out
                    PayTypeState.payTypes.clear();
                    // Codes keep their array order. The checked flag follows the index in the
                    // input array, not in the filtered list, so only a code at index 0 can start
                    // checked; for example, [ALI, WECHAT] yields a single item, ALI, checked.
                    int i = 0;
                    while (true) {
                        String[] ss = (String[]) payload;
                        if (i >= ss.length) {
                            break;
                        }
                        if (!ss[i].equals("APPLE") && !ss[i].equals("WECHAT")) {
                            PayTypeBean bean = new PayTypeBean();
                            bean.setType(ss[i]);
                            if (i == 0) {
                                bean.setChecked(true);
                            } else {
                                bean.setChecked(false);
                            }
                            PayTypeState.payTypes.add(bean);
                        }
                        i++;
                    }
                    // Both the list and the adapter are static, so this replaces whatever an
                    // earlier call built and redraws the pay list.
                    PayTypeState.payTypeAdapter.setList(PayTypeState.payTypes);
                    return;
                }
            default:
                {
                    // With no config, only the track popup is queued; the recommend popup and the
                    // daily tip popup from applySwitchConfig are skipped.
                    PopupOpenTask c1 = ((PopupManager) target).trackHandler;
                    // The popup task takes its Context from helper, so helper is set before the
                    // task is handed to the queue.
                    c1.helper = (Context) payload;
                    ViewCallback a1 = PopupQueue.instance;
                    a1.show(c1);
                    // The queue's current item, if there is one, is flushed after queuing, the
                    // same closing step applySwitchConfig takes.
                    BaseStore store = (BaseStore) a1.current;
                    if (store != null) {
                        store.flush();
                    }
                }
            // The default branch has no return of its own and falls through to this one.
            case 3:
            case 4:
                return;
        }
    }

    /**
     * Mode 0 loads the HTML into a WebView as text/html in UTF-8; every other mode renders it into
     * a TextView with Html.fromHtml, and empty or null content becomes empty text. A null view is
     * skipped.
     */
    public final void showProtocol(ProtocolBack back) {
        int mode = this.mode;
        Object payload = this.payload;
        switch (mode) {
            case 0:
                {
                    WebView view = (WebView) payload;
                    if (view != null) {
                        view.loadData(back.content, "text/html", "UTF-8");
                    }
                    return;
                }
            default:
                {
                    TextView view = (TextView) payload;
                    if (view != null) {
                        view.setText(TextUtils.isEmpty(back.content) ? "" : Html.fromHtml(back.content, 63));
                    }
                    return;
                }
        }
    }

    public final void applySwitchConfig(SwitchConfig config) {
        int mode = this.mode;
        Object target = this.target;
        Object payload = this.payload;
        switch (mode) {
            case 2:
                {
                    // Apple pay is never offered; WeChat pay only when the config enables it
                    PayTypeState.payTypes.clear();
                    int i = 0;
                    while (true) {
                        String[] ss = (String[]) payload;
                        if (i >= ss.length) {
                            break;
                        }
                        // With payWxEnabled false, [ALI, WECHAT, APPLE] becomes [ALI]; with it
                        // true, it becomes [ALI, WECHAT]. In both cases ALI is checked because it
                        // sits at index 0.
                        if (!ss[i].equals("APPLE") && (config.payWxEnabled || !ss[i].equals("WECHAT"))) {
                            PayTypeBean bean = new PayTypeBean();
                            bean.setType(ss[i]);
                            if (i == 0) {
                                bean.setChecked(true);
                            } else {
                                bean.setChecked(false);
                            }
                            PayTypeState.payTypes.add(bean);
                        }
                        i++;
                    }
                    PayTypeState.payTypeAdapter.setList(PayTypeState.payTypes);
                    return;
                }
            case 4:
                {
                    ImageView view = (ImageView) payload;
                    if (view != null) {
                        PrivacyPopup e1 = (PrivacyPopup) target;
                        // The tip image is downsampled center-outside, then center-cropped with 10
                        // dp rounded corners. The dp value is converted using the Context stored
                        // in the popup host's helper.
                        Glide.with(e1.getContext())
                                .load(config.indexTipImg).downsample(DownsampleStrategy.CENTER_OUTSIDE)
                                .transform(new CenterCrop(),
                                new RoundedCorners(DensityUtils.dp2px((Context) ((PopupOpenTask) e1.host).helper,
                                10.0F))).into(view);
                    }
                    return;
                }
            default:
                {
                    boolean indexPopupEnabled = config.indexPopupEnabled;
                    ViewCallback a1 = PopupQueue.instance;
                    // The recommend popup is queued only when the config enables it, and at most
                    // once per PopupManager, because its shown flag blocks later calls.
                    if (indexPopupEnabled) {
                        PopupManager d1 = (PopupManager) target;
                        if (!d1.shown) {
                            PopupOpenTask a2 = d1.recommendHandler;
                            a2.helper = (Context) payload;
                            a1.show(a2);
                            d1.shown = true;
                        }
                    }
                    // The tip popup is shown at most once a day
                    boolean z = !PopupManager.isSameDay(MMKV.defaultMMKV()
                            .getLong("HOME_SING_DIALOG", 0L), System.currentTimeMillis());
                    // isSameDay compares the stored time with now. The stored default of 0 falls
                    // on a different day from today, so a first launch shows the tip. The
                    // timestamp is written only when the tip is actually queued.
                    if (config.indexTipEnabled && z) {
                        PopupOpenTask b1 = ((PopupManager) target).timeHandler;
                        b1.helper = (Context) payload;
                        a1.show(b1);
                        MMKV.defaultMMKV().putLong("HOME_SING_DIALOG", System.currentTimeMillis());
                    }
                    // The track popup is queued on every call, and it is handed to the queue after
                    // the recommend and tip popups.
                    PopupOpenTask c1 = ((PopupManager) target).trackHandler;
                    c1.helper = (Context) payload;
                    a1.show(c1);
                    BaseStore store = (BaseStore) a1.current;
                    if (store != null) {
                        store.flush();
                    }
                    return;
                }
        }
    }

    @Override
    public final void onResult(Object value, boolean success) {
        switch (mode) {
            case 0:
                showProtocol((ProtocolBack) value);
                return;
            case 1:
                {
                    UserInfoBean bean = (UserInfoBean) value;
                    // An account with no phone number must bind one first, so the token from the
                    // payload goes to WxBindPhoneActivity and the login screen stays open.
                    boolean empty = TextUtils.isEmpty(bean.phonenumber);
                    Object payload = this.payload;
                    Object target = this.target;
                    if (empty) {
                        LoginCenterActivity activity;
                        Intent intent = new Intent(LoginCenterActivity.getContextV(activity = (LoginCenterActivity) target),
                                WxBindPhoneActivity.class);
                        intent.putExtra("token", ((String) ((BaseResponse) payload).getData()).toString());
                        activity.startActivity(intent);
                    } else {
                        // With a phone number the login completes: the recommend value is cleared,
                        // the token and phone are saved, user info is fetched again, and Home
                        // starts.
                        MMKV.defaultMMKV().putString("recommend", "");
                        LoginCenterActivity activity = (LoginCenterActivity) target;
                        AdConfigKeyResolver.saveLoginToken(LoginCenterActivity.getPrefsW(activity),
                                ((String) ((BaseResponse) payload).getData()).toString());
                        AdConfigKeyResolver.saveLoginUser(LoginCenterActivity.getPrefsX(activity),
                                bean.phonenumber);
                        RepositoryHolder.repository.fetchUserInfo(null, true);
                        Intent intent = new Intent(LoginCenterActivity.getContextY(activity), HomeActivity.class);
                        // Home replaces the whole back stack, including this login screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                    return;
                }
            case 2:
                applySwitchConfig((SwitchConfig) value);
                return;
            case 3:
                showProtocol((ProtocolBack) value);
                return;
            case 4:
                applySwitchConfig((SwitchConfig) value);
                return;
            default:
                applySwitchConfig((SwitchConfig) value);
                return;
        }
    }
}

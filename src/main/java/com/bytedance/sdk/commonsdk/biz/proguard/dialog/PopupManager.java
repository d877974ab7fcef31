/*
 * Opens the app's XPopup dialogs: a recommendation popup limited per day, a coin video dialog and
 * two share dialogs. Each path builds a fresh PopupInfo with a shadow background, a focus request
 * and dismissal on back press. It sets the navigation bar color from main_color_night and caps the
 * width at the screen width, then attaches the config to a new popup view and calls show(). The
 * recommend quota is stored in MMKV under RECOMMEND_TIME and RECOMMEND_NUM, so it persists across
 * launches. Both share dialogs first append the user's recommend code to shareUrl and keep the
 * request in pendingItem.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.DispatchCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.share.RequestContext;
import com.lxj.xpopup.core.PopupInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.library.net.bean.UserInfoBean;
import com.library.net.bean.VideoBack;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mmkv.MMKV;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PopupManager {
    public static final Logger LOG = LoggerFactory.getLogger(PopupManager.class);
    /**
     * Assigned by PopupHolder's static initializer with modes 0, 1 and 2 respectively.
     */
    public PopupOpenTask recommendHandler;
    public PopupOpenTask timeHandler;
    public PopupOpenTask trackHandler;
    public boolean shown;
    /**
     * Holds the last request passed to showLinkDialog or showWebDialog; each call replaces it.
     */
    public RequestContext pendingItem;

    /**
     * Compares calendar dates, not elapsed time, so two instants a minute apart on either side of
     * local midnight count as different days.
     */
    public static boolean isSameDay(long j, long j2) {
        // Uses the default locale and the default time zone, so day boundaries follow the device's
        // local settings.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return simpleDateFormat.format(new Date(j)).equals(simpleDateFormat.format(new Date(j2)));
    }

    // The remaining count is reset on each new day and decremented per shown popup.
    public static boolean showRecommendIfNeeded(BaseActivity baseActivity) {
        // A missing stamp reads as 0, whose date is never today, so the very first call takes the
        // reset path.
        long j = MMKV.defaultMMKV().getLong("RECOMMEND_TIME", 0L);
        if (!isSameDay(j, System.currentTimeMillis())) {
            MMKV.defaultMMKV().putInt("RECOMMEND_NUM", 5);
        }
        int i = MMKV.defaultMMKV().getInt("RECOMMEND_NUM", 5);
        // The test is i < 0, so a popup still shows at 0: starting from 5, counts 5, 4, 3, 2, 1
        // and 0 allow six popups in a day before the stored value reaches -1 and this returns
        // false.
        if (i < 0) {
            return false;
        }
        RemoteRepository remoteRepository2 = RepositoryHolder.repository;
        // Returns without showing anything or using up quota when the repository reports no
        // pending welfare.
        if (!remoteRepository2.hasPendingWelfare()) {
            return false;
        }
        // Storing today's stamp stops later calls on the same day from resetting the count back to
        // 5.
        MMKV.defaultMMKV().putLong("RECOMMEND_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().putInt("RECOMMEND_NUM", i - 1);
        PopupInfo popupConfig = new PopupInfo();
        Boolean bool = Boolean.TRUE;
        popupConfig.hasShadowBg = bool;
        Boolean bool2 = Boolean.FALSE;
        popupConfig.atView = null;
        popupConfig.popupPosition = null;
        popupConfig.navigationBarColor = 0;
        popupConfig.isRequestFocus = true;
        popupConfig.dismissOnBackPressed = bool;
        // Unlike the other dialogs, this one ignores touches outside it, so only back press or its
        // own buttons close it.
        popupConfig.dismissOnTouchOutside = bool2;
        // Replaces the 0 written above with the theme color.
        popupConfig.navigationBarColor = baseActivity.getColor(R.color.main_color_night);
        popupConfig.maxWidth = DensityUtils.getScreenWidth(baseActivity);
        // The activity is passed twice: once as the popup's context and once as the activity its
        // buttons finish.
        ShortVideoPopup shortVideoPopup = new ShortVideoPopup(baseActivity, baseActivity);
        shortVideoPopup.popupInfo = popupConfig;
        shortVideoPopup.show();
        return true;
    }

    /**
     * Has no daily quota and, unlike the recommend popup, closes on an outside touch; the list,
     * index, VideoBack and callback go unchanged to VideoCountDialog.
     */
    public static void showCoinVideo(Context context, List list, int i, VideoBack videoBack, DispatchCallback videoCountAdapter) {
        PopupInfo popupConfig = new PopupInfo();
        Boolean bool = Boolean.TRUE;
        popupConfig.hasShadowBg = bool;
        popupConfig.atView = null;
        popupConfig.popupPosition = null;
        popupConfig.navigationBarColor = 0;
        popupConfig.isRequestFocus = true;
        popupConfig.dismissOnBackPressed = bool;
        popupConfig.dismissOnTouchOutside = bool;
        popupConfig.navigationBarColor = context.getColor(R.color.main_color_night);
        popupConfig.maxWidth = DensityUtils.getScreenWidth(context);
        com.lxj.xpopup.core.BasePopupView basePopupView = new VideoCountDialog(context, list, i, context, videoBack, videoCountAdapter);
        basePopupView.popupInfo = popupConfig;
        basePopupView.show();
    }

    /**
     * Changes the caller's RequestContext in place: shareUrl gains the recommend code, type
     * becomes "0" and code becomes "M16". The object is then kept in pendingItem and shown by
     * ShareTaskDialog.
     */
    public final void showLinkDialog(FragmentActivity fragmentActivity, RequestContext requestContext) {
        // An empty shareUrl is left as it is, so no bare query string is produced.
        if (!TextUtils.isEmpty(requestContext.shareUrl)) {
            RemoteRepository remoteRepository2 = RepositoryHolder.repository;
            UserInfoBean userInfoBean = remoteRepository2.userInfo;
            if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.recommend)) {
                // Example: shareUrl "a/b" with recommend "X1" becomes "a/b?recommend=X1"; a
                // missing user or an empty recommend code leaves it unchanged.
                requestContext.shareUrl = requestContext.shareUrl + "?recommend=" + remoteRepository2.userInfo.recommend;
            }
        }
        requestContext.type = "0";
        requestContext.code = "M16";
        this.pendingItem = requestContext;
        PopupInfo popupConfig = new PopupInfo();
        Boolean bool = Boolean.TRUE;
        popupConfig.hasShadowBg = bool;
        popupConfig.atView = null;
        popupConfig.popupPosition = null;
        popupConfig.navigationBarColor = 0;
        popupConfig.isRequestFocus = true;
        popupConfig.dismissOnBackPressed = bool;
        popupConfig.dismissOnTouchOutside = bool;
        popupConfig.navigationBarColor = fragmentActivity.getColor(R.color.main_color_night);
        popupConfig.maxWidth = DensityUtils.getScreenWidth(fragmentActivity);
        com.lxj.xpopup.core.BasePopupView basePopupView = new ShareTaskDialog(fragmentActivity, fragmentActivity, requestContext);
        basePopupView.popupInfo = popupConfig;
        basePopupView.show();
    }

    /**
     * Handles the URL the same way as showLinkDialog, but leaves type and code untouched, also
     * caps the height and passes this manager to ShareVideoDialog.
     */
    public final void showWebDialog(FragmentActivity fragmentActivity, RequestContext requestContext) {
        if (!TextUtils.isEmpty(requestContext.shareUrl)) {
            RemoteRepository remoteRepository2 = RepositoryHolder.repository;
            UserInfoBean userInfoBean = remoteRepository2.userInfo;
            if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.recommend)) {
                requestContext.shareUrl = requestContext.shareUrl + "?recommend=" + remoteRepository2.userInfo.recommend;
            }
        }
        this.pendingItem = requestContext;
        PopupInfo popupConfig = new PopupInfo();
        Boolean bool = Boolean.TRUE;
        popupConfig.hasShadowBg = bool;
        popupConfig.atView = null;
        popupConfig.popupPosition = null;
        popupConfig.navigationBarColor = 0;
        popupConfig.isRequestFocus = true;
        popupConfig.dismissOnBackPressed = bool;
        popupConfig.dismissOnTouchOutside = bool;
        popupConfig.navigationBarColor = fragmentActivity.getColor(R.color.main_color_night);
        popupConfig.maxWidth = DensityUtils.getScreenWidth(fragmentActivity);
        // Only this dialog sets maxHeight, limiting it to the screen height.
        popupConfig.maxHeight = DensityUtils.getScreenHeight(fragmentActivity);
        com.lxj.xpopup.core.BasePopupView basePopupView = new ShareVideoDialog(fragmentActivity, fragmentActivity, requestContext, this);
        basePopupView.popupInfo = popupConfig;
        basePopupView.show();
    }
}

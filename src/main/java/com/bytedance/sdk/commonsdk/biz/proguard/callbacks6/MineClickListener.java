/*
 * Sends a click on the mine screen to one action, chosen by a fixed index given when the listener
 * is built. Each instance is bound to one fragment and one index. The click callback inherited
 * from ThrottledClickListener switches on that index to do one thing. It may open an activity from
 * the fragment's context, clear the banner, post a "goto_collect" event, or ask the shared
 * repository for platform data through a MultiCallbackHandler that holds this listener. Indexes 6
 * to 8 treat a user as logged in only when the fragment's userInfo is non-null and its userType is
 * non-zero. Any other user is sent to the login screen.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.library.net.bean.UserInfoBean;
import com.zalvoza.bbappyjjc.activity.ShopActivity;
import com.zalvoza.bbappyjjc.activity.cash.ChargeVipActivity;
import com.zalvoza.bbappyjjc.activity.cash.MyIncomeActivity;
import com.zalvoza.bbappyjjc.activity.cash.MyTeamActivity;
import com.zalvoza.bbappyjjc.activity.login.LoginCenterActivity;
import com.zalvoza.bbappyjjc.activity.setting.CooperateActivity;
import com.zalvoza.bbappyjjc.activity.setting.HelpFeedBackActivity;
import com.zalvoza.bbappyjjc.activity.setting.SettingActivity;
import com.zalvoza.bbappyjjc.activity.setting.UserInfoActivity;
import com.zalvoza.bbappyjjc.databinding.FragmentMineBinding;
import com.zalvoza.bbappyjjc.fragment.MineFragment;
import com.zalvoza.bbappyjjc.fragment.collect.CollectActivity;

import org.simple.eventbus.EventBus;

/**
 * Many instances can share one fragment, each with its own index, so one class serves every
 * clickable item on the screen.
 */
public final class MineClickListener extends ThrottledClickListener {
    /**
     * Indexes 0 to 13 have their own cases, and any other value, negative ones included, goes to
     * the default branch.
     */
    public final int index;
    /**
     * Read on each click, not copied, so changes to the fragment's userInfo and binding after
     * construction are seen.
     */
    public final MineFragment fragment;

    public MineClickListener(MineFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Every branch returns right after its single action, so no case falls through into the next.
     */
    @Override
    public final void onThrottledClick(View view) {
        MineFragment fragment = this.fragment;
        switch (this.index) {
            case 0: {
                // Index zero asks the repository for the platform with tag 25; the default branch
                // does the same with tag 26.
                RepositoryHolder.repository.fetchPlatform(new MultiCallbackHandler(this, 25), false);
                return;
            }
            case 1: {
                fragment.startActivity(new Intent(fragment.context, HelpFeedBackActivity.class));
                return;
            }
            case 2: {
                fragment.startActivity(new Intent(fragment.context, CooperateActivity.class));
                return;
            }
            case 3: {
                fragment.startActivity(new Intent(fragment.context, ShopActivity.class));
                return;
            }
            case 4: {
                // Removes all of the banner's child views and then hides its container, which
                // leaves the banner empty as well as invisible.
                fragment.binding.content.removeAllViews();
                fragment.binding.rlBanner.setVisibility(View.GONE);
                return;
            }
            case 5: {
                fragment.startActivity(new Intent(fragment.context, CollectActivity.class));
                return;
            }
            case 6:
                UserInfoBean userInfo = fragment.userInfo;
                // A null userInfo and a userType of 0 are handled the same way, as a guest who
                // must log in.
                if (userInfo != null && userInfo.userType != 0) {
                    Intent intent = new Intent(fragment.context, SettingActivity.class);
                    // The settings screen gets the raw userType under "type", so a userType of 2
                    // arrives as extra 2.
                    intent.putExtra("type", fragment.userInfo.userType);
                    fragment.startActivity(intent);
                    return;
                }
                fragment.startActivity(new Intent(fragment.context, LoginCenterActivity.class));
                return;
            case 7:
                UserInfoBean userInfo2 = fragment.userInfo;
                if (userInfo2 != null && userInfo2.userType != 0) {
                    fragment.startActivity(new Intent(fragment.context, UserInfoActivity.class));
                    return;
                }
                fragment.startActivity(new Intent(fragment.context, LoginCenterActivity.class));
                return;
            case 8:
                UserInfoBean userInfo3 = fragment.userInfo;
                if (userInfo3 != null && userInfo3.userType != 0) {
                    Intent intent2 = new Intent(fragment.context, ChargeVipActivity.class);
                    // Uses nickName when it is non-empty; a null or empty nickName falls back to
                    // userName.
                    intent2.putExtra("name", !TextUtils.isEmpty(fragment.userInfo.nickName) ? fragment.userInfo.nickName : fragment.userInfo.userName);
                    intent2.putExtra("head", fragment.userInfo.avatar);
                    fragment.startActivity(intent2);
                    return;
                }
                // Unlike indexes 6 and 7, a guest here is shown a toast before the login screen
                // opens.
                ToastUtils.show(fragment.context, "当前为游客,请先登录");
                fragment.startActivity(new Intent(fragment.context, LoginCenterActivity.class));
                return;
            case 9:
                // When checkLogin returns false, this listener starts nothing, and any prompt is
                // left to TaskHelper.
                if (TaskHelper.checkLogin()) {
                    fragment.startActivity(new Intent(fragment.context, MyIncomeActivity.class));
                    return;
                }
                return;
            case 10:
                // Indexes 10, 11 and 12 post the values 1, 0 and 2 under the same "goto_collect"
                // tag, so only the posted value tells subscribers apart.
                EventBus.getDefault().post(1, "goto_collect");
                return;
            case 11:
                EventBus.getDefault().post(0, "goto_collect");
                return;
            case 12:
                EventBus.getDefault().post(2, "goto_collect");
                return;
            case 13:
                if (TaskHelper.checkLogin()) {
                    fragment.startActivity(new Intent(fragment.context, MyTeamActivity.class));
                    return;
                }
                return;
            default: {
                // Reached by every index outside 0 to 13.
                RepositoryHolder.repository.fetchPlatform(new MultiCallbackHandler(this, 26), false);
                return;
            }
        }
    }
}

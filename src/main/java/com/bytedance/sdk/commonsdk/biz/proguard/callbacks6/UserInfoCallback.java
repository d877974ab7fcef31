/*
 * Receives user and platform data for MineFragment: mode 0 handles user info, and any other mode
 * handles platform data. A user info result triggers display and a platform fetch only on the
 * first load or when the delivered flag is true. Errors are dropped silently.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.SilentRequestCallback;
import com.library.net.bean.PlatFormBack;
import com.library.net.bean.UserInfoBean;
import com.zalvoza.bbappyjjc.fragment.MineFragment;


public final class UserInfoCallback extends SilentRequestCallback {
    public final int mode;
    public final MineFragment fragment;

    public UserInfoCallback(MineFragment mineFragment, int i) {
        this.mode = i;
        this.fragment = mineFragment;
    }

    @Override
    public final void onError2(Exception exc) {
    }

    @Override
    public final void onResult(Object obj, boolean z) {
        switch (this.mode) {
            case 0:
                UserInfoBean userInfoBean = (UserInfoBean) obj;
                MineFragment mineFragment = this.fragment;
                // A missing previous userInfo forces the refresh path, so the first load always
                // displays even when z arrives false.
                if (mineFragment.userInfo == null) {
                    z = true;
                }
                mineFragment.userInfo = userInfoBean;
                if (z) {
                    mineFragment.showUserInfo();
                    // Both this assignment and the later mode 1 callback write platFormBack, so
                    // whichever runs last decides its value.
                    mineFragment.platFormBack = RepositoryHolder.repository.fetchPlatform(new UserInfoCallback(mineFragment, 1), false);
                    return;
                }
                return;
            default:
                PlatFormBack platFormBack = (PlatFormBack) obj;
                this.fragment.platFormBack = platFormBack;
                return;
        }
    }
}

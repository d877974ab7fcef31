/*
 * Receives the results of two home requests for the fragment. Mode 0 stores the user info and
 * reapplies user state only on success. Any other mode stores the result as the hot-search list
 * and shows the next entry.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import com.bytedance.sdk.commonsdk.biz.proguard.request2.SilentRequestCallback;
import com.library.net.bean.UserInfoBean;
import com.zalvoza.bbappyjjc.fragment.recommend.HomeJCFragment;

import java.util.List;

public final class HomeDataCallback extends SilentRequestCallback {
    public final int mode;
    public final HomeJCFragment fragment;

    public HomeDataCallback(HomeJCFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object object, boolean success) {
        switch (this.mode) {
            case 0: {
                UserInfoBean userInfoBean = (UserInfoBean) object;
                if (success) {
                    this.fragment.userInfo = userInfoBean;
                    this.fragment.applyUserState();
                }
                return;
            }
            default: {
                // Unlike mode 0, the success flag is not checked, so the result is cast and stored
                // whatever came back.
                this.fragment.hotSearchList = (List) object;
                HomeJCFragment.showNextHotSearch(this.fragment);
            }
        }
    }
}

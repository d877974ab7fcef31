package com.bytedance.sdk.commonsdk.biz.proguard.phbcallbacks;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.home.CategoryCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.LoadingStatePage;
import com.bytedance.sdk.nov.api.NovSdk;
import com.kingja.loadsir.callback.Callback;
import com.zalvoza.bbappyjjc.fragment.phb.JCPHBCommonFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.HomeJCFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.JCComicFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.JCCommonFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.JCDJFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.JCListenerFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.JCNovelFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.JCStoryFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.JCVipFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.OldHomeRecommendFragment;
import com.zalvoza.bbappyjjc.listener.ListenerDetailActivity;
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;

import java.io.Serializable;

/**
 * One reload action for many screens: type picks the screen and target must be that screen's
 * class, or the cast throws ClassCastException.
 */
public final class ReloadHandler implements Callback.OnReloadListener, Serializable {
    public final int type;
    public final Object target;

    public ReloadHandler(Object obj, int i) {
        type = i;
        target = obj;
    }

    @Override
    public final void onReload(View view) {
        int i = type;
        Object obj = target;
        // Every branch shows the loading page before requesting, so the error page is replaced
        // while data is fetched again.
        switch (i) {
            case 0:
                JCPHBCommonFragment jCPHBCommonFragment = (JCPHBCommonFragment) obj;
                jCPHBCommonFragment.loadService.showCallback(LoadingStatePage.class);
                jCPHBCommonFragment.requestPage();
                return;
            case 1:
                HomeJCFragment homeJCFragment = (HomeJCFragment) obj;
                homeJCFragment.loadService.showCallback(LoadingStatePage.class);
                homeJCFragment.bodyMethod();
                return;
            case 2:
                JCComicFragment jCComicFragment = (JCComicFragment) obj;
                jCComicFragment.loadService.showCallback(LoadingStatePage.class);
                jCComicFragment.pageIndex = 1;
                jCComicFragment.loadComicList();
                return;
            case 3:
                JCCommonFragment jCCommonFragment = (JCCommonFragment) obj;
                jCCommonFragment.loadService.showCallback(LoadingStatePage.class);
                // When enabled, the current page is reloaded; otherwise loading restarts from page
                // 1.
                if (jCCommonFragment.enabled) {
                    jCCommonFragment.loadCommonList();
                    return;
                } else {
                    jCCommonFragment.pageIndex = 1;
                    jCCommonFragment.loadCommonList();
                    return;
                }
            case 4:
                JCDJFragment jCDJFragment = (JCDJFragment) obj;
                jCDJFragment.loadService.showCallback(LoadingStatePage.class);
                // When enabled, only the type list is fetched again; otherwise videos reload from
                // page 1.
                if (jCDJFragment.enabled) {
                    jCDJFragment.loadTypeList();
                    return;
                } else {
                    jCDJFragment.pageIndex = 1;
                    jCDJFragment.loadVideoList();
                    return;
                }
            case 5:
                JCListenerFragment jCListenerFragment = (JCListenerFragment) obj;
                jCListenerFragment.loadService.showCallback(LoadingStatePage.class);
                jCListenerFragment.loadData();
                return;
            case 6:
                JCNovelFragment jCNovelFragment = (JCNovelFragment) obj;
                jCNovelFragment.loadService.showCallback(LoadingStatePage.class);
                jCNovelFragment.loadData();
                return;
            case 7:
                JCStoryFragment jCStoryFragment = (JCStoryFragment) obj;
                jCStoryFragment.loadService.showCallback(LoadingStatePage.class);
                // When canLoadMore is set, categories are fetched from the SDK; otherwise stories
                // reload from page 1.
                if (jCStoryFragment.canLoadMore) {
                    NovSdk.service().requestCategoryList(new CategoryCallback(jCStoryFragment));
                    return;
                } else {
                    jCStoryFragment.pageIndex = 1;
                    jCStoryFragment.loadStories();
                    return;
                }
            case 8:
                JCVipFragment jCVipFragment = (JCVipFragment) obj;
                jCVipFragment.loadService.showCallback(LoadingStatePage.class);
                jCVipFragment.lazyLoad();
                return;
            case 9:
                OldHomeRecommendFragment oldHomeRecommendFragment = (OldHomeRecommendFragment) obj;
                oldHomeRecommendFragment.loadService.showCallback(LoadingStatePage.class);
                oldHomeRecommendFragment.bodyMethod();
                return;
            case 10:
                ListenerDetailActivity listenerDetailActivity = (ListenerDetailActivity) obj;
                listenerDetailActivity.pageState.showCallback(LoadingStatePage.class);
                listenerDetailActivity.bodyMethod();
                return;
            // Any type above 10 is taken as the player screen.
            default:
                ListenerPlayActivity listenerPlayActivity = (ListenerPlayActivity) obj;
                listenerPlayActivity.stateLayout.showCallback(LoadingStatePage.class);
                listenerPlayActivity.bodyMethod();
                return;
        }
    }
}

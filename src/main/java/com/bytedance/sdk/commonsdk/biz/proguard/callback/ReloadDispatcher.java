/*
 * Carries out a retry from a LoadSir status page for one of many screens. The constructor stores
 * an untyped target and an int code; onReload casts the target according to that code and restarts
 * its loading. Codes 0 to 28 each map to one activity or fragment class, and every other value
 * falls to JCPHBActivity, so a code paired with the wrong object fails with ClassCastException on
 * the first retry. Every branch except 8 first switches the screen's own status holder to
 * LoadingStatePage, then resets paging where that screen pages, then calls the screen's load
 * method.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.request2.LoadingStatePage;
import com.kingja.loadsir.callback.Callback;
import com.zalvoza.bbappyjjc.activity.JCListenerActivity;
import com.zalvoza.bbappyjjc.activity.JCNovelActivity;
import com.zalvoza.bbappyjjc.activity.JCVipActivity;
import com.zalvoza.bbappyjjc.activity.ShopActivity;
import com.zalvoza.bbappyjjc.activity.book.BookDetailActivity;
import com.zalvoza.bbappyjjc.activity.book.ComicDetailActivity;
import com.zalvoza.bbappyjjc.activity.cash.BalanceDetailActivity;
import com.zalvoza.bbappyjjc.activity.cash.MyTeamActivity;
import com.zalvoza.bbappyjjc.activity.collect.EditCollectActivity;
import com.zalvoza.bbappyjjc.activity.login.NewLoginPhoneActivity;
import com.zalvoza.bbappyjjc.activity.search.CheckTypeActivity;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;
import com.zalvoza.bbappyjjc.activity.video.VideoTypeListActivity;
import com.zalvoza.bbappyjjc.fragment.ChargeListFragment;
import com.zalvoza.bbappyjjc.fragment.ClassifyCommonFragment;
import com.zalvoza.bbappyjjc.fragment.ClassifyFragment;
import com.zalvoza.bbappyjjc.fragment.IncomeListFragment;
import com.zalvoza.bbappyjjc.fragment.InviteListFragment;
import com.zalvoza.bbappyjjc.fragment.MoneyFragment;
import com.zalvoza.bbappyjjc.fragment.RankContentFragment;
import com.zalvoza.bbappyjjc.fragment.RankHomement;
import com.zalvoza.bbappyjjc.fragment.SearchFragment;
import com.zalvoza.bbappyjjc.fragment.SearchRankFragment;
import com.zalvoza.bbappyjjc.fragment.SearchStoryFragment;
import com.zalvoza.bbappyjjc.fragment.collect.CollectHomement;
import com.zalvoza.bbappyjjc.fragment.collect.DzHomement;
import com.zalvoza.bbappyjjc.fragment.collect.HistoryHomement;
import com.zalvoza.bbappyjjc.fragment.collect.StoryCollectHomement;
import com.zalvoza.bbappyjjc.fragment.collect.StoryHistoryHomement;
import com.zalvoza.bbappyjjc.fragment.phb.JCPHBActivity;

import java.io.Serializable;

public final class ReloadDispatcher implements Callback.OnReloadListener, Serializable {
    /**
     * The screen to reload, cast on every call; it must be an instance of the class that type
     * selects.
     */
    public final Object target;
    // selects which screen type the target is and how it reloads
    public final int type;

    public ReloadDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onReload(View view) {
        // Every branch returns, so exactly one screen is reloaded per call.
        switch (this.type) {
            // Cases 0 to 2 share one pattern. While the screen's first-load flag is still set, the
            // current page index is used as is; otherwise resetPageIndex runs before the load
            // method is called again.
            case 0:
                JCListenerActivity jCListenerActivity = (JCListenerActivity) this.target;
                jCListenerActivity.loadingHelper.showCallback(LoadingStatePage.class);
                if (jCListenerActivity.firstLoad) {
                    jCListenerActivity.loadPage();
                    return;
                } else {
                    jCListenerActivity.resetPageIndex();
                    jCListenerActivity.loadPage();
                    return;
                }
            case 1:
                JCNovelActivity jCNovelActivity = (JCNovelActivity) this.target;
                jCNovelActivity.loadingManager.showCallback(LoadingStatePage.class);
                if (jCNovelActivity.isFirstLoad) {
                    jCNovelActivity.loadNovelPage();
                    return;
                } else {
                    jCNovelActivity.resetPageIndex();
                    jCNovelActivity.loadNovelPage();
                    return;
                }
            case 2:
                JCVipActivity jCVipActivity = (JCVipActivity) this.target;
                jCVipActivity.loadingManager.showCallback(LoadingStatePage.class);
                if (jCVipActivity.isFirstLoad) {
                    jCVipActivity.loadVipPage();
                    return;
                } else {
                    jCVipActivity.resetPageIndex();
                    jCVipActivity.loadVipPage();
                    return;
                }
            // ShopActivity resets by writing 0 to course rather than calling a reset method, and
            // only when firstPage is false; requestLocation is its load step in both branches.
            case 3:
                ShopActivity shopActivity = (ShopActivity) this.target;
                shopActivity.loader.showCallback(LoadingStatePage.class);
                if (shopActivity.firstPage) {
                    shopActivity.requestLocation();
                    return;
                } else {
                    shopActivity.course = 0;
                    shopActivity.requestLocation();
                    return;
                }
            // Cases 4 and 5 keep no paging state here; they show the loading page and rerun
            // bodyMethod.
            case 4:
                BookDetailActivity bookDetailActivity = (BookDetailActivity) this.target;
                bookDetailActivity.stateView.showCallback(LoadingStatePage.class);
                bookDetailActivity.bodyMethod();
                return;
            case 5:
                ComicDetailActivity comicDetailActivity = (ComicDetailActivity) this.target;
                comicDetailActivity.stateLayout.showCallback(LoadingStatePage.class);
                comicDetailActivity.bodyMethod();
                return;
            // Cases 6 and 7 reset the page index on every retry, with no first-load check, before
            // loading.
            case 6:
                BalanceDetailActivity balanceDetailActivity = (BalanceDetailActivity) this.target;
                balanceDetailActivity.statusManager.showCallback(LoadingStatePage.class);
                balanceDetailActivity.resetPageIndex();
                balanceDetailActivity.loadRecords();
                return;
            case 7:
                MyTeamActivity myTeamActivity = (MyTeamActivity) this.target;
                myTeamActivity.refreshHelper.showCallback(LoadingStatePage.class);
                myTeamActivity.resetPageIndex();
                myTeamActivity.bodyMethod();
                return;
            // This branch does not switch to the loading page. It resets the index and empties
            // selectedMap before loadPage, so selections made against the old rows are dropped
            // before the list is fetched again.
            case 8:
                EditCollectActivity editCollectActivity = (EditCollectActivity) this.target;
                editCollectActivity.resetPageIndex();
                editCollectActivity.selectedMap.clear();
                editCollectActivity.loadPage();
                return;
            case 9:
                NewLoginPhoneActivity newLoginPhoneActivity = (NewLoginPhoneActivity) this.target;
                newLoginPhoneActivity.loadService.showCallback(LoadingStatePage.class);
                // The loading page stays until the token request answers; no toast on success.
                newLoginPhoneActivity.requestToken(false);
                return;
            // Cases 10 to 12 only show the loading page and rerun the screen's load method; case
            // 11 reaches its status holder through getLoadService() instead of a field.
            case 10:
                CheckTypeActivity checkTypeActivity = (CheckTypeActivity) this.target;
                checkTypeActivity.loadingManager.showCallback(LoadingStatePage.class);
                checkTypeActivity.bodyMethod();
                return;
            case 11:
                VideoDetailActivity videoDetailActivity = (VideoDetailActivity) this.target;
                videoDetailActivity.getLoadService().showCallback(LoadingStatePage.class);
                videoDetailActivity.bodyMethod();
                return;
            case 12:
                VideoTypeListActivity videoTypeListActivity = (VideoTypeListActivity) this.target;
                videoTypeListActivity.statusManager.showCallback(LoadingStatePage.class);
                videoTypeListActivity.bodyMethod();
                return;
            // Branches 13, 16, 17, 19 to 23, 27 and 28 reset paging by writing pageIndex = 1
            // directly, so 1 is the first page for these screens. The assignment must come before
            // the request call that follows it.
            case 13:
                ChargeListFragment chargeListFragment = (ChargeListFragment) this.target;
                chargeListFragment.loadService.showCallback(LoadingStatePage.class);
                chargeListFragment.pageIndex = 1;
                chargeListFragment.requestList();
                return;
            // Cases 14, 15, 18 and 24 to 26 set no page index and simply rerun the screen's load
            // method after showing the loading page.
            case 14:
                ClassifyCommonFragment classifyCommonFragment = (ClassifyCommonFragment) this.target;
                classifyCommonFragment.loadService.showCallback(LoadingStatePage.class);
                classifyCommonFragment.loadList();
                return;
            case 15:
                ClassifyFragment classifyFragment = (ClassifyFragment) this.target;
                classifyFragment.loadService.showCallback(LoadingStatePage.class);
                classifyFragment.bodyMethod();
                return;
            case 16:
                IncomeListFragment incomeListFragment = (IncomeListFragment) this.target;
                incomeListFragment.loadService.showCallback(LoadingStatePage.class);
                incomeListFragment.pageIndex = 1;
                incomeListFragment.requestData();
                return;
            case 17:
                InviteListFragment inviteListFragment = (InviteListFragment) this.target;
                inviteListFragment.loadService.showCallback(LoadingStatePage.class);
                inviteListFragment.pageIndex = 1;
                inviteListFragment.requestData();
                return;
            case 18:
                MoneyFragment moneyFragment = (MoneyFragment) this.target;
                moneyFragment.scrollHelper.showCallback(LoadingStatePage.class);
                moneyFragment.bodyMethod();
                return;
            case 19:
                RankContentFragment rankContentFragment = (RankContentFragment) this.target;
                rankContentFragment.loadService.showCallback(LoadingStatePage.class);
                rankContentFragment.pageIndex = 1;
                rankContentFragment.loadCheckTypes();
                return;
            case 20:
                RankHomement rankHomement = (RankHomement) this.target;
                rankHomement.loadService.showCallback(LoadingStatePage.class);
                rankHomement.pageIndex = 1;
                rankHomement.requestRankPage();
                return;
            case 21:
                // searchPage is rerun with the fragment's stored typeId and false, so the retry
                // repeats the same search type from page 1.
                SearchFragment searchFragment = (SearchFragment) this.target;
                searchFragment.loadService.showCallback(LoadingStatePage.class);
                searchFragment.pageIndex = 1;
                searchFragment.searchPage(searchFragment.typeId, false);
                return;
            case 22:
                SearchRankFragment searchRankFragment = (SearchRankFragment) this.target;
                searchRankFragment.loadService.showCallback(LoadingStatePage.class);
                searchRankFragment.pageIndex = 1;
                searchRankFragment.loadData();
                return;
            // Unlike case 21, no stored value is passed along: searchStories is called with null
            // and false.
            case 23:
                SearchStoryFragment searchStoryFragment = (SearchStoryFragment) this.target;
                searchStoryFragment.loadService.showCallback(LoadingStatePage.class);
                searchStoryFragment.pageIndex = 1;
                searchStoryFragment.searchStories(null, false);
                return;
            case 24:
                CollectHomement collectHomement = (CollectHomement) this.target;
                collectHomement.loadService.showCallback(LoadingStatePage.class);
                collectHomement.bodyMethod();
                return;
            case 25:
                DzHomement dzHomement = (DzHomement) this.target;
                dzHomement.loadService.showCallback(LoadingStatePage.class);
                dzHomement.bodyMethod();
                return;
            case 26:
                HistoryHomement historyHomement = (HistoryHomement) this.target;
                historyHomement.loadService.showCallback(LoadingStatePage.class);
                historyHomement.bodyMethod();
                return;
            case 27:
                StoryCollectHomement storyCollectHomement = (StoryCollectHomement) this.target;
                storyCollectHomement.loadService.showCallback(LoadingStatePage.class);
                storyCollectHomement.pageIndex = 1;
                storyCollectHomement.loadFavorites();
                return;
            case 28:
                StoryHistoryHomement storyHistoryHomement = (StoryHistoryHomement) this.target;
                storyHistoryHomement.loadService.showCallback(LoadingStatePage.class);
                storyHistoryHomement.pageIndex = 1;
                storyHistoryHomement.loadHistory();
                return;
            // Every code outside 0 to 28, negatives included, lands here and is treated as a
            // JCPHBActivity.
            default:
                JCPHBActivity jCPHBActivity = (JCPHBActivity) this.target;
                jCPHBActivity.loadManager.showCallback(LoadingStatePage.class);
                jCPHBActivity.bodyMethod();
                return;
        }
    }
}

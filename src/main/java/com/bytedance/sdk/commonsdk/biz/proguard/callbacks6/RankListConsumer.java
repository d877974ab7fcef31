/*
 * Handles the rank-category list response for a RankContentFragment. Mode 0 checks success and
 * compares the new list with fragment.checkTypes, rebuilding the tabs only when they differ, then
 * caches checkTypes as JSON under "rankListImg" in the default SharedPreferences. On failure it
 * shows the ErrorStatePage and the server error. Every other mode treats the item as a Throwable:
 * it prints the stack trace, shows a network-error toast and shows the error page.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.google.gson.Gson;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.CheckTypeBack;
import com.zalvoza.bbappyjjc.App;
import com.zalvoza.bbappyjjc.databinding.FragmentRankBinding;
import com.zalvoza.bbappyjjc.fragment.RankContentFragment;

import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.List;

public final class RankListConsumer implements Consumer {
    public final int mode;
    public final RankContentFragment fragment;

    public RankListConsumer(RankContentFragment rankContentFragment, int i) {
        this.mode = i;
        this.fragment = rankContentFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        RankContentFragment rankContentFragment = this.fragment;
        switch (i) {
            case 0:
                BaseResponse baseResponse = (BaseResponse) obj;
                rankContentFragment.errorManager.getClass();
                if (ResponseUtils.isSuccess(baseResponse)) {
                    ((List) baseResponse.getData()).toString();
                    // First load has no earlier list, so the new one is always taken and the tabs
                    // are built.
                    if (rankContentFragment.checkTypes == null) {
                        rankContentFragment.checkTypes = (List) baseResponse.getData();
                        rankContentFragment.binding.hit.setVisibility(View.VISIBLE);
                        rankContentFragment.setupTabs();
                    } else if (rankContentFragment.checkTypes.size() != ((List) baseResponse.getData()).size()) {
                        rankContentFragment.checkTypes = (List) baseResponse.getData();
                        rankContentFragment.binding.hit.setVisibility(View.VISIBLE);
                        rankContentFragment.setupTabs();
                    } else {
                        // Same size: for each new entry the old list is searched for one with
                        // equal id, name and sort. The first new entry with no match replaces the
                        // list, rebuilds the tabs once and leaves both loops. Order is ignored, so
                        // old [A,B] and new [B,A] cause no rebuild. Duplicates also pass: old
                        // [A,B] and new [A,A] both match A, so B is dropped without a rebuild. A
                        // change only in sort, such as 0 to 2, does trigger a rebuild.
                        Iterator it = ((List) baseResponse.getData()).iterator();
                        loop1:
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            CheckTypeBack checkTypeBack = (CheckTypeBack) it.next();
                            Iterator it2 = rankContentFragment.checkTypes.iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    rankContentFragment.checkTypes = (List) baseResponse.getData();
                                    rankContentFragment.binding.hit.setVisibility(View.VISIBLE);
                                    rankContentFragment.setupTabs();
                                    break loop1;
                                }
                                CheckTypeBack checkTypeBack2 = (CheckTypeBack) it2.next();
                                if (checkTypeBack2.id.equals(checkTypeBack.id) && checkTypeBack2.name.equals(checkTypeBack.name) && checkTypeBack2.sort == checkTypeBack.sort) {
                                    break;
                                }
                            }
                        }
                    }
                    // Runs after every success, whether or not the tabs changed, so the stored
                    // JSON is whatever checkTypes holds now.
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.instance);
                    String json = new Gson().toJson(rankContentFragment.checkTypes);
                    SharedPreferences.Editor edit = defaultSharedPreferences.edit();
                    edit.putString("rankListImg", json);
                    edit.apply();
                    return;
                } else {
                    // The failure path leaves checkTypes and the cached JSON unchanged.
                    rankContentFragment.loadService.showCallback(ErrorStatePage.class);
                    rankContentFragment.errorManager.getClass();
                    ResponseUtils.showError(baseResponse);
                    return;
                }
            default:
                // Error path for any mode other than 0; checkTypes and the tabs are left as they
                // are.
                Throwable th = (Throwable) obj;
                rankContentFragment.getClass();
                th.printStackTrace();
                ToastUtils.show(rankContentFragment.context, "网络异常，请稍后再试");
                rankContentFragment.loadService.showCallback(ErrorStatePage.class);
                return;
        }
    }
}

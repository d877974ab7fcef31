/*
 * Chains the novel page's initial requests: each apply call checks one response, stores its data
 * in the fragment and returns the next API request. Mode 0 takes the banner response, fills
 * bannerList and requests the first rank page with condition 0. Any other mode takes that rank
 * response, rebuilds typeList and rankList, and requests the main list at the fragment's current
 * page. A failed response shows its error and then throws, and RxJava turns the exception into an
 * error signal so the later steps do not run.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.library.net.bean.BaseHistoryPageBean;
import com.library.net.bean.BasePageBean2;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.ListBack;
import com.library.net.bean.PhbTypeListBean;
import com.zalvoza.bbappyjjc.fragment.recommend.JCNovelFragment;

import io.reactivex.functions.Function;

import android.util.Log;

public final class NovelRequestFunction implements Function {
    public final int mode;
    public final JCNovelFragment fragment;

    public NovelRequestFunction(JCNovelFragment jCNovelFragment, int i) {
        this.mode = i;
        this.fragment = jCNovelFragment;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int i = mode;
        JCNovelFragment jCNovelFragment = fragment;
        BaseResponse baseResponse = (BaseResponse) obj;
        switch (i) {
            case 0: {
                jCNovelFragment.errorManager.getClass();
                if (ResponseUtils.isSuccess(baseResponse)) {
                    // Clearing before addAll makes a reload replace the banners instead of
                    // appending to them.
                    jCNovelFragment.bannerList.clear();
                    jCNovelFragment.bannerList.addAll(((ListBack) baseResponse.getData()).records);
                    BasePageBean2 basePageBean2 = new BasePageBean2();
                    basePageBean2.condition = 0;
                    basePageBean2.pageNum = 1;
                    basePageBean2.pageSize = 8;
                    Log.e("jcNovel", "jcNovel  phb req bean:" + basePageBean2);
                    return jCNovelFragment.getApiService().indexNovelRank(basePageBean2);
                }
                jCNovelFragment.errorManager.getClass();
                ResponseUtils.showError(baseResponse);
                throw new RuntimeException("banner error:" + baseResponse.getMsg());
            }
            default: {
                jCNovelFragment.errorManager.getClass();
                if (ResponseUtils.isSuccess(baseResponse)) {
                    jCNovelFragment.typeList.clear();
                    // The four types are rebuilt on every successful load, and only the first
                    // entry gets true as its third argument. The rank data stored below is the
                    // data fetched with condition 0.
                    jCNovelFragment.typeList.add(new PhbTypeListBean(0, "热播榜", true));
                    jCNovelFragment.typeList.add(new PhbTypeListBean(1, "飙升榜", false));
                    jCNovelFragment.typeList.add(new PhbTypeListBean(2, "上新榜", false));
                    jCNovelFragment.typeList.add(new PhbTypeListBean(3, "热搜榜", false));
                    jCNovelFragment.rankList.clear();
                    jCNovelFragment.rankList.addAll(((ListBack) baseResponse.getData()).records);
                    BaseHistoryPageBean baseHistoryPageBean = new BaseHistoryPageBean();
                    // Uses pageIndex as it stands; onRefresh sets it to 1 before reloading.
                    baseHistoryPageBean.pageNum = jCNovelFragment.pageIndex;
                    baseHistoryPageBean.pageSize = jCNovelFragment.pageSize;
                    return jCNovelFragment.getApiService().indexNovelLike(baseHistoryPageBean);
                }
                jCNovelFragment.errorManager.getClass();
                ResponseUtils.showError(baseResponse);
                throw new RuntimeException("phb error:" + baseResponse.getMsg());
            }
        }
    }
}

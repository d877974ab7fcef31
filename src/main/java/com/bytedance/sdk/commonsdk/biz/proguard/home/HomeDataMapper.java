/*
 * Maps each home-page response to the next request in a sequential RxJava chain, writing the
 * response's records into the fragment's lists along the way. Type 0 takes the top-list response,
 * fills topList and returns the rank request for the first tab. Any other type takes that rank
 * response, rebuilds the rank tabs and phbList, and returns the first main-list request, paged by
 * the fragment's pageIndex and pageSize. A failed response shows the server error and throws, so
 * the chain ends with an error and the next request is never issued.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.library.net.bean.BaseHistoryPageBean;
import com.library.net.bean.BasePageBean2;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.ListBack;
import com.library.net.bean.PhbTypeListBean;
import com.zalvoza.bbappyjjc.fragment.recommend.JCListenerFragment;

import io.reactivex.functions.Function;

import android.util.Log;

public final class HomeDataMapper implements Function {
    /**
     * Chooses the stage in apply: 0 handles the top-list response, and any other value handles the
     * rank response.
     */
    public final int type;
    public final JCListenerFragment fragment;

    public HomeDataMapper(JCListenerFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object obj) {
        int type = this.type;
        JCListenerFragment fragment = this.fragment;
        BaseResponse baseResponse = (BaseResponse) obj;
        // Each stage stores its result and chains the next request
        switch (type) {
            case 0:
                if (fragment.errorManager.isSuccess(baseResponse)) {
                    // Cleared before addAll so that a refresh replaces the items instead of
                    // appending a second copy.
                    fragment.topList.clear();
                    fragment.topList.addAll(((ListBack) baseResponse.getData()).records);
                    BasePageBean2 basePageBean = new BasePageBean2();
                    // Condition 0 loads the rank data for tab id 0, which is the tab built as
                    // selected in the next stage.
                    basePageBean.condition = 0;
                    basePageBean.pageNum = 1;
                    basePageBean.pageSize = 8;
                    Log.e("jcNovel", "jcNovel  phb req bean:" + basePageBean);
                    return fragment.getApiService().indexListenRank(basePageBean);
                }
                ResponseUtils.showError(baseResponse);
                throw new RuntimeException("banner error:" + baseResponse.getMsg());
            default:
                if (fragment.errorManager.isSuccess(baseResponse)) {
                    // The four tabs are rebuilt on every successful pass, with ids 0 to 3 and only
                    // the first selected, so a refresh also resets the tab selection.
                    fragment.phbTypeList.clear();
                    fragment.phbTypeList.add(new PhbTypeListBean(0, "热播榜", true));
                    fragment.phbTypeList.add(new PhbTypeListBean(1, "飙升榜", false));
                    fragment.phbTypeList.add(new PhbTypeListBean(2, "上新榜", false));
                    fragment.phbTypeList.add(new PhbTypeListBean(3, "热搜榜", false));
                    fragment.phbList.clear();
                    fragment.phbList.addAll(((ListBack) baseResponse.getData()).records);
                    BaseHistoryPageBean baseHistoryPageBean = new BaseHistoryPageBean();
                    baseHistoryPageBean.pageNum = fragment.pageIndex;
                    baseHistoryPageBean.pageSize = fragment.pageSize;
                    return fragment.getApiService().indexListenLike(baseHistoryPageBean);
                }
                ResponseUtils.showError(baseResponse);
                throw new RuntimeException("phb error:" + baseResponse.getMsg());
        }
    }
}

/*
 * Handles replies for MineFragment, with type choosing the branch: 0 fills the history list, 1
 * applies a visitor login, and any other value reports a Throwable. Replies are judged by
 * ResponseUtils.isSuccess, and failures go to ResponseUtils.showError. On success, case 1 stores
 * the token first and only then calls the fragment's loadUserInfo.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import com.library.net.bean.BaseResponse;
import com.library.net.bean.ListBack;
import com.library.net.bean.VisitorBack;
import com.library.net.http.ApiFactory;
import com.zalvoza.bbappyjjc.databinding.FragmentMineBinding;
import com.zalvoza.bbappyjjc.fragment.MineFragment;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;


public final class MineConsumer implements Consumer {
    public final int type;
    public final MineFragment fragment;

    public MineConsumer(MineFragment mineFragment, int type) {
        this.type = type;
        this.fragment = mineFragment;
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        MineFragment mineFragment = this.fragment;
        switch (type) {
            case 0: {
                BaseResponse baseResponse = (BaseResponse) obj;
                mineFragment.errorManager.getClass();
                if (ResponseUtils.isSuccess(baseResponse)) {
                    ListBack listBack = (ListBack) baseResponse.getData();
                    ArrayList historyList = mineFragment.historyList;
                    // The history is replaced wholesale, so each reply is taken as the full list.
                    historyList.clear();
                    historyList.addAll(listBack.records);
                    mineFragment.historyAdapter.notifyDataSetChanged();
                    return;
                }
                mineFragment.errorManager.getClass();
                ResponseUtils.showError(baseResponse);
                return;
            }
            case 1: {
                BaseResponse baseResponse = (BaseResponse) obj;
                mineFragment.errorManager.getClass();
                if (ResponseUtils.isSuccess(baseResponse)) {
                    ((VisitorBack) baseResponse.getData()).toString();
                    VisitorBack visitorBack = (VisitorBack) baseResponse.getData();
                    // The name line gets a fixed prompt; only the id line comes from the reply.
                    mineFragment.binding.tvName.setText("点击登录");
                    mineFragment.binding.tvId.setText("ID: " + visitorBack.id);
                    // Stored in ApiFactory's static field before loadUserInfo runs, so the token
                    // is already set when that call starts.
                    ApiFactory.apiHeaderToken = visitorBack.token;
                    mineFragment.loadUserInfo();
                    return;
                }
                mineFragment.errorManager.getClass();
                ResponseUtils.showError(baseResponse);
                return;
            }
            default: {
                Throwable throwable = (Throwable) obj;
                mineFragment.getClass();
                // Any type other than 0 and 1 lands here and is only logged and toasted, without
                // going through showError.
                throwable.printStackTrace();
                ToastUtils.show(mineFragment.context, "网络异常，请稍后再试");
                return;
            }
        }
    }
}

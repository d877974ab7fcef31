/*
 * Handles four kinds of server responses, chosen by kind. Kind 0 turns a category response into a
 * filter list for a RequestCallback. Kinds 1, 2 and the rest complete a sign-in, a repair sign-in
 * or an ad-watch reward on the welfare screen, dismissing the loading indicator before checking
 * the code. The four-argument constructor carries the welfare data, the task index and the handler
 * whose fragment is refreshed.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.request2;

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.SignInClick;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.WatchAdCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.WelfareRepairSignCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.home.DjLoadCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.CheckTypeBack;
import com.library.net.bean.WelfareBean;
import com.zalvoza.bbappyjjc.fragment.MoneyFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;


public final class ResponseDispatchConsumer implements Consumer {
    /**
     * RequestCallback for kind 0; for the other kinds, the WelfareBean holding the task list.
     */
    public final Object extra;
    /**
     * Position in the response list for kind 0, and in welfareBean.taskList for the other kinds.
     */
    public final int index;
    public final int kind;
    /**
     * RemoteRepository for kind 0; a SignInClick, WelfareRepairSignCallback or WatchAdCallback for
     * kind 1, kind 2 and any other value.
     */
    public final Object target;

    /**
     * Kind 0 casts target to RemoteRepository and extra to RequestCallback, so the DjLoadCallback
     * passed here must implement RequestCallback; index is fixed at 0.
     */
    public ResponseDispatchConsumer(DjLoadCallback djLoadCallback, RemoteRepository remoteRepository) {
        this.kind = 0;
        this.target = remoteRepository;
        this.index = 0;
        this.extra = djLoadCallback;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        int index = this.index;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                RemoteRepository remoteRepository = (RemoteRepository) target;
                RequestCallback requestCallback = (RequestCallback) extra;
                BaseResponse checkTypeResponse = (BaseResponse) value;
                if (checkTypeResponse.getCode() == 200) {
                    // The whole data list is cached on the repository as items before the entry at
                    // index is read for its children.
                    List<CheckTypeBack.ChildrenDTO> children = ((CheckTypeBack) (remoteRepository.items = (List) checkTypeResponse.getData()).get(index)).children;
                    ArrayList list = new ArrayList<>();
                    // Put a selected "all" entry in front of the children of the type group
                    for (int position = 0; position < children.size(); position++) {
                        // Only the first child named "类型" is used, and its id and parentId are
                        // copied onto the "全部" entry. For children [X, 类型{id 5, children A, B}]
                        // the result is [全部 (id 5, selected), A, B]. With no such child the list
                        // stays empty and is still reported as a result.
                        if (children.get(position).name.equals("类型")) {
                            CheckTypeBack.ChildrenDTO.ChildrenBean allBean = new CheckTypeBack.ChildrenDTO.ChildrenBean();
                            allBean.name = "全部";
                            allBean.id = children.get(position).id;
                            allBean.parentId = children.get(position).parentId;
                            allBean.setSelect(true);
                            list.add(allBean);
                            list.addAll(children.get(position).children);
                            break;
                        }
                    }
                    if (requestCallback != null) {
                        requestCallback.onResult(list, true);
                    }
                    return;
                }
                if (requestCallback != null) {
                    requestCallback.onError2(new Exception(checkTypeResponse.toString()));
                }
                return;
            case 1:
                SignInClick signInClick = (SignInClick) target;
                WelfareBean welfareBean = (WelfareBean) extra;
                BaseResponse baseResponse = (BaseResponse) value;
                // getClass() throws right away if the handler is null.
                signInClick.getClass();
                // Dismissed before the code check so that the indicator closes on success and
                // failure alike.
                LoadingUtils.dismiss();
                int code = baseResponse.getCode();
                MoneyFragment moneyFragment = signInClick.fragment;
                if (code == 200) {
                    moneyFragment.refreshData();
                    // The reward text is "+" followed by the task's rewardNum and the coin suffix;
                    // for example, rewardNum 50 gives "+50金币".
                    moneyFragment.showRulePopup("+" + welfareBean.taskList.get(index).rewardNum + "金币");
                    return;
                }
                // On failure the server message gets the try-again suffix appended; for example,
                // msg "busy" gives "busy，请稍后再试".
                ToastUtils.show(moneyFragment.context, baseResponse.getMsg() + "，请稍后再试");
                return;
            case 2:
                WelfareRepairSignCallback welfareRepairSignCallback = (WelfareRepairSignCallback) target;
                WelfareBean welfareBean2 = (WelfareBean) extra;
                BaseResponse baseResponse2 = (BaseResponse) value;
                welfareRepairSignCallback.getClass();
                LoadingUtils.dismiss();
                int code2 = baseResponse2.getCode();
                // Same flow as kind 1, but the toast context comes from getContext() rather than
                // from the fragment's context field.
                MoneyFragment host = welfareRepairSignCallback.fragment;
                if (code2 == 200) {
                    host.refreshData();
                    host.showRulePopup("+" + welfareBean2.taskList.get(index).rewardNum + "金币");
                    return;
                }
                ToastUtils.show(host.getContext(), baseResponse2.getMsg() + "，请稍后再试");
                return;
            default:
                // Any kind other than 0, 1 or 2 lands here and reaches the fragment through the
                // callback's owner.
                WatchAdCallback watchAdCallback = (WatchAdCallback) target;
                WelfareBean welfareBean3 = (WelfareBean) extra;
                BaseResponse baseResponse3 = (BaseResponse) value;
                LoadingUtils.dismiss();
                int code3 = baseResponse3.getCode();
                MoneyFragment moneyFragment3 = watchAdCallback.owner.fragment;
                if (code3 == 200) {
                    moneyFragment3.refreshData();
                    moneyFragment3.showRulePopup("+" + welfareBean3.taskList.get(index).rewardNum + "金币");
                    return;
                }
                ToastUtils.show(moneyFragment3.context, baseResponse3.getMsg() + "，请稍后再试");
                return;
        }
    }

    public ResponseDispatchConsumer(Object target, WelfareBean extra, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.index = index;
    }
}

/*
 * Rx consumer for the VIP section request of a JCVipFragment; type chooses the role, with 0
 * handling the response and 1 or any other value handling a Throwable. On a successful response it
 * replaces vipList with the response data, refreshes vipAdapter and shows the success page only
 * while needsRefresh is set. It then queues an idle task with 21, clears needsRefresh and stops
 * the pull-to-refresh spinner. Type 1 errors show a toast, show the error page while needsRefresh
 * is set and stop the spinner; the default branch only logs and shows a toast.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.os.Looper;

import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.IdleTaskDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.fragment.recommend.JCVipFragment;

import io.reactivex.functions.Consumer;

import java.util.Collection;

/**
 * VIP视频消费者类，用于处理VIP视频数据的加载结果
 * 实现Consumer接口，处理接收和错误回调
 */
public final class VipVideoConsumer implements Consumer {

    public final int type;            // 消费者类型，用于区分不同功能
    public final JCVipFragment fragment; // 关联的VIP Fragment

    /**
     * 构造函数
     * @param fragment 关联的Fragment
     * @param type 消费者类型
     */
    public VipVideoConsumer(JCVipFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        // 根据类型处理不同的数据
        switch (type) {
            case 0:
                // 处理VIP视频数据加载成功
                BaseResponse response = (BaseResponse) o;
                // 检查响应是否正确
                if (!ResponseUtils.isSuccess(response)) {
                    // 处理错误响应
                    ResponseUtils.showError(response);
                    // After ResponseUtils shows the error, throwing stops this branch before
                    // vipList is touched; the message carries the server's msg.
                    RuntimeException exception = new RuntimeException("video error:" + response.getMsg());
                    throw exception;
                }
                // 清除现有VIP列表
                fragment.vipList.clear();
                // 添加新的VIP数据
                fragment.vipList.addAll((Collection) response.getData());
                // 更新VIP适配器
                fragment.vipAdapter.notifyDataSetChanged();
                // 如果需要刷新，显示成功状态页面
                if (fragment.needsRefresh) fragment.loadService.showSuccess();
                // 在空闲时执行任务
                Looper.myQueue().addIdleHandler(new IdleTaskDispatcher(fragment, 21));
                // needsRefresh is cleared after the status check, so later successes leave the
                // status page alone until the flag is set again.
                fragment.needsRefresh = false;
                // 完成刷新状态
                fragment.binding.refreshLayout.finishRefresh();
                break;
            case 1:
                // 处理VIP视频数据加载错误
                final Throwable error = (Throwable) o;
                error.printStackTrace();
                // Unlike case 0, nothing here clears needsRefresh, so a later success can still
                // switch the status page.
                String content = "网络异常，请稍后再试";
                ToastUtils.show(fragment.context, content);
                // 如果需要刷新，显示错误状态页面
                if (fragment.needsRefresh) fragment.loadService.showCallback(ErrorStatePage.class);
                // 完成刷新状态
                fragment.binding.refreshLayout.finishRefresh();
                break;
            default:
                // 处理其他类型的VIP视频数据加载错误
                final Throwable otherError = (Throwable) o;
                otherError.printStackTrace();
                // This branch neither changes the status page nor stops the refresh spinner.
                String otherContent = "网络异常，请稍后再试";
                ToastUtils.show(fragment.context, otherContent);
                break;
        }
    }
}

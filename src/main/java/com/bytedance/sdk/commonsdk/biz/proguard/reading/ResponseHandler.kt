/*
 * RxJava consumer for ReadComicActivity whose handling depends on type. Type 1 treats the item as
 * a platform response. Every other type treats the item as a Throwable and shows a network-error
 * toast.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils
import com.library.net.bean.BaseResponse
import com.library.net.bean.PlatFormBack
import com.zalvoza.bbappyjjc.read.ui.ReadComicActivity
import io.reactivex.functions.Consumer

class ResponseHandler(
    private val activity: ReadComicActivity,
    private val type: Int
) : Consumer<Any> {
    override fun accept(o: Any) {
        when (type) {
            // Prints the stack trace, shows the network-error toast and dismisses the loading
            // indicator.
            0 -> {
                val th: Throwable = o as Throwable
                th.printStackTrace()
                ToastUtils.show(
                    activity,
                    "网络异常，请稍后再试"
                )
                LoadingUtils.dismiss()
            }
            // A success with code 200 only reads the data, a non-200 success shows the server
            // message, and a failed response goes to ResponseUtils.showError.
            1 -> {
                val baseResponse = o as BaseResponse<PlatFormBack>
                if (ResponseUtils.isSuccess(baseResponse)) {
                    if (baseResponse.code == 200) {
                        val back: PlatFormBack? = baseResponse.data
                    } else {
                        ToastUtils.show(
                            activity,
                            baseResponse.msg
                        )
                    }
                } else {
                    ResponseUtils.showError(
                        baseResponse
                    )
                }
            }
            else -> {
                // This branch behaves like type 0, except that it does not dismiss the loading
                // indicator.
                val th: Throwable = o as Throwable
                th.printStackTrace()
                ToastUtils.show(
                    activity,
                    "网络异常，请稍后再试"
                )
            }
        }
    }
}

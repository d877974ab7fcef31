/*
 * Response callback for the book reader that always returns the activity to its content view, then
 * reports the outcome. A success with code 200 needs nothing more, other successes show the server
 * message as a toast, and failures go to ResponseUtils' error display.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils
import com.library.net.bean.BaseResponse
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils
import com.zalvoza.bbappyjjc.read.ui.ReadBookActivity

class ReadBookResponseHandler(private val activity: ReadBookActivity) :
    (BaseResponse<*>) -> Unit {

    override fun invoke(it: BaseResponse<*>) {
        if (ResponseUtils.isSuccess(it)) {
            if (it.code == 200) {
                activity.showContent()
            } else {
                ToastUtils.show(activity, it.msg)
                activity.showContent()
            }
        } else {
            activity.showContent()
            ResponseUtils.showError(it)
        }
    }

}

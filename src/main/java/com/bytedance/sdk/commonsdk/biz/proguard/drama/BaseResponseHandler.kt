package com.bytedance.sdk.commonsdk.biz.proguard.drama

import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils
import com.library.net.bean.BaseResponse
import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity

/**
 * Reports a failed response through the activity's error manager and hides the loading indicator.
 */
class BaseResponseHandler(private val activity: DramaDetailActivity) :
    (BaseResponse<*>) -> Unit {
    override fun invoke(response: BaseResponse<*>) {
        // Only a failed response reaches the error manager. The loading indicator is hidden
        // whether the response succeeded or failed.
        if (!ResponseUtils.isSuccess(response)) {
            ResponseUtils.showError(response)
        }
        LoadingUtils.dismiss()
    }
}

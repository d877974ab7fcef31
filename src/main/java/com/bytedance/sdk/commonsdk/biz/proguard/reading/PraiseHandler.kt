package com.bytedance.sdk.commonsdk.biz.proguard.reading

import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils
import com.library.net.bean.BaseResponse
import com.library.net.bean.PraiseBack
import com.zalvoza.bbappyjjc.read.ui.ReadComicActivity

/**
 * Keeps the comic's collect state from the praise answer.
 */
class PraiseHandler(private val activity: ReadComicActivity) : (BaseResponse<PraiseBack>) -> Unit {
    override fun invoke(response: BaseResponse<PraiseBack>) {
        if (ResponseUtils.isSuccess(response)) {
            // Only code 200 updates isCollect; other successful codes leave it unchanged.
            if (response.code == 200) {
                activity.isCollect = response.data.isCollect
            }
        } else {
            // Failures show the error and keep the current collect state.
            ResponseUtils.showError(response)
        }
    }
}

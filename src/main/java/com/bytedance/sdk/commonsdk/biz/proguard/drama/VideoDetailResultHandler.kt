/*
 * Receives the video detail response for the drama page. On success it stores the data and its id
 * on the activity, then calls activity.getPraise(), so the praise request follows the detail
 * result. On failure the response goes to ResponseUtils.showError and no praise request is made.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import com.library.net.bean.BaseResponse
import com.library.net.bean.VideoDetailBack
import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity
import kotlin.jvm.internal.Lambda

/** Handles the video detail response and then requests the praise state. */
class VideoDetailResultHandler(private val activity: DramaDetailActivity) : Lambda<Unit>(1), (BaseResponse<VideoDetailBack>) -> Unit {

    /**
     * The video id is set before getPraise runs, so the praise request can use it.
     */
    override fun invoke(response: BaseResponse<VideoDetailBack>) {
        if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(response)) {
            activity.videoDetail = response.data
            // response.data is read again here, so a successful response with null data throws
            // before getPraise runs.
            activity.videoId = response.data.id
            activity.getPraise()
        } else {
            com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(response)
        }
        // Loading finishes on both success and failure, so the indicator never stays up.
        com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss()
    }
}

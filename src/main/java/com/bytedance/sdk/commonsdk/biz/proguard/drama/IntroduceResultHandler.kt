/*
 * Receives the video introduction response for the drama detail page. On success it stores the
 * data in activity.introduceBack and, when filings has text, puts that text into the beian view.
 * On failure it reports the response through ResponseUtils.showError.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import android.text.TextUtils
import com.library.net.bean.BaseResponse
import com.library.net.bean.VideoIntroduceBack
import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity
import kotlin.jvm.internal.Lambda

/** Stores the video introduction and shows its filing text when present. */
class IntroduceResultHandler(private val activity: DramaDetailActivity) : Lambda<Unit>(1), (BaseResponse<VideoIntroduceBack>) -> Unit {

    /**
     * The response data is stored even when filings is empty. Only the text shown depends on
     * filings.
     */
    override fun invoke(response: BaseResponse<VideoIntroduceBack>) {
        if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(response)) {
            activity.introduceBack = response.data
            val introduceBack = activity.introduceBack
            // An empty or null filings value leaves the beian view's current text unchanged.
            if (!TextUtils.isEmpty(introduceBack?.filings)) {
                // Reads the stored introduceBack again rather than the local copy; at this point
                // both refer to the same data.
                activity.mViewBinding.beian.text = activity.introduceBack?.filings
            }
        } else {
            com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(response)
        }
        // Runs after both branches, so the loading indicator closes whether or not the request
        // succeeded.
        com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss()
    }
}

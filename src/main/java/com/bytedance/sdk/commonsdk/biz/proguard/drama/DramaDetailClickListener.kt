/*
 * Routes a throttled tap on the drama detail screen to one activity action, picked by the code
 * fixed at construction. Code 0 forwards to the tvMore click, 1 leaves the screen unless a
 * recommend popup appears, 2 fetches platform data through a MultiCallbackHandler, 3 and 4 toggle
 * collect and praise, 5 and 6 both open the episode list, and any other code opens the BeiShu
 * dialog.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.PopupManager
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder
import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity

/**
 * Click handler for the drama detail screen; [action] selects which control was tapped.
 */
class DramaDetailClickListener(private val activity: DramaDetailActivity, private val action: Int) :
    ThrottledClickListener() {

    override fun onThrottledClick(v: View) {
        when (action) {
            0 -> activity.mViewBinding.tvMore.callOnClick()
            1 -> {
                // finish runs only when showRecommendIfNeeded returns false, so a shown popup
                // keeps the screen open.
                if (!PopupManager.showRecommendIfNeeded(activity)) {
                    activity.finish()
                }
            }
            2 -> {
                RepositoryHolder.repository.fetchPlatform(
                    MultiCallbackHandler(
                        activity,
                        17
                    ), false
                )
            }
            3 -> {
                // Passes the inverse of the current flag: 0 when already collected, 1 when not.
                // The praise branch below follows the same rule with isZan.
                if (activity.isCollect) activity.doCollect(0) else activity.doCollect(1)
            }
            4 -> {
                if (activity.isZan) activity.doPraise(0) else activity.doPraise(1)
            }
            5 -> activity.showList()
            6 -> activity.showList()
            else -> activity.showBeiShuDialog()
        }
    }
}

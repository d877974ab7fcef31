/*
 * Supplies a new DramaCustomViewListener, bound to the given detail activity, each time it is
 * invoked.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity

/**
 * 工厂函数
 * 用于为短剧详情页创建 DramaCustomViewListener
 */
class ViewModelFactory(private val activity: DramaDetailActivity) : Function0<DramaCustomViewListener> {
    override fun invoke(): DramaCustomViewListener {
        return DramaCustomViewListener(activity)
    }
}

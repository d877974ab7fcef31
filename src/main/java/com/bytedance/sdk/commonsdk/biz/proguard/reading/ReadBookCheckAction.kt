package com.bytedance.sdk.commonsdk.biz.proguard.reading

import com.zalvoza.bbappyjjc.read.ui.ReadBookActivity

/**
 * 阅读书籍页面检查回调
 *
 * @param activity 阅读书籍页面的 Activity 实例
 */
class ReadBookCheckAction(
    private val activity: ReadBookActivity
) : () -> Unit {
    override fun invoke() {
        // Only forwards to the activity's runCheck, adding no logic of its own.
        activity.runCheck()
    }
}

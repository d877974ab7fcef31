package com.bytedance.sdk.commonsdk.biz.proguard.reading

import com.zalvoza.bbappyjjc.read.ui.ReadBookActivity

/**
 * 阅读书籍页面运行任务工厂 - 创建 ReadBookRunnable 实例
 *
 * @param activity 阅读书籍页面的 Activity 实例
 */
class ReadBookRunnableFactory(
    private val activity: ReadBookActivity
) : () -> Runnable {
    override fun invoke(): Runnable {
        // Each call builds a new runnable, always with the fixed argument 5.
        return ReadBookRunnable(activity, 5)
    }
}

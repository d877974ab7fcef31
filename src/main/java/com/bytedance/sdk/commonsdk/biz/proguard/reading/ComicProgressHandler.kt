/*
 * Takes fetched book progress and shows an alert titled with the get-progress string and no
 * message text, whose contents are set up by a ComicProgressAlert holding that progress.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import com.bytedance.sdk.commonsdk.biz.proguard.support.PermissionHolder
import com.zalvoza.bbappyjjc.R
import com.zalvoza.bbappyjjc.data.entities.BookProgress
import com.zalvoza.bbappyjjc.read.ui.ReadComicActivity

/**
 * 漫画进度处理回调
 *
 * 处理获取到的书籍进度数据
 *
 * @param activity 漫画阅读 Activity 实例
 */
class ComicProgressHandler(
    private val activity: ReadComicActivity
) : (BookProgress) -> Unit {
    override fun invoke(progress: BookProgress) {
        PermissionHolder.alert(activity, R.string.get_book_progress, null, ComicProgressAlert(progress))
    }
}

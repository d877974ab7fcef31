/*
 * Handles the share-info request from either reading screen. Kind 0 treats the activity as a
 * ReadBookActivity, and any other kind treats it as a ReadComicActivity. A result becomes a
 * RequestContext with the share URL, a fixed title prefix plus the item name, a fixed description
 * and the cover, which is then shown in the web dialog. An error shows a fixed failure toast
 * instead.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.PopupHolder
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RequestCallback
import com.bytedance.sdk.commonsdk.biz.proguard.share.RequestContext
import com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils2 as Strings
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils
import com.library.net.bean.PlatFormBack
import com.zalvoza.bbappyjjc.read.VMBaseActivity
import com.zalvoza.bbappyjjc.read.ui.ReadBookActivity
import com.zalvoza.bbappyjjc.read.ui.ReadComicActivity

class ShareCallback(val activity: VMBaseActivity, val kind: Int) : RequestCallback {
    override fun onError2(e: Exception) {
        when (kind) {
            // The activity's class must match kind: a ReadComicActivity passed with kind 0 throws
            // ClassCastException here and in shareContent.
            0 -> ToastUtils.show(activity as ReadBookActivity,"信息获取失败！")
            else -> ToastUtils.show(activity as ReadComicActivity,"信息获取失败！")
        }
    }

    fun shareContent(z: Boolean, platFormBack: PlatFormBack?) {
        when (kind) {
            0 -> {
                val shareContent = RequestContext()
                // A null platFormBack still opens the dialog, with a null shareUrl.
                shareContent.shareUrl = platFormBack?.shareUrl
                val activity = activity as ReadBookActivity
                shareContent.title =
                    Strings.concat("天啊！这也太好看了！！", activity.videoDetailBack.name)
                shareContent.description =
                    "快来跟我一起看，全网短剧高清免费"
                shareContent.imageUrl = activity.cover
                PopupHolder.dialogs.showWebDialog(activity, shareContent)
            }
            else -> {
                val shareContent = RequestContext()
                shareContent.shareUrl = platFormBack?.shareUrl
                val activity = activity as ReadComicActivity
                // videoDetail may be null here, and a null concat result falls back to an empty
                // title, which the book branch does not do.
                shareContent.title =
                    Strings.concat("天啊！这也太好看了！！", activity.videoDetail?.name) ?: ""
                shareContent.description =
                    "快来跟我一起看，全网短剧高清免费"
                shareContent.imageUrl = activity.cover
                PopupHolder.dialogs.showWebDialog(activity, shareContent)
            }
        }
    }

    override fun onResult(obj: Any?, z: Boolean) {
        // obj must be a PlatFormBack or null; any other type throws ClassCastException before the
        // dialog is built.
        shareContent(z, obj as PlatFormBack?)
    }
}

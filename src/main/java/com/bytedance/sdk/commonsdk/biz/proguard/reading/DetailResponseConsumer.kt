/*
 * Handles the RxJava result of a detail request for ReadComicActivity. On a successful 200
 * response it stores the detail on the activity, picks the current episode index and records the
 * load time. In mode 2 it then starts a file download; in other modes it dismisses the loading
 * indicator. Afterwards it requests the praise total for the stored detail and routes the result
 * through ActivityCallbackConsumer to PraiseHandler or ThrowableLogger. A non-success or non-200
 * response only dismisses the loading indicator.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils
import android.os.Environment
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ComicDownloadCallback
import com.bytedance.sdk.commonsdk.biz.proguard.drama.ActivityCallbackConsumer
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils
import com.bytedance.sdk.commonsdk.biz.proguard.misc.LogQueueHolder
import com.bytedance.sdk.commonsdk.biz.proguard.player.StringUtils2
import com.bytedance.sdk.commonsdk.biz.proguard.utils.DownloadUtils
import com.library.net.bean.BaseResponse
import com.library.net.bean.VideoDetailBack
import com.zalvoza.bbappyjjc.read.ui.ReadComicActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File

class DetailResponseConsumer(
    private val activity: ReadComicActivity,
    private val mode: Int
) : Consumer<Any> {
    /**
     * Fixed at true, so the episode-index search below runs on every accepted response.
     */
    private val firstLoad: Boolean = true
    override fun accept(o: Any) {
        // The cast expects a BaseResponse of VideoDetailBack; an item of any other type throws
        // ClassCastException.
        val baseResponse = o as BaseResponse<VideoDetailBack>
        if (ResponseUtils.isSuccess(baseResponse)) {
            if (baseResponse.code == 200) {
                val videoDetailBack: VideoDetailBack? = baseResponse.data
                activity.videoDetail = videoDetailBack
                if (firstLoad) {
                    // Defaults to the first episode, and stays 0 when there is no current episode
                    // or its id matches no list entry.
                    activity.currentEpisodeIndex = 0
                    if (videoDetailBack!!.currentEpisode != null) {
                        val currentEpisodeId = videoDetailBack.currentEpisode.id
                        val episodeListSize: Int = videoDetailBack.episodeList.size
                        // The loop scans the whole list without breaking, so the last matching
                        // index wins when ids repeat; for example, ids [7, 9, 9] with current id 9
                        // give index 2.
                        for (i in 0 until episodeListSize) {
                            if (currentEpisodeId == videoDetailBack.episodeList[i].id) {
                                activity.currentEpisodeIndex = i
                            }
                        }
                    }
                }
                activity.lastLoadTime = System.currentTimeMillis()
                if (mode == 2) {
                    val url: String = videoDetailBack!!.url
                    // split the url into its base part up to the host's trailing slash, and the rest
                    val rtsKeyLen = url.indexOf('/', url.indexOf("://") + 3) + 1
                    val m3u8Prefix: String = url.substring(0, rtsKeyLen)
                    val rtsKey: String = url.substring(rtsKeyLen)
                    val downloadUrl1 = url.substring(0, rtsKeyLen)
                    val downloadUrl2 = url.substring(rtsKeyLen)
                    // Builds the file name from the detail name and the episode value at
                    // currentEpisodeIndex, so that index must be valid for episodeList.
                    val videoName = LogQueueHolder.concat(
                        videoDetailBack.name,
                        videoDetailBack.episodeList[activity.currentEpisodeIndex].episode
                    )
                    // Defaults to an .epub file in the app's external Downloads directory; the
                    // next step switches the extension when the remainder ends in pdf.
                    var savePath: String = StringUtils2.concatFour(
                        activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                            ?.absolutePath,
                        File.separator,
                        videoName,
                        ".epub"
                    )
                    if (downloadUrl2.endsWith("pdf")) {
                        savePath = StringUtils2.concatFour(
                            activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                                ?.absolutePath,
                            File.separator,
                            videoName,
                            ".pdf"
                        )
                    }
                    // No new download starts while the activity reports an epub load in progress;
                    // the callback receives the activity, the file name and 1.
                    if (!activity.epubLoading) {
                        DownloadUtils.downloadFile2(
                            downloadUrl1,
                            downloadUrl2,
                            savePath,
                            ComicDownloadCallback(activity, videoName, 1)
                        )
                    }
                } else {
                    LoadingUtils.dismiss()
                }
                // The detail is read back from the activity, so the praise request runs in either
                // mode whenever the stored detail is non-null.
                val detail: VideoDetailBack? = activity.videoDetail
                detail?.let {
                    val params: HashMap<String, Any> = HashMap()
                    params["episodeIndex"] = it.episodeIndex
                    params["movieId"] = it.id
                    params["typeId"] = it.typeId
                    // Subscribes on the io scheduler and delivers on the main thread; the success
                    // and error handlers are wrapped with 28 and 29 respectively.
                    activity.apiService.totalPraise(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            ActivityCallbackConsumer(28, PraiseHandler(activity)),
                            ActivityCallbackConsumer(29, ThrowableLogger)
                        )
                }
            } else {
                LoadingUtils.dismiss()
            }
        } else {
            LoadingUtils.dismiss()
        }
    }
}

/*
 * Handles the video detail response: on success it stores the detail on the activity, can locate
 * the current episode's index, then requests praise info and shows the collect state in the read
 * menu. Loading is dismissed whether or not the response succeeded. The praise request runs on the
 * IO scheduler and its result is delivered on the main thread, so the menu update happens on the
 * UI thread.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils
import com.bytedance.sdk.commonsdk.biz.proguard.drama.ActivityCallbackConsumer
import com.library.net.bean.BaseResponse
import com.library.net.bean.PraiseBack
import com.library.net.bean.VideoDetailBack
import com.zalvoza.bbappyjjc.read.ui.ReadBookActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 加载视频详情响应处理
 *
 * 保存视频详情并获取点赞信息
 *
 * @param activity 阅读书籍页面的 Activity 实例
 * @param refresh 是否重新定位当前剧集
 */
class VideoDetailResponseHandler(
    private val activity: ReadBookActivity,
    private val refresh: Boolean
) : (BaseResponse<VideoDetailBack>) -> Unit {

    override fun invoke(response: BaseResponse<VideoDetailBack>) {
        if (ResponseUtils.isSuccess(response)) {
            LoadingUtils.dismiss()
            // A successful response with any code other than 200 only dismisses loading.
            if (response.code == 200) {
                activity.videoDetailBack = response.data
                if (refresh) {
                    // Reset to 0 first, so the index stays 0 when there is no current episode or
                    // no id matches.
                    activity.currentIndex = 0
                    val currentEpisode = activity.videoDetailBack.currentEpisode
                    if (currentEpisode != null) {
                        val currentEpisodeId = activity.videoDetailBack.currentEpisode.id
                        val episodeList = activity.videoDetailBack.episodeList
                        val episodeCount = episodeList.size
                        // The loop does not stop at a match, so if several episodes share the id
                        // the last one wins; matches at 2 and 5 give 5.
                        for (index in 0 until episodeCount) {
                            val episode = activity.videoDetailBack.episodeList[index]
                            if (currentEpisodeId == episode.id) {
                                activity.currentIndex = index
                            }
                        }
                    }
                }

                // 获取点赞信息
                val params = HashMap<String, Any>()
                // The praise request uses the detail's own episodeIndex, movie id and type id, not
                // the currentIndex just computed.
                val episodeIndex = activity.videoDetailBack.episodeIndex
                params["episodeIndex"] = episodeIndex
                val movieId = activity.videoDetailBack.id
                params["movieId"] = movieId
                val typeId = activity.videoDetailBack.typeId
                params["typeId"] = typeId

                val observable = activity.apiService.totalPraise(params)
                observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        ActivityCallbackConsumer(
                            20,
                            { praiseBackResponse: BaseResponse<PraiseBack> ->
                                if (ResponseUtils.isSuccess(praiseBackResponse)) {
                                    // Only a 200 code updates the collect flag and the read menu;
                                    // other successful codes are ignored.
                                    if (praiseBackResponse.code == 200) {
                                        val praiseBack = praiseBackResponse.data
                                        activity.isCollect = praiseBack.isCollect
                                        val readMenu = activity.getBinding().readMenu
                                        readMenu.setCollect(activity.isCollect)
                                    }
                                } else {
                                    // Errors are shown only for unsuccessful praise responses;
                                    // request failures go to ThrowableLogger instead.
                                    ResponseUtils.showError(praiseBackResponse)
                                }
                            }
                        ),
                        ActivityCallbackConsumer(21, ThrowableLogger)
                    )
            }
        } else {
            LoadingUtils.dismiss()
        }
    }
}

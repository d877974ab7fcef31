/*
 * Receives playback events from the drama SDK, mirrors them into DramaDetailActivity state and
 * views, and forwards each event to the optional delegate. Events that stop playback (close, page
 * change, request start and fail, completion, over, pause, switch) clear isPlaying, and five of
 * them call startFadeIn; play and continue set isPlaying and call startFadeOut. onDurationChange
 * keeps the latest duration on the activity, and onDJXPageChange saves it to the VideoRecord table
 * under the activity's group_id. That id is overwritten by onDJXVideoPlay, so progress is saved
 * for the episode the last play event reported.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.commonsdk.biz.proguard.device.SdkUtils
import com.bytedance.sdk.commonsdk.biz.proguard.util.ListUtils
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.library.net.bean.CountBean
import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity
import com.zalvoza.bbappyjjc.database.VideoRecord
import org.litepal.LitePal

/**
 * Drama player callbacks: keeps the detail screen in sync with playback and forwards
 * every event to the optional [delegate].
 */
class DramaPlayerListener(
    private val activity: DramaDetailActivity,
    private val delegate: IDJXDramaListener?
) : IDJXDramaListener() {
    override fun createCustomView(viewGroup: ViewGroup?, map: Map<String, Any>?): View? {
        StringBuilder("createCustomView: ").append(map)
        // Uses the delegate's view when a delegate exists and returns non-null; otherwise falls
        // back to the base implementation.
        return delegate?.createCustomView(viewGroup, map) ?: super.createCustomView(viewGroup, map)
    }

    override fun onDJXClose() {
        super.onDJXClose()
        activity.isPlaying = false
        delegate?.onDJXClose()
    }

    override fun onDJXPageChange(index: Int, map: Map<String, Any>?) {
        super.onDJXPageChange(index, map)
        activity.isPlaying = false
        StringBuilder("onDJXPageChange: ").append(index).append(", ").append(map)
        delegate?.onDJXPageChange(index, map)
        // Loads every VideoRecord and scans them. Each row whose videoId matches calls updateAll
        // with that id, which rewrites every row sharing it. A new row is saved only when no row
        // matches.
        val findAll = LitePal.findAll(VideoRecord::class.java)
        var has = false
        for (mList in findAll) {
            if (mList.videoId == activity.group_id) {
                val mhistory = VideoRecord()
                mhistory.videoId = activity.group_id
                // duration was narrowed to Int in onDurationChange and is widened back to Long for
                // storage.
                mhistory.duration = activity.duration.toLong()
                mhistory.updateAll("videoId = ?", SdkUtils.intToString(activity.group_id))
                has = true
            }
        }
        if (!has) {
            val mhistory = VideoRecord()
            mhistory.videoId = activity.group_id
            mhistory.duration = activity.duration.toLong()
            mhistory.save()
        }
        activity.setBanner()
    }

    override fun onDJXRequestFail(i: Int, s: String?, map: Map<String, Any>?) {
        super.onDJXRequestFail(i, s, map)
        StringBuilder("onDJXRequestFail: ").append(i).append(", ").append(s).append(", ").append(map)
        activity.isPlaying = false
        delegate?.onDJXRequestFail(i, s, map)
        activity.startFadeIn()
    }

    override fun onDJXRequestStart(map: Map<String, Any>?) {
        super.onDJXRequestStart(map)
        StringBuilder("onDJXRequestStart: ").append(map)
        activity.isPlaying = false
        delegate?.onDJXRequestStart(map)
        activity.startFadeIn()
    }

    override fun onDJXRequestSuccess(list2: List<Map<String, Any>>?) {
        super.onDJXRequestSuccess(list2)
        StringBuilder("onDJXRequestSuccess: ").append(list2)
        delegate?.onDJXRequestSuccess(list2)
    }

    override fun onDJXSeekTo(i: Int, j: Long) {
        super.onDJXSeekTo(i, j)
        StringBuilder("onDJXSeekTo: ").append(i).append(", ").append(j)
        delegate?.onDJXSeekTo(i, j)
    }

    override fun onDJXVideoCompletion(map: Map<String, Any>?) {
        super.onDJXVideoCompletion(map)
        StringBuilder("onDJXVideoCompletion: ").append(map)
        activity.isPlaying = false
        delegate?.onDJXVideoCompletion(map)
        activity.startFadeIn()
    }

    override fun onDJXVideoContinue(map: Map<String, Any>?) {
        super.onDJXVideoContinue(map)
        StringBuilder("onDJXVideoContinue: ").append(map)
        activity.isPlaying = true
        delegate?.onDJXVideoContinue(map)
        activity.startFadeOut()
    }

    override fun onDJXVideoOver(map: Map<String, Any>?) {
        super.onDJXVideoOver(map)
        StringBuilder("onDJXVideoOver: ").append(map)
        activity.isPlaying = false
        delegate?.onDJXVideoOver(map)
        activity.startFadeIn()
    }

    override fun onDJXVideoPause(map: Map<String, Any>?) {
        super.onDJXVideoPause(map)
        StringBuilder("onDJXVideoPause: ").append(map)
        activity.isPlaying = false
        delegate?.onDJXVideoPause(map)
        activity.startFadeIn()
    }

    override fun onDJXVideoPlay(map: Map<String, Any>?) {
        super.onDJXVideoPlay(map)
        activity.isPlaying = true
        StringBuilder("onDJXVideoPlay: ").append(map)
        delegate?.onDJXVideoPlay(map)
        activity.mViewBinding.tvMore.visibility = View.VISIBLE
        // Needs a non-null map whose total and index values parse as Int; otherwise the !! or
        // toInt throws. Values are read through string templates, so a missing key becomes the
        // text "null" and fails to parse.
        val drama_id = "${map!!["drama_id"]}"
        val group_id = "${map["group_id"]}"
        val total = "${map["total"]}"
        val itemCount = total.toInt()
        val index = "${map["index"]}"
        // The map's index starts at 1 and current starts at 0, so index 3 gives current 2.
        activity.current = index.toInt() -1
        activity.list.clear()
        // Rebuilds the episode list from scratch. With total 10 and index 3 this makes ten
        // CountBeans with index 0 to 9 and titles for episodes 1 to 10, with only index 2
        // selected.
        for (i in 0 until itemCount) {
            val countBean = CountBean()
            countBean.index = i
            countBean.title = "第" + (i + 1) + "集"
            if (activity.current == i) {
                countBean.isSelect = true
            } else {
                countBean.isSelect = false
            }
            activity.list.add(countBean)
        }
        val album_name = "${map["title"]}"
        val description = "${map["type"]}"
        val desc = "${map["desc"]}"

        activity.mViewBinding.tvTitle.text = album_name
        activity.mViewBinding.totleNum.text = total+"集"
        activity.mViewBinding.type.text = description
        activity.mViewBinding.tvDesc.text = desc
        // A title tap runs action 0, which forwards to the tvMore click.
        activity.mViewBinding.tvTitle.setOnClickListener(DramaDetailClickListener(activity,0))
        activity.mViewBinding.tvTitle.visibility = View.VISIBLE
        activity.mViewBinding.tvMore.visibility = View.VISIBLE
        activity.mViewBinding.tvMore.text = "选集·全" + total + "集·观看完整剧集"
        val sb = SpannableStringBuilder()
        // The number shown before the slash is the episode, which starts at 1. For example, episode 3
        // of 10 shows "3/10", with "3" drawn at 16dp.
        sb.append(index).setSpan(
            AbsoluteSizeSpan(16,true),
            0, index.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.append("/$total")
        activity.mViewBinding.tvNum.text = sb
        // Uses the raw map value starting at 1, as tvNum does.
        activity.mViewBinding.title.leftTitle.text = "第" + map["index"] + "集"
        // These ids are written here, so onDJXPageChange and the VideoRecord lookup below use the
        // episode from this event.
        activity.episodeId = drama_id.toInt()
        // group_id is parsed as Long and then narrowed to Int, so values outside the Int range
        // wrap around.
        activity.group_id = group_id.toLong().toInt()

        val findAll = LitePal.findAll(VideoRecord::class.java)
        val localVideo = findAll.find { it.videoId == activity.group_id }
        val start = localVideo?.duration?:0
        activity.getDetail()
        activity.startFadeOut()
    }

    override fun onDramaGalleryClick(map: Map<String, Any>?) {
        super.onDramaGalleryClick(map)
        StringBuilder("onDramaGalleryClick: ").append(map)
        delegate?.onDramaGalleryClick(map)
    }

    override fun onDramaGalleryShow(map: Map<String, Any>?) {
        super.onDramaGalleryShow(map)
        StringBuilder("onDramaGalleryShow: ").append(map)
        delegate?.onDramaGalleryShow(map)
    }

    override fun onDramaSwitch(map: Map<String, Any>?) {
        super.onDramaSwitch(map)
        StringBuilder("onDramaSwitch: ").append(map)
        activity.isPlaying = false
        delegate?.onDramaSwitch(map)
    }

    override fun onDurationChange(l: Long) {
        super.onDurationChange(l)
        // Stored as Int; onDJXPageChange reads it back as the duration to save.
        activity.duration = l.toInt()
        delegate?.onDurationChange(l)
    }

    override fun onRewardDialogShow(map: Map<String, Any>?) {
        super.onRewardDialogShow(map)
        StringBuilder("onRewardDialogShow: ").append(map)
        delegate?.onRewardDialogShow(map)
    }

    override fun onUnlockDialogAction(str: String?, map: Map<String, Any>?) {
        super.onUnlockDialogAction(str, map)
        StringBuilder("onUnlockDialogAction: ").append(str).append(", ").append(map)
        delegate?.onUnlockDialogAction(str, map)
    }
}

/*
 * Shows each episode of a title as a row with its episode label, and colours the row with the
 * highlight colour when it is the episode held in the popup activity's videoDetail. The popup's
 * ascending flag says whether the rows run in episode order or reversed. Every other row gets the
 * normal night text colour.
 */
package com.zalvoza.bbappyjjc.listener

import com.bytedance.sdk.commonsdk.biz.proguard.listen.CataloguePopupView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.net.bean.VideoDetailBack
import com.zalvoza.bbappyjjc.R

/**
 * 选集目录适配器，当前播放的集高亮
 */
class CatalogueAdapter(
    @JvmField val popupView: CataloguePopupView,
    list: MutableList<VideoDetailBack.EpisodeListDTO?>?
) : BaseQuickAdapter<VideoDetailBack.EpisodeListDTO?, BaseViewHolder>(R.layout.item_book_catalogue, list) {
    override fun convert(holder: BaseViewHolder, item: VideoDetailBack.EpisodeListDTO?) {
        holder.setText(R.id.tv_name, item!!.episode)

        val ascending: Boolean = popupView.ascending
        val activity: ListenerPlayActivity = popupView.activity

        if (ascending) {
            //升序
            if (activity.videoDetail!!.episodeIndex == getItemPosition(item)) {
                holder.setTextColor(R.id.tv_name, context.getColor(R.color.main_important_color))
            } else {
                holder.setTextColor(R.id.tv_name, context.getColor(R.color.main_text_color_night))
            }
        } else {
            //降序
            if (activity.videoDetail!!.episodeIndex == data.size - getItemPosition(item) - 1) {
                holder.setTextColor(R.id.tv_name, context.getColor(R.color.main_important_color))
            } else {
                holder.setTextColor(R.id.tv_name, context.getColor(R.color.main_text_color_night))
            }
        }
    }
}

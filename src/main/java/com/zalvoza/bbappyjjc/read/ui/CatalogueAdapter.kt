package com.zalvoza.bbappyjjc.read.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.net.bean.VideoDetailBack
import com.zalvoza.bbappyjjc.R

/**
 * The chapter titles of the catalogue, the chapter being read in the accent colour.
 */
class CatalogueAdapter(layoutResId: Int, list: MutableList<VideoDetailBack.EpisodeListDTO?>?) :
    BaseQuickAdapter<VideoDetailBack.EpisodeListDTO?, BaseViewHolder>(layoutResId, list) {

    private var currentIndex = 0
    /**
     * While this is true, list positions equal chapter indexes.
     */
    private var reverseOrder = true

    fun setCurrentIndex(currentIndex: Int) {
        // Only stores the index. Rows already bound keep their colour until they are bound again.
        this.currentIndex = currentIndex
    }

    /** MyListPopup passes true for the list in chapter order and false once it is reversed. */
    fun setReverseOrder(reverseOrder: Boolean) {
        this.reverseOrder = reverseOrder
    }

    /** The chapter index of the item at [position]. */
    fun chapterIndex(position: Int): Int = if (reverseOrder) position else data.size - 1 - position

    override fun convert(holder: BaseViewHolder, item: VideoDetailBack.EpisodeListDTO?) {
        holder.setText(R.id.tv_name, item!!.episode)
        // The highlight goes by chapter index, not list position, so it stays on the same chapter
        // when the list is reversed.
        val color = if (chapterIndex(getItemPosition(item)) == currentIndex) R.color.main_important_color else R.color.main_text_color_night
        holder.setTextColor(R.id.tv_name, context.getColor(color))
    }
}

package com.zalvoza.bbappyjjc.read.page

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalvoza.bbappyjjc.databinding.ViewBookPageBinding
import com.zalvoza.bbappyjjc.read.page.entities.TextPage
import com.zalvoza.bbappyjjc.read.ui.ReadBookConfig

/**
 * One page of the reader: the chapter title above, the page and progress below.
 */
class PageView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val binding = ViewBookPageBinding.inflate(LayoutInflater.from(context), this, true)

    fun showTextPage(textPage: TextPage) {
        binding.contentTextView.setContent(textPage)
        binding.tvHeaderLeft.text = textPage.title
        binding.tvCpage.text = textPage.readProgress
        // The percentage is the chapter's position in the book. Chapter index 2 of 8 gives (3 *
        // 100 / 8) = "37.5%". The coerce keeps a size of 0 from dividing by zero.
        binding.tvPercent.text = String.format("%.1f%%", (textPage.chapterIndex + 1) * 100f / textPage.chapterSize.coerceAtLeast(1))
    }

    fun upBg() {
        // Color.parseColor throws IllegalArgumentException if bgStr is not a colour string.
        binding.vwBg.setBackgroundColor(Color.parseColor(ReadBookConfig.durConfig.bgStr))
    }

    fun upStyle() {
        val color = ReadBookConfig.durConfig.curTextColor
        binding.tvHeaderLeft.setTextColor(color)
        binding.tvCpage.setTextColor(color)
        binding.tvPercent.setTextColor(color)
    }
}

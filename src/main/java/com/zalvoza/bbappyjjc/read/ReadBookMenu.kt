package com.zalvoza.bbappyjjc.read

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The novel reader's menu, shown over the page: back, title and collect above; previous
 * chapter, catalogue, settings and next chapter below.
 */
class ReadBookMenu(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Declared before the buttons: properties initialise in order, and each button is added to one
     * of these bars.
     */
    private val topBar = bar(Gravity.TOP)
    private val bottomBar = bar(Gravity.BOTTOM)
    val tvBack = button(topBar, "返回")
    /**
     * Width 0 and weight 1, like the other two buttons, so the title gets a third of the bar.
     */
    val tvTitle = button(topBar, "").apply { (layoutParams as LinearLayout.LayoutParams).weight = 1f }
    val tvCollect = button(topBar, "收藏")
    val tvPre = button(bottomBar, "上一章")
    val tvCatalog = button(bottomBar, "目录")
    val tvSetting = button(bottomBar, "设置")
    val tvNext = button(bottomBar, "下一章")

    /**
     * Starts hidden; toggleMenu shows it.
     */
    init {
        visibility = View.GONE
    }

    private fun bar(gravity: Int) = LinearLayout(context).also {
        // ARGB: the E6 alpha leaves the bar slightly see-through.
        it.setBackgroundColor(Color.parseColor("#E6222222"))
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity))
    }

    private fun button(bar: LinearLayout, text: String) = TextView(context).also {
        it.text = text
        it.setTextColor(Color.WHITE)
        it.gravity = Gravity.CENTER
        // Raw pixels, not dp.
        it.setPadding(24, 36, 24, 36)
        bar.addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
    }

    fun toggleMenu() {
        visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    fun setCollect(isCollect: Boolean) {
        // Changes the label only.
        tvCollect.text = if (isCollect) "已收藏" else "收藏"
    }
}

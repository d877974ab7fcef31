package com.zalvoza.bbappyjjc.read.page

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.bytedance.sdk.commonsdk.biz.proguard.paging.PageDirection
import com.bytedance.sdk.commonsdk.biz.proguard.support.EditorSettings
import com.zalvoza.bbappyjjc.read.ui.ReadBookConfig
import kotlin.math.abs

/**
 * The reading area: shows the current page, turns pages on a swipe (sideways, or up and down
 * with page animation 3) or a tap on the left or right third, and tells [onCenterClick] of a
 * tap in the middle.
 */
class ReadView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val curPage = PageView(context)
    var onCenterClick: ((Boolean) -> Unit)? = null
    private var startX = 0f
    private var startY = 0f

    init {
        addView(curPage)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val pageAnim = EditorSettings.book?.pageAnim ?: ReadBookConfig.pageAnim
                // Page animation 3 measures the vertical drag; every other animation measures the
                // horizontal one.
                val move = if (pageAnim == 3) event.y - startY else event.x - startX
                when {
                    // A move within the touch slop counts as a tap. A drag left or up turns
                    // forward, and a drag right or down turns back.
                    abs(move) > ViewConfiguration.get(context).scaledTouchSlop ->
                        fillPage(if (move < 0) PageDirection.NEXT else PageDirection.PREV)
                    // The thirds use integer division; on a 1080-wide view, x < 360 goes back and
                    // x > 720 goes forward.
                    event.x < width / 3 -> fillPage(PageDirection.PREV)
                    event.x > width * 2 / 3 -> fillPage(PageDirection.NEXT)
                    else -> onCenterClick?.invoke(true)
                }
            }
        }
        // Every event is consumed, ACTION_DOWN included, so the matching ACTION_UP keeps coming to
        // this view.
        return true
    }

    /** Turns one page; past a chapter's end this opens the next chapter. */
    fun fillPage(direction: PageDirection): Boolean = when (direction) {
        // Any direction other than NEXT or PREV turns nothing and returns false.
        PageDirection.NEXT -> EditorSettings.moveToNextPage()
        PageDirection.PREV -> EditorSettings.moveToPrevPage()
        else -> false
    }

    fun upContent() {
        EditorSettings.curPage?.let { curPage.showTextPage(it) }
    }

    fun refresh(resetPageOffset: Boolean = true) {
        upContent()
    }

    fun refreshBackground() {
        setBackgroundColor(Color.parseColor(ReadBookConfig.durConfig.bgStr))
        curPage.upBg()
    }

    fun refreshStyle() {
        // Only the provider's style changes here. Pages already laid out keep the old style until
        // refreshContent loads them again, as the upConfig observer does next.
        ChapterProvider.upStyle()
    }

    fun refreshPages() {
        curPage.upStyle()
    }

    fun refreshContent() {
        EditorSettings.loadContent(false, null)
    }
}

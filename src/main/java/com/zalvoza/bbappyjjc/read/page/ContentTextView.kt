package com.zalvoza.bbappyjjc.read.page

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.text.StaticLayout
import android.util.AttributeSet
import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.support.EditorSettings
import com.zalvoza.bbappyjjc.read.page.entities.TextPage

/**
 * Draws one page: its lines of text, or its picture scaled to the width.
 */
class ContentTextView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var textPage: TextPage = TextPage()
        private set
    private var layout: StaticLayout? = null

    fun setContent(textPage: TextPage) {
        this.textPage = textPage
        // Only text pages get a layout. A picture page sets it to null, so text from an earlier
        // page is never drawn under a picture.
        layout = if (textPage.image == null) ChapterProvider.layout(textPage.text) else null
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The first page to know its size lays the chapter out again for it.
        if (w != ChapterProvider.viewWidth || h != ChapterProvider.viewHeight) {
            // The size is recorded before the reload, so later pages of the same size skip this
            // branch.
            ChapterProvider.upViewSize(w, h)
            EditorSettings.loadContent(false, null)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val image = textPage.image
        if (image != null) {
            // A file that cannot be decoded leaves the page blank.
            val bitmap = BitmapFactory.decodeFile(image) ?: return
            // Keeps the picture's aspect ratio at the view's width. For example, an 800x1200
            // bitmap in a 400-wide view is drawn 600 high.
            val height = bitmap.height * width / bitmap.width
            // Centred vertically. A picture taller than the view is pinned to the top and cut at
            // the bottom.
            val top = ((this.height - height) / 2).coerceAtLeast(0)
            canvas.drawBitmap(bitmap, null, Rect(0, top, width, top + height), null)
            return
        }
        canvas.save()
        // Text is shifted right by the padding only, with no vertical offset.
        canvas.translate(ChapterProvider.padding.toFloat(), 0f)
        layout?.draw(canvas)
        canvas.restore()
    }
}

/*
 * Click listener that switches the book reader between page animation 0 and page animation 3, then
 * restyles two option TextViews so the chosen one is highlighted. The action given at construction
 * picks the target: 0 selects animation 0, and any other value selects 3. Each effective click
 * clears the book's own pageAnim, writes the global ReadBookConfig value, tells the activity to
 * update its animation and reloads content, in that order.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import android.view.View
import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.refs.ElementRef
import com.bytedance.sdk.commonsdk.biz.proguard.support.EditorSettings
import com.zalvoza.bbappyjjc.R
import com.zalvoza.bbappyjjc.read.ui.ReadBookActivity
import com.zalvoza.bbappyjjc.read.ui.ReadBookConfig

class PageAnimClickListener(
    val activity: ReadBookActivity,
    val modeLr: ElementRef<*>,
    val modeUd: ElementRef<*>,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Clicking the mode that is already selected does nothing, so no reload or restyle
                // happens.
                if (ReadBookConfig.pageAnim != 0) {
                    // Clears any per-book value before the global one is written; when
                    // EditorSettings.book is null, the safe call skips this step.
                    EditorSettings.book?.pageAnim = null
                    ReadBookConfig.pageAnim = 0
                    activity.updatePageAnim(false)
                    EditorSettings.loadContent(false, null)
                    (modeLr.element as TextView).setBackgroundResource(R.drawable.shape_r999_import21)
                    (modeLr.element as TextView).setTextColor(activity.getColor(R.color.main_important_text_color))
                    (modeUd.element as TextView).setBackgroundResource(R.drawable.shape_r999_black21)
                    (modeUd.element as TextView).setTextColor(activity.getColor(R.color.main_text_color_night))
                }
            }
            else -> {
                if (ReadBookConfig.pageAnim != 3) {
                    EditorSettings.book?.pageAnim = null
                    ReadBookConfig.pageAnim = 3
                    activity.updatePageAnim(false)
                    EditorSettings.loadContent(false, null)
                    (modeLr.element as TextView).setBackgroundResource(R.drawable.shape_r999_black21)
                    (modeLr.element as TextView).setTextColor(activity.getColor(R.color.main_text_color_night))
                    (modeUd.element as TextView).setBackgroundResource(R.drawable.shape_r999_import21)
                    (modeUd.element as TextView).setTextColor(activity.getColor(R.color.main_important_text_color))
                }
            }
        }
    }

}

/*
 * Fills the player SDK's custom-view slot with a full-size LinearLayout on the window background
 * colour, holding one black TextView with fixed placeholder text. Only bindHolder builds anything;
 * the other IDJXCustomView callbacks are empty, so the view keeps no state and needs no cleanup.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.sdk.djx.IDJXCustomView
import com.zalvoza.bbappyjjc.R
import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity

/**
 * Placeholder custom view shown in the drama feed.
 */
class CustomDramaView(private val context: DramaDetailActivity) : IDJXCustomView {
    /**
     * Both indices are ignored, so every position gets identical content, and a new TextView and
     * layout are built on each call instead of being reused.
     */
    override fun bindHolder(i: Int, i2: Int): View {
        val txt = TextView(context).apply {
            text = String.format("这是一个伪 Draw 广告")
            setTextColor(android.graphics.Color.BLACK)
        }
        val layout = LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // getDrawable on a colour resource yields a solid-colour drawable of that colour.
            setBackground(context.getDrawable(R.color.default_window_bg))
            setVerticalGravity(Gravity.CENTER)
            addView(txt)
        }

        return layout
    }

    override fun createHolder(i: Int, i2: Int) {
    }

    override fun notifyListener(iDJXNotifyListener: IDJXCustomView.IDJXNotifyListener?) {
    }

    override fun onDestroy() {
    }

    override fun selectHolder(i: Int, i2: Int) {
    }
}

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
 * The comic reader's menu: back and the episode's title above; episodes, change source and
 * refresh below.
 */
class ReadMenu(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Declared before the buttons: properties initialise in order, and each button is added to one
     * of these bars.
     */
    private val topBar = bar(Gravity.TOP)
    private val bottomBar = bar(Gravity.BOTTOM)
    val tvBack = button(topBar, "返回")
    /**
     * Weight 3 against back's 1 gives the title three quarters of the top bar.
     */
    private val tvTitle = button(topBar, "").apply { (layoutParams as LinearLayout.LayoutParams).weight = 3f }
    val tvEpisodes = button(bottomBar, "选集")
    val tvChangeSource = button(bottomBar, "换源")
    val tvRefresh = button(bottomBar, "刷新")

    /** The title shown above. */
    var text: CharSequence
        get() = tvTitle.text
        set(value) {
            // Sets the label only; it does not show the menu.
            tvTitle.text = value
        }

    init {
        // Starts hidden until showMenu or toggleMenu.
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
        it.setPadding(24, 36, 24, 36)
        bar.addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
    }

    fun showMenu() {
        // Unlike toggleMenu, never hides it.
        visibility = View.VISIBLE
    }

    fun toggleMenu() {
        visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}

/*
 * Bottom-sheet panel for reading settings: screen brightness, text size, background theme and
 * page-turn mode. onCreate seeds each control from ReadBookConfig and AppSettings, then hands
 * clicks to listener objects that receive either this popup or the activity. The size buttons'
 * listeners get this popup as a SettingHolder, through which the fontSize property is exposed.
 * setScreenBrightness turns a 0-255 value into the window's brightness attribute.
 */
package com.zalvoza.bbappyjjc.read.ui

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.drama.PopupSeekListener
import com.bytedance.sdk.commonsdk.biz.proguard.reading.PageAnimClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.reading.ReadBookThemeClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.reading.TextSizeClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.refs.ElementRef
import com.bytedance.sdk.commonsdk.biz.proguard.support.AppSettings
import com.lxj.xpopup.core.BottomPopupView
import com.zalvoza.bbappyjjc.R
import com.warkiz.widget.IndicatorSeekBar

class ReadSettingPopup(private val activity: ReadBookActivity) : BottomPopupView(activity), SettingHolder {
    /**
     * Backing value for fontSize, seeded from ReadBookConfig.textSize each time onCreate runs.
     */
    var fountSize = 0
    override var fontSize: Int
        get() = fountSize
        set(value) {
            fountSize = value
        }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_read_setting_detaile
    }
    override fun onCreate() {
        findViewById<View>(R.id.iv_dialogcountsclose).setOnClickListener { dismiss() }
        val readLight: IndicatorSeekBar = findViewById(R.id.read_light)
        val sizeSub: View = findViewById(R.id.size_sub)
        val mTvDialogCurrentSize: TextView = findViewById(R.id.current_size)
        val sizeAdd: View = findViewById(R.id.size_add)

        // bg_1 through bg_5 later get ReadBookThemeClickListener instances with indices 0 through
        // 4, in that order.
        val bg1: View = findViewById(R.id.bg_1)
        val bg2: View = findViewById(R.id.bg_2)
        val bg3: View = findViewById(R.id.bg_3)
        val bg4: View = findViewById(R.id.bg_4)
        val bg5: View = findViewById(R.id.bg_5)
        val leftRight: TextView = findViewById(R.id.mode_lr)
        val topBottom: TextView = findViewById(R.id.mode_ud)

        fountSize = ReadBookConfig.textSize
        mTvDialogCurrentSize.text = fountSize.toString() + ""
        // The seek bar opens at AppSettings.brightness(), and its changes go to a
        // PopupSeekListener that also receives this popup.
        readLight.setProgress(AppSettings.brightness().toFloat())
        readLight.setOnSeekChangeListener(PopupSeekListener(2, this))

        //字号设置减法点击
        sizeSub.setOnClickListener(TextSizeClickListener(this, ElementRef(mTvDialogCurrentSize), 0))

        //字号设置加法点击
        sizeAdd.setOnClickListener(TextSizeClickListener(this, ElementRef(mTvDialogCurrentSize), 1))

        //背景切换
        bg1.setOnClickListener(ReadBookThemeClickListener(activity,0))
        bg2.setOnClickListener(ReadBookThemeClickListener(activity,1))
        bg3.setOnClickListener(ReadBookThemeClickListener(activity,2))
        bg4.setOnClickListener(ReadBookThemeClickListener(activity,3))
        bg5.setOnClickListener(ReadBookThemeClickListener(activity,4))

        val pageAnim =ReadBookConfig.pageAnim
        // A pageAnim of 0 highlights the left-right label, and any other value highlights
        // top-bottom. The highlighted label gets the import21 shape and the important text color,
        // and the other gets the black21 shape and the night text color.
        when(pageAnim){
            0 ->{
                leftRight.setBackgroundResource(R.drawable.shape_r999_import21)
                leftRight.setTextColor(activity.getColor(R.color.main_important_text_color))
                topBottom.setBackgroundResource(R.drawable.shape_r999_black21)
                topBottom.setTextColor(activity.getColor(R.color.main_text_color_night))
            }
            else ->{
                leftRight.setBackgroundResource(R.drawable.shape_r999_black21)
                leftRight.setTextColor(activity.getColor(R.color.main_text_color_night))
                topBottom.setBackgroundResource(R.drawable.shape_r999_import21)
                topBottom.setTextColor(activity.getColor(R.color.main_important_text_color))
            }
        }

        // Each button's listener receives references to both labels. Left-right passes 0, the
        // pageAnim value that highlights it above, and top-bottom passes 1.
        leftRight.setOnClickListener(PageAnimClickListener(activity, ElementRef(leftRight), ElementRef(topBottom), 0));
        topBottom.setOnClickListener(PageAnimClickListener(activity, ElementRef(leftRight), ElementRef(topBottom), 1));


    }

    /**
     * Sets this window's brightness from a value on a 0-255 scale. A value of -1 passes through
     * unchanged, which the window treats as no override. Any other value below 1 becomes 1 before
     * dividing by 255, so 0 gives about 0.0039, 128 about 0.502 and 255 gives 1.0. Nothing happens
     * when getActivity() returns null.
     */
    fun setScreenBrightness(value: Float) {
        val activity: Activity? = getActivity()
        if (activity != null) {
            val screenBrightness: Float
            screenBrightness = if (value != -1f) {
                // 转换为float类型 0-255属性数值的时候保证范围在0-1之间
                (if (value < 1) 1f else value) / 255f
            } else {
                // 默认的属性值，自适应亮度
                value
            }
            // The attributes object is changed and then assigned back, because the window applies
            // new layout parameters only when they are set.
            val layoutParams = activity.window.attributes
            layoutParams.screenBrightness = screenBrightness
            activity.window.attributes = layoutParams
        }
    }
}

/*
 * Click listener that applies one of five fixed reader color themes, chosen by the action given at
 * construction. Actions 0 through 3 use the main_read_text color, each with its own background
 * string, and any other value uses main_read_text_black with another background string. Every
 * branch runs the same sequence: write the text color and background into
 * ReadBookConfig.durConfig, refresh the read view's background and style, call
 * ReadBookUtils.upBgAndConfig, and refresh pages and content. It then colors the status bar, the
 * activity's bars and its background from durConfig.bgStr.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import android.graphics.Color
import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.device.ReadBookUtils
import com.bytedance.sdk.commonsdk.biz.proguard.support.PermissionHolder
import com.zalvoza.bbappyjjc.R
import com.zalvoza.bbappyjjc.read.ui.ReadBookActivity
import com.zalvoza.bbappyjjc.read.ui.ReadBookConfig

class ReadBookThemeClickListener(
    val activity: ReadBookActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The text color is set before the background, so both are already in durConfig
                // when the view refreshes below.
                ReadBookConfig.durConfig.curTextColor = activity.getColor(R.color.main_read_text)
                // The background is stored as a hex string with a first argument of 0. Later steps
                // read bgStr back from durConfig rather than reusing this literal, so the status
                // bar and window follow what durConfig holds.
                ReadBookConfig.durConfig.setCurBg(0, "#F6F6F6")
                activity.binding.readView.refreshBackground()
                activity.binding.readView.refreshStyle()
                // upBgAndConfig runs after the view's background and style refreshes and before
                // the page and content refreshes, with a fixed second argument of 1.
                ReadBookUtils.upBgAndConfig(
                    activity.binding.readView,
                    1
                )
                activity.binding.readView.refreshPages()
                activity.binding.readView.refreshContent()
                // Color.parseColor throws IllegalArgumentException if bgStr is not a color string
                // it can parse, which would stop the remaining steps after the view refresh.
                PermissionHolder.applyStatusBarColor(
                    activity,
                    Color.parseColor(ReadBookConfig.durConfig.bgStr),
                    true,
                    false
                )
                // bgStr is parsed again here into an int for the bars, while updateBackground
                // receives the raw string.
                activity.updateBarColor(Color.parseColor(ReadBookConfig.durConfig.bgStr))
                activity.updateBackground(ReadBookConfig.durConfig.bgStr)
            }
            1 -> {
                // These are the same steps as action 0; only the background string differs.
                ReadBookConfig.durConfig.curTextColor = activity.getColor(R.color.main_read_text)
                ReadBookConfig.durConfig.setCurBg(0, "#DFDAC7")
                activity.binding.readView.refreshBackground()
                activity.binding.readView.refreshStyle()
                ReadBookUtils.upBgAndConfig(
                    activity.binding.readView,
                    1
                )
                activity.binding.readView.refreshPages()
                activity.binding.readView.refreshContent()
                PermissionHolder.applyStatusBarColor(
                    activity,
                    Color.parseColor(ReadBookConfig.durConfig.bgStr),
                    true,
                    false
                )
                activity.updateBarColor(Color.parseColor(ReadBookConfig.durConfig.bgStr))
                activity.updateBackground(ReadBookConfig.durConfig.bgStr)
            }
            2 -> {
                ReadBookConfig.durConfig.curTextColor = activity.getColor(R.color.main_read_text)
                ReadBookConfig.durConfig.setCurBg(0, "#DAE3CE")
                activity.binding.readView.refreshBackground()
                activity.binding.readView.refreshStyle()
                ReadBookUtils.upBgAndConfig(
                    activity.binding.readView,
                    1
                )
                activity.binding.readView.refreshPages()
                activity.binding.readView.refreshContent()
                PermissionHolder.applyStatusBarColor(
                    activity,
                    Color.parseColor(ReadBookConfig.durConfig.bgStr),
                    true,
                    false
                )
                activity.updateBarColor(Color.parseColor(ReadBookConfig.durConfig.bgStr))
                activity.updateBackground(ReadBookConfig.durConfig.bgStr)
            }
            3 -> {
                ReadBookConfig.durConfig.curTextColor = activity.getColor(R.color.main_read_text)
                ReadBookConfig.durConfig.setCurBg(0, "#CED7E2")
                activity.binding.readView.refreshBackground()
                activity.binding.readView.refreshStyle()
                ReadBookUtils.upBgAndConfig(
                    activity.binding.readView,
                    1
                )
                activity.binding.readView.refreshPages()
                activity.binding.readView.refreshContent()
                PermissionHolder.applyStatusBarColor(
                    activity,
                    Color.parseColor(ReadBookConfig.durConfig.bgStr),
                    true,
                    false
                )
                activity.updateBarColor(Color.parseColor(ReadBookConfig.durConfig.bgStr))
                activity.updateBackground(ReadBookConfig.durConfig.bgStr)
            }
            else -> {
                // Any action outside 0 to 3, including negative values, lands here and uses the
                // main_read_text_black color resource instead.
                ReadBookConfig.durConfig.curTextColor =
                    activity.getColor(R.color.main_read_text_black)
                ReadBookConfig.durConfig.setCurBg(0, "#0F0F0F")
                activity.binding.readView.refreshBackground()
                activity.binding.readView.refreshStyle()
                ReadBookUtils.upBgAndConfig(
                    activity.binding.readView,
                    1
                )
                activity.binding.readView.refreshPages()
                activity.binding.readView.refreshContent()
                PermissionHolder.applyStatusBarColor(
                    activity,
                    Color.parseColor(ReadBookConfig.durConfig.bgStr),
                    true,
                    false
                )
                activity.updateBarColor(Color.parseColor(ReadBookConfig.durConfig.bgStr))
                activity.updateBackground(ReadBookConfig.durConfig.bgStr)
            }
        }
    }

}

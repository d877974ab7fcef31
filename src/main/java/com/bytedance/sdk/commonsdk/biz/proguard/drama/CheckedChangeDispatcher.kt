package com.bytedance.sdk.commonsdk.biz.proguard.drama

import android.widget.RadioGroup
import androidx.core.view.get
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.DialogPopupView
import com.bytedance.sdk.commonsdk.biz.proguard.listen.ListenPlayerHolder
import com.bytedance.sdk.commonsdk.biz.proguard.listen.OptionPopupView
import com.bytedance.sdk.commonsdk.biz.proguard.support.EditorSettings
import com.bytedance.sdk.djx.DJXPlaySpeedScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalvoza.bbappyjjc.R
import com.zalvoza.bbappyjjc.activity.video.CSJShortVideoDetailActivity
import com.zalvoza.bbappyjjc.activity.video.LocalShortVideoActivity
import com.zalvoza.bbappyjjc.activity.video.LocalVipShortVideoActivity
/* Left out with modes 5, 6 and the default:
import com.zalvoza.bbappyjjc.databinding.DialogTipConfigBinding
import com.zalvoza.bbappyjjc.read.SearchScopeDialog
import com.zalvoza.bbappyjjc.read.config.ReadStyleDialog
import com.zalvoza.bbappyjjc.read.ui.ReadBookConfig
import com.zalvoza.bbappyjjc.read.ui.ReadComicActivity
*/

/**
 * Shared radio-group listener; [mode] selects which dialog [target] belongs to.
 */
class CheckedChangeDispatcher(
    val target: Any,
    val mode: Int,
) : RadioGroup.OnCheckedChangeListener {
    /**
     * The checked id is matched against R.id.b1 to R.id.b6 (or rb_source in mode 5); an id that
     * matches nothing changes no setting, but modes 0 to 4 still call dismiss() on the target.
     */
    override fun onCheckedChanged(
        group: RadioGroup?,
        checkedId: Int
    ) {
        // Each mode casts target to a different type, so a listener built with a mode that does
        // not match its target throws ClassCastException on the first check change.
        when (mode) {
            0 -> {
                val v = target as DialogPopupView
                val activity = v.activity
                // The SDK widget gets the new rate first and the activity's speed field is then
                // set to the same value, so the two stay equal; dramaWidget must be non-null here
                // or the !! throws.
                if (checkedId == R.id.b1) {
                    (activity as CSJShortVideoDetailActivity).dramaWidget!!
                        .setSpeedPlay(1.0f, DJXPlaySpeedScope.DJX_VIDEO_SPEED_SCOPE_DRAMA)
                    activity.speed = 1.0f
                } else if (checkedId == R.id.b2) {
                    (activity as CSJShortVideoDetailActivity).dramaWidget!!
                        .setSpeedPlay(1.25f, DJXPlaySpeedScope.DJX_VIDEO_SPEED_SCOPE_DRAMA)
                    activity.speed = 1.25f
                } else if (checkedId == R.id.b3) {
                    (activity as CSJShortVideoDetailActivity).dramaWidget!!
                        .setSpeedPlay(1.5f, DJXPlaySpeedScope.DJX_VIDEO_SPEED_SCOPE_DRAMA)
                    activity.speed = 1.5f
                } else if (checkedId == R.id.b4) {
                    (activity as CSJShortVideoDetailActivity).dramaWidget!!
                        .setSpeedPlay(1.75f, DJXPlaySpeedScope.DJX_VIDEO_SPEED_SCOPE_DRAMA)
                    activity.speed = 1.75f
                } else if (checkedId == R.id.b5) {
                    (activity as CSJShortVideoDetailActivity).dramaWidget!!
                        .setSpeedPlay(2.0f, DJXPlaySpeedScope.DJX_VIDEO_SPEED_SCOPE_DRAMA)
                    activity.speed = 2.0f
                } else if (checkedId == R.id.b6) {
                    (activity as CSJShortVideoDetailActivity).dramaWidget!!
                        .setSpeedPlay(3.0f, DJXPlaySpeedScope.DJX_VIDEO_SPEED_SCOPE_DRAMA)
                    activity.speed = 3.0f
                }
                // dismiss() runs after every check change in this mode, whether or not the id matched a
                // speed button.
                v.dismiss()
            }

            1 -> {
                val v1 = target as DialogPopupView
                val activity1 = v1.activity
                // This mode has five speed choices; R.id.b6 is not handled, so 3.0x is only
                // reachable from the drama mode.
                if (checkedId == R.id.b1) {
                    (activity1 as LocalShortVideoActivity).videoView!!.setSpeed(1.0f)
                    activity1.speed = 1.0f
                } else if (checkedId == R.id.b2) {
                    (activity1 as LocalShortVideoActivity).videoView!!.setSpeed(1.25f)
                    activity1.speed = 1.25f
                } else if (checkedId == R.id.b3) {
                    (activity1 as LocalShortVideoActivity).videoView!!.setSpeed(1.5f)
                    activity1.speed = 1.5f
                } else if (checkedId == R.id.b4) {
                    (activity1 as LocalShortVideoActivity).videoView!!.setSpeed(1.75f)
                    activity1.speed = 1.75f
                } else if (checkedId == R.id.b5) {
                    (activity1 as LocalShortVideoActivity).videoView!!.setSpeed(2.0f)
                    activity1.speed = 2.0f
                }
                v1.dismiss()
            }

            2 -> {
                val v3 = target as DialogPopupView
                val activity3 = v3.activity
                // Same mapping as mode 1 but cast to the VIP activity; casting to the wrong
                // activity class throws.
                if (checkedId == R.id.b1) {
                    (activity3 as LocalVipShortVideoActivity).videoView!!.setSpeed(1.0f)
                    activity3.speed = (1.0f)
                } else if (checkedId == R.id.b2) {
                    (activity3 as LocalVipShortVideoActivity).videoView!!.setSpeed(1.25f)
                    activity3.speed = (1.25f)
                } else if (checkedId == R.id.b3) {
                    (activity3 as LocalVipShortVideoActivity).videoView!!.setSpeed(1.5f)
                    activity3.speed = (1.5f)
                } else if (checkedId == R.id.b4) {
                    (activity3 as LocalVipShortVideoActivity).videoView!!.setSpeed(1.75f)
                    activity3.speed = (1.75f)
                } else if (checkedId == R.id.b5) {
                    (activity3 as LocalVipShortVideoActivity).videoView!!.setSpeed(2.0f)
                    activity3.speed = (2.0f)
                }
                v3.dismiss()
            }

            3 -> {
                val v4 = target as OptionPopupView
                // Listen playback speed goes through the shared ListenPlayerHolder, so no activity
                // cast is needed and the setting applies to whatever that holder is playing.
                if (checkedId == R.id.b1) {
                    ListenPlayerHolder.INSTANCE.setSpeed(1.0f)
                } else if (checkedId == R.id.b2) {
                    ListenPlayerHolder.INSTANCE.setSpeed(1.25f)
                } else if (checkedId == R.id.b3) {
                    ListenPlayerHolder.INSTANCE.setSpeed(1.5f)
                } else if (checkedId == R.id.b4) {
                    ListenPlayerHolder.INSTANCE.setSpeed(1.75f)
                } else if (checkedId == R.id.b5) {
                    ListenPlayerHolder.INSTANCE.setSpeed(2.0f)
                }
                v4.dismiss()
            }

            4 -> {
                val v5 = target as OptionPopupView
                if (checkedId == R.id.b1) {
                    // -1 is passed for the first button while the others pass 15, 30, 60, 90 and
                    // 120.
                    ListenPlayerHolder.INSTANCE.setTimer(-1)
                } else if (checkedId == R.id.b2) {
                    ListenPlayerHolder.INSTANCE.setTimer(15)
                } else if (checkedId == R.id.b3) {
                    ListenPlayerHolder.INSTANCE.setTimer(30)
                } else if (checkedId == R.id.b4) {
                    ListenPlayerHolder.INSTANCE.setTimer(60)
                } else if (checkedId == R.id.b5) {
                    ListenPlayerHolder.INSTANCE.setTimer(90)
                } else if (checkedId == R.id.b6) {
                    ListenPlayerHolder.INSTANCE.setTimer(120)
                }
                v5.dismiss()
            }

            /* Left out with modes 5, 6 and the default (the reader's search-scope, read-style and tip-config dialogs are not in these files, and nothing builds those modes):
            5 -> {
                val t = this.target as SearchScopeDialog
                val menu = t.binding.toolBar.menu
                val menuScreen = menu.findItem(R.id.menu_screen)
                // The screen menu item is shown only while the source scope button is checked; if
                // the menu has no such item the visibility step is skipped but refresh still runs.
                menuScreen?.let { menu ->
                    menu.isVisible = checkedId == R.id.rb_source
                }
                t.refresh()
            }

            6 -> {
                val t = this.target as ReadStyleDialog
                // The book's own page animation is cleared so that the global ReadBookConfig value
                // of 3 takes effect for it; checkedId is not read in this mode.
                val book = EditorSettings.book
                book?.pageAnim = null
                ReadBookConfig.pageAnim = 3
                val activity6 = t.activity
                // Only a ReadComicActivity is told to update its page animation; any other host
                // relies on the reload below.
                if (activity6 is ReadComicActivity) {
                    activity6.updatePageAnim(false)
                }
                EditorSettings.reload(false, null)
            }

            else -> {
                val t1 = target as DialogTipConfigBinding
                val readBookConfig = ReadBookConfig
                // Index of the checked direct child, 0 when none matches
                val rgTitleMode = t1.rgTitleMode
                var titleMode = 0
                // Only direct children are scanned, so the index equals the button's position,
                // e.g. the third child gives titleMode 2.
                for (index in 0 until rgTitleMode.childCount) {
                    if (checkedId == rgTitleMode[index].id) {
                        titleMode = index
                        break
                    }
                }
                readBookConfig.titleMode = titleMode
                // Other screens listening on "upConfig" receive a list holding 5 to pick up the
                // new title mode.
                LiveEventBus.get<Any>("upConfig").post(arrayListOf(5))
            }
            */
        }
    }
}

/*
 * Applies the playback speed chosen in the bottom speed dialog. Each of the six radio ids maps to
 * a fixed rate between 1.0x and 3.0x. That rate is sent to the player widget with drama scope and
 * copied into the activity's currentSpeed, and then the dialog closes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import android.widget.RadioGroup
import com.bytedance.sdk.djx.DJXPlaySpeedScope
import com.lxj.xpopup.core.BottomPopupView
import com.zalvoza.bbappyjjc.R
import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity

/**
 * description: 倍速选择弹窗中单选按钮的选中状态监听。  
 * 选中不同选项后更新 DJXSdk 倍速并关闭弹窗。  
 * 依赖底部弹窗、DJXSdk；用于短剧详情页设置视频播放倍速。  
 */
class SpeedSelectListener(
    private val activity: DramaDetailActivity,
    private val dialog: BottomPopupView
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any other checked id, such as -1 after the group is cleared, changes neither speed but
        // still dismisses the dialog. For example, R.id.b3 sets 1.5f on both the widget and
        // currentSpeed.
        when (checkedId) {
            R.id.b1 -> {
                // If dpWidget is null the player is left unchanged, but currentSpeed is still
                // updated.
                activity.dpWidget?.setSpeedPlay(1.0f, DJXPlaySpeedScope.DJX_VIDEO_SPEED_SCOPE_DRAMA)
                activity.currentSpeed = 1.0f
            }
            R.id.b2 -> {
                activity.dpWidget?.setSpeedPlay(1.25f, DJXPlaySpeedScope.DJX_VIDEO_SPEED_SCOPE_DRAMA)
                activity.currentSpeed = 1.25f
            }
            R.id.b3 -> {
                activity.dpWidget?.setSpeedPlay(1.5f, DJXPlaySpeedScope.DJX_VIDEO_SPEED_SCOPE_DRAMA)
                activity.currentSpeed = 1.5f
            }
            R.id.b4 -> {
                activity.dpWidget?.setSpeedPlay(1.75f, DJXPlaySpeedScope.DJX_VIDEO_SPEED_SCOPE_DRAMA)
                activity.currentSpeed = 1.75f
            }
            R.id.b5 -> {
                activity.dpWidget?.setSpeedPlay(2.0f, DJXPlaySpeedScope.DJX_VIDEO_SPEED_SCOPE_DRAMA)
                activity.currentSpeed = 2.0f
            }
            R.id.b6 -> {
                activity.dpWidget?.setSpeedPlay(3.0f, DJXPlaySpeedScope.DJX_VIDEO_SPEED_SCOPE_DRAMA)
                activity.currentSpeed = 3.0f
            }
        }
        dialog.dismiss()
    }
}

/*
 * Reacts to layout changes of a view in one of three ways, fixed by handle at construction.
 * Handles 0 and 1 both pass v and every bound argument unchanged to CarouselLayoutManager.b. Any
 * other handle treats v as a CarouselHost. In that case, when the bounds actually moved and the
 * view is that host's contentView, it passes the new and old bounds to Logger2.e and hands the new
 * height to updateHeight.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.layout

import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.support.Logger2
import com.bytedance.sdk.commonsdk.biz.proguard.support.PermissionHolder
import com.google.android.material.carousel.CarouselLayoutManager
import com.zalvoza.bbappyjjc.read.CarouselHost

class LayoutChangeListener(@JvmField val v: Any?, @JvmField val handle: Int) : View.OnLayoutChangeListener {

    override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // v must be of the type this handle expects, or the cast throws ClassCastException.
        when (handle) {
            0 -> {
                CarouselLayoutManager.b(v as CarouselLayoutManager?, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
            }

            1 -> {
                CarouselLayoutManager.b(v as CarouselLayoutManager?, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
            }

            else -> {
                (v as CarouselHost).let { _v ->
                    // Only a real change of the observed view's bounds is handled.
                    if (oldLeft != left || oldRight != right || oldTop != top || oldBottom != bottom) {
                        if (view == _v.contentView) {
                            Logger2.e(
                                PermissionHolder::class.java.name,
                                "onLayoutChange:new: $left $top $right $bottom"
                            )
                            Logger2.e(
                                PermissionHolder::class.java.name,
                                "onLayoutChange:old: $oldLeft $oldTop $oldRight $oldBottom"
                            )

                            // The height comes from the new bounds, not the old ones: top 100 and
                            // bottom 460 give 360.
                            _v.updateHeight(bottom - top)
                        }

                    }
                }
            }
        }
    }


}

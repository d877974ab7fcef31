/*
 * Wraps a ViewPager2 in a RelativeLayout and decides, drag by drag, whether the parent may take
 * the gesture. After inflation it finds its ViewPager2 child; during interception it measures each
 * move from the recorded down point, keeping the parent out for drags along the pager's axis
 * unless the pager is at its first or last page and the drag points outward, and letting the
 * parent in for drags across the axis.
 */
package com.pellemex.vp2interceptor

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

class VP2Container : RelativeLayout {

    /**
     * Touch-down coordinates, truncated to whole pixels, that every later move in the gesture is
     * measured against.
     */
    private var downX = 0
    private var downY = 0

    private var viewPager: ViewPager2? = null

    /**
     * 规则：是否支持滑动到最左(右)继续向左(右)，由父容器消费事件
     * true: 上一个页面为自己，则继续滑，向左X++，向右X--
     * false：上一个页面不为自己，则最左(右)不拦截事件，交由ViewPager2使用
     */
    private val allowParentIntercept = true

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    )

    override fun onFinishInflate() {
        super.onFinishInflate()

        var i = 0
        while (i < childCount) {
            val child = getChildAt(i)
            if (child is ViewPager2) {
                this.viewPager = child
            }
            i++
        }

        // Touch handling dereferences viewPager with !!, so a layout without a ViewPager2 child
        // fails here at inflation instead.
        if (viewPager == null) {
            throw IllegalStateException("VP2Container must has a child is viewpager2")
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {

        // With user input off, the container leaves the parent's permission untouched and behaves
        // like a plain layout.
        if (!viewPager!!.isUserInputEnabled) {
            return super.onInterceptTouchEvent(event)
        }

        // A single-page adapter skips all handling, so the parent decides; with no adapter only
        // the down point is recorded, because the move branch requires an adapter.
        if (viewPager!!.adapter == null || viewPager!!.adapter!!.itemCount > 1) {
            // event.action is compared without masking, so extra fingers going down or up do not
            // reset the down point.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x.toInt()
                    downY = event.y.toInt()
                    // allowParentIntercept is true, so each new gesture starts by letting the
                    // parent intercept again.
                    parent.requestDisallowInterceptTouchEvent(!allowParentIntercept)
                }
                MotionEvent.ACTION_MOVE -> {

                    val moveX = event.x.toInt()
                    val moveY = event.y.toInt()
                    // When dX equals dY neither branch below runs, and the previous request stays
                    // in force.
                    val dX = abs(moveX - downX)
                    val dY = abs(moveY - downY)

                    //横向
                    if (viewPager!!.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                        if (viewPager != null && viewPager!!.adapter != null) {
                            //如果viewpager2水平滑动距离 > 竖直滑动距离，则认为是在viewpager2中切换item
                            if (dX > dY) {
                                // Example: currentItem 0, down at (100,100), move to (160,120): dX
                                // 60 > dY 20 and the drag is rightward, so the parent may
                                // intercept.
                                val currentIndex = if (viewPager != null) viewPager!!.currentItem else null
                                val itemCount = viewPager?.adapter!!.itemCount
                                //处于第一页(最左)，并向右滑动，事件交由上一层处理
                                if (currentIndex != null && currentIndex == 0 && moveX - downX > 0) {
                                    //向右
                                    parent.requestDisallowInterceptTouchEvent(false)
                                }
                                //处于最后一页(最右)，并向左滑动，事件交由上一层处理
                                else if (currentIndex != null && currentIndex == itemCount - 1 && moveX - downX < 0) {
                                    //向左
                                    parent.requestDisallowInterceptTouchEvent(false)
                                }
                                //否则认为是把viewpager2的横向滑动消费掉
                                else {
                                    parent.requestDisallowInterceptTouchEvent(true)
                                }
                            } else if (dY > dX) {
                                //如果viewpager2水平滑动距离 < 竖直滑动距离，则认为不是在viewpager2中切换item，滑动事件交给上一层处理
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                    //纵向
                    else if (viewPager!!.orientation == ViewPager2.ORIENTATION_VERTICAL) {
                        if (viewPager != null && viewPager!!.adapter != null) {
                            if (dY > dX) {
                                val currentIndex = if (viewPager != null) viewPager!!.currentItem else null
                                val itemCount = viewPager?.adapter!!.itemCount
                                // Same edge rule vertically: on the first page a downward drag,
                                // and on the last page an upward drag, goes to the parent.
                                if (currentIndex != null && currentIndex == 0 && moveY - downY > 0) {
                                    //向下(上一个)，事件交由上层处理
                                    parent.requestDisallowInterceptTouchEvent(false)
                                } else if (currentIndex != null && currentIndex == itemCount - 1 && moveY - downY < 0) {
                                    //向上(下一个)，事件交由上层处理
                                    parent.requestDisallowInterceptTouchEvent(false)
                                } else {
                                    //消费掉
                                    parent.requestDisallowInterceptTouchEvent(true)
                                }
                            } else if (dX > dY) {
                                //不消费，交给上层处理
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }
        // Always the default RelativeLayout result; this class only adjusts the parent's
        // permission.
        return super.onInterceptTouchEvent(event)
    }
}

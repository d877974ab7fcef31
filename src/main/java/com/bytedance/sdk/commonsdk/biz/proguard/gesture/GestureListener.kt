/*
 * Routes one detector's callbacks to one of five view types, chosen by kind: 0 an Encoder, 1 a
 * PhotoView, 2 a ScrollMultiAutoCompleteTextView, 3 a ScrollTextView, 4 a GestureCropImageView.
 * Each branch casts target to the type that kind expects, so a kind paired with the wrong target
 * throws ClassCastException on its first callback. For kind 1 the callbacks write directly into
 * the PhotoView's shared state (imgRect, animMatrix, translateX/Y, the transform runner). onDown
 * clears the per-gesture flags that onScroll and onFling read later, so it must run first in each
 * gesture. Kinds 2 and 3 only toggle handlingScroll and release the parent's interception at the
 * scroll bounds.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.gesture

import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.device.EmptyLists
import com.bytedance.sdk.commonsdk.biz.proguard.crop.CropRotateAnimation
import com.zalvoza.bbappyjjc.read.PhotoView
import com.zalvoza.bbappyjjc.read.ScrollMultiAutoCompleteTextView
import com.zalvoza.bbappyjjc.read.ScrollTextView
import com.yalantis.ucrop.view.GestureCropImageView
import kotlin.math.abs

/**
 * 手势检测监听器
 */
class GestureListener(val target: Any, var kind: Int) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Crop views always get kind 4, the only branch that casts target to GestureCropImageView.
     */
    constructor(view: GestureCropImageView) : this(view, 4)

    override fun onLongPress(e: MotionEvent) {
        // Only kinds 0 and 1 forward the press, and a null listener makes it a no-op; kind 0 hands
        // the listener attachedView rather than the Encoder.
        when (kind) {
            0 -> {
                val encoder = target as Encoder
                val onLongClickListener: View.OnLongClickListener? = encoder.longClickListener
                onLongClickListener?.onLongClick(encoder.attachedView)
            }

            1 -> {
                val photoView = target as PhotoView
                val onLongClickListener = photoView.longClickListener
                onLongClickListener?.onLongClick(photoView)
            }

            else -> super.onLongPress(e)
        }
    }

    /**
     * Kind 0 consumes nothing. Kind 1 starts a fling only with a single finger down and the image
     * scrollable on some axis; otherwise control falls to the final return false.
     */
    override fun onFling(
        pE1: MotionEvent?,
        pE2: MotionEvent,
        pVelocityX: Float,
        pVelocityY: Float
    ): Boolean {
        when (kind) {
            0 -> {
                val encoder = target as Encoder
                return false
            }

            1 -> {
                val photoView = target as PhotoView
                var vX = pVelocityX
                var vY = pVelocityY
                if (!photoView.multiTouch && (photoView.scrollableX || photoView.scrollableY)) {
                    val mFlingRunner = photoView.transform
                    // A fling that is still running is left alone rather than restarted.
                    if (mFlingRunner.running) {
                        return false
                    }
                    val rect = photoView.imgRect
                    val mMrect = photoView.widgetRect
                    // Horizontal velocity is dropped when the left image edge is at or right of
                    // the widget's left edge, or the right image edge is at or left of the
                    // widget's right edge, because there is then no room to fling that way.
                    if (EmptyLists.round(rect.left) >= mMrect.left || EmptyLists.round(rect.right) <= mMrect.right) {
                        vX = 0f
                    }
                    if (EmptyLists.round(
                            rect.top
                        ) >= mMrect.top || EmptyLists.round(rect.bottom) <= mMrect.bottom
                    ) {
                        vY = 0f
                    }
                    // 将旋转角度对齐到最近的 90 度
                    if (photoView.rotated || photoView.degrees % 90 != 0f) {
                        // Snaps to the nearest multiple of 90. With 130 degrees: 130/90 truncates
                        // to 1, giving 90, and 130 % 90 = 40 keeps it. With 140 degrees the
                        // remainder 50 > 45 gives 180. With -140 degrees: -1 * 90 = -90, and -50 <
                        // -45 gives -180.
                        var mTempRot = (photoView.degrees / 90).toInt() * 90.toFloat()
                        if (photoView.degrees % 90 > 45) {
                            mTempRot += 90f
                        } else if (photoView.degrees % 90 < -45) {
                            mTempRot -= 90f
                        }
                        // The scroller animates from the current whole-degree angle by the snapped
                        // difference. degrees is set to the target at once, so later reads already
                        // see the snapped angle.
                        mFlingRunner.rotateScroller!!.startScroll(
                            photoView.degrees.toInt(),
                            0,
                            mTempRot.toInt() - photoView.degrees.toInt(),
                            0,
                            mFlingRunner.photoView!!.mAnimaDuring
                        )
                        photoView.degrees = mTempRot
                    }
                    photoView.checkRect(rect)

                    val owner = mFlingRunner.photoView!!
                    // For a negative velocity the fling starts at Int.MAX_VALUE and counts down,
                    // so positions stay non-negative. With right = 1300 and widget right = 1080
                    // the travel is 220, the range becomes [MAX - 220, MAX], and overlapX ends
                    // back at 220. For a positive velocity with left = -150 the range is [0, 150],
                    // starting at 0.
                    mFlingRunner.lastFlingX = if (vX < 0) Int.MAX_VALUE else 0
                    var overlapX = (if (vX > 0) abs(
                        owner.imgRect.left
                    ) else owner.imgRect.right - owner.widgetRect.right).toInt()
                    if (vX < 0) {
                        overlapX = Int.MAX_VALUE - overlapX
                    }
                    var minX = if (vX < 0) overlapX else 0
                    var maxX = if (vX < 0) Int.MAX_VALUE else overlapX
                    if (vX < 0) {
                        overlapX = Int.MAX_VALUE - minX
                    }

                    mFlingRunner.lastFlingY = if (vY < 0) Int.MAX_VALUE else 0
                    var overlapY = (if (vY > 0) abs(
                        owner.imgRect.top
                    ) else owner.imgRect.bottom - owner.widgetRect.bottom).toInt()
                    if (vY < 0) {
                        overlapY = Int.MAX_VALUE - overlapY
                    }
                    var minY = if (vY < 0) overlapY else 0
                    var maxY = if (vY < 0) Int.MAX_VALUE else overlapY
                    if (vY < 0) {
                        overlapY = Int.MAX_VALUE - minY
                    }

                    // A zeroed axis gets a zero-width range, so the fling cannot move along it.
                    if (vX == 0f) {
                        minX = 0
                        maxX = 0
                    }
                    if (vY == 0f) {
                        minY = 0
                        maxY = 0
                    }
                    // Over-scroll is allowed only when the travel is at least twice
                    // MAX_FLING_OVER_SCROLL. For example, a travel of 50 against an allowance of
                    // 30 gives 0, since 50 < 60.
                    val overX =
                        if (abs(overlapX) < owner.MAX_FLING_OVER_SCROLL * 2) 0 else owner.MAX_FLING_OVER_SCROLL
                    val overY =
                        if (abs(overlapY) < owner.MAX_FLING_OVER_SCROLL * 2) 0 else owner.MAX_FLING_OVER_SCROLL
                    mFlingRunner.flingScroller.fling(
                        mFlingRunner.lastFlingX,
                        mFlingRunner.lastFlingY,
                        vX.toInt(),
                        vY.toInt(),
                        minX,
                        maxX,
                        minY,
                        maxY,
                        overX,
                        overY
                    )
                    // running is set before posting, so the check at the top of the next fling
                    // sees the runner as busy.
                    mFlingRunner.running = true
                    mFlingRunner.photoView!!.post(mFlingRunner)
                    // SimpleOnGestureListener returns false here, so the fling is reported as not
                    // consumed even though the runner started.
                    return super.onFling(pE1, pE2, pVelocityX, pVelocityY)
                }
            }

            else -> return super.onFling(pE1, pE2, pVelocityX, pVelocityY)
        }
        return false
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        when (kind) {
            1 -> {
                val photoView = target as PhotoView
                // The click waits 250 ms because onDown of a following tap removes clickRunnable,
                // which keeps a double tap from also firing a single click.
                photoView.postDelayed(photoView.clickRunnable, 250)
                return false
            }

            else -> return super.onSingleTapUp(e)
        }
    }

    /**
     * Kind 1 toggles between scale 1 and maxScale. Kind 4 animates toward doubleTapTargetScale.
     * All other kinds defer to the default.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        when (kind) {
            1 -> {
                val photoView = target as PhotoView
                // Stops any running transform so the new animation starts from the current scale.
                photoView.transform.stop()

                val rect = photoView.imgRect
                val px = rect.left + rect.width() / 2.0f
                val py = rect.top + rect.height() / 2.0f
                // Both centres start at the image centre. Zooming in then moves the scale centre
                // to the tap point, which postScale keeps fixed on screen.
                photoView.scaleCenter[px] = py
                photoView.rotateCenter[px] = py
                photoView.translateX = 0
                photoView.translateY = 0
                val fromScale: Float
                val toScale: Float
                if (photoView.zoomedIn) {
                    fromScale = photoView.scale
                    toScale = 1.0f
                } else {
                    fromScale = photoView.scale
                    toScale = photoView.maxScale
                    photoView.scaleCenter[e.x] = e.y
                }
                // Builds the end-state matrix in order: base rect to origin, to the rotate centre,
                // minus the centre offset, rotate, scale to toScale about scaleCenter, then the
                // zeroed translation. Mapping baseRect through it gives the rectangle the image
                // will fill, which is then passed to checkRect.
                val mTempMatrix = photoView.tmpMatrix
                mTempMatrix.reset()
                val bitmapRect: RectF = photoView.baseRect
                mTempMatrix.postTranslate(-bitmapRect.left, -bitmapRect.top)
                mTempMatrix.postTranslate(photoView.rotateCenter.x, photoView.rotateCenter.y)
                mTempMatrix.postTranslate(-photoView.centerOffsetX, -photoView.centerOffsetY)
                mTempMatrix.postRotate(photoView.degrees, photoView.rotateCenter.x, photoView.rotateCenter.y)
                mTempMatrix.postScale(
                    toScale,
                    toScale,
                    photoView.scaleCenter.x,
                    photoView.scaleCenter.y
                )
                mTempMatrix.postTranslate(
                    photoView.translateX.toFloat(), photoView.translateY.toFloat()
                )
                val mTempSrc = photoView.tmpRect
                mTempMatrix.mapRect(mTempSrc, bitmapRect)
                photoView.checkRect(mTempSrc)
                // zoomedIn flips before the animation runs, so another double tap during it picks
                // the opposite target.
                photoView.zoomedIn = !photoView.zoomedIn
                val transform = photoView.transform
                transform.withScale(fromScale, toScale)
                transform.running = true
                // running is set before posting, matching the fling path.
                transform.photoView!!.post(transform)
            }

            4 -> {
                val cropImageView = target as GestureCropImageView
                var doubleTapScale = cropImageView.doubleTapTargetScale
                val x = e.x
                val y = e.y
                // The target is capped at maxScale. The animation receives the start scale and the
                // delta, e.g. current 1.0 and target 3.0 give 2.0, along with the tap point.
                if (doubleTapScale > cropImageView.maxScale) {
                    doubleTapScale = cropImageView.maxScale
                }
                val currentScale = cropImageView.currentScale
                cropImageView.x = CropRotateAnimation(
                    cropImageView,
                    currentScale,
                    doubleTapScale - currentScale, x, y
                )
                cropImageView.post(cropImageView.x)
                return super.onDoubleTap(e)
            }

            else -> return super.onDoubleTap(e)
        }
        return false
    }

    override fun onDown(e: MotionEvent): Boolean {
        when (kind) {
            1 -> {
                val photoView = target as PhotoView
                // Resets the flags that onScroll and onFling read, so each gesture starts
                // un-over-translated, single-touch and unrotated. It also cancels a click still
                // pending from onSingleTapUp.
                photoView.overTranslated = false
                photoView.multiTouch = false
                photoView.rotated = false
                photoView.removeCallbacks(photoView.clickRunnable)
                return false
            }

            2 -> {
                val mScrollMultiAutoCompleteTextView = target as ScrollMultiAutoCompleteTextView
                // handlingScroll is turned on at every touch-down. onScroll turns it off once a
                // step would pass either scroll bound.
                mScrollMultiAutoCompleteTextView.handlingScroll = true
                return super.onDown(e)
            }

            3 -> {
                val mScrollTextView = target as ScrollTextView
                mScrollTextView.handlingScroll = true
                return super.onDown(e)
            }

            else -> return super.onDown(e)
        }
    }

    override fun onScroll(
        e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float
    ): Boolean {
        // distanceX/Y are the previous position minus the current one, as GestureDetector reports
        // them, so a finger moving left gives a positive value. The matrix is moved by their
        // negation.
        var distanceX = distanceX
        when (kind) {
            1 -> {
                val photoView = target as PhotoView
                var distanceY = distanceY
                // Dragging interrupts any fling or zoom animation so the two do not fight over the
                // matrix.
                if (photoView.transform.running) {
                    photoView.transform.stop()
                }
                val canScrollX = photoView.canScrollX(distanceX)
                val mCurr = photoView.boundRect
                val mMatrix = photoView.animMatrix
                val mMrect = photoView.widgetRect
                val mCurrRect = photoView.imgRect
                if (canScrollX) {
                    if (distanceX < 0) {
                        if (mCurrRect.left - distanceX > mMrect.left) {
                            distanceX = mCurrRect.left
                        }
                    }
                    if (distanceX > 0) {
                        // Inside the scrollable range the step is clamped so the right edge stops
                        // at the widget edge. For example, right = 1100, widget right = 1080 and
                        // distance 50 give 1050 < 1080, so the distance becomes 20.
                        if (mCurrRect.right - distanceX < mMrect.right) {
                            distanceX = mCurrRect.right - mMrect.right
                        }
                    }
                    mMatrix!!.postTranslate(-distanceX, 0f)
                    photoView.translateX -= distanceX.toInt()
                } else if (photoView.scrollableX || photoView.multiTouch || photoView.overTranslated) {
                    PhotoView.beforeOverScroll(photoView)
                    // 越界时按阻尼系数减小位移
                    if (!photoView.multiTouch) {
                        if (distanceX < 0) {
                            if (mCurrRect.left - distanceX > mCurr.left) {
                                // The factor is |(gap - maxOverTranslate)| / maxOverTranslate.
                                // With maxOverTranslate 100 and an edge 40 past boundRect, the
                                // factor is 0.6, so a step of 10 becomes 6. At a gap of 100 the
                                // factor is 0 and the edge stops.
                                distanceX *= abs(
                                    abs(
                                        mCurrRect.left - mCurr.left
                                    ) - photoView.maxOverTranslate
                                ) / photoView.maxOverTranslate
                            }
                        }
                        if (distanceX > 0) {
                            if (mCurrRect.right - distanceX < mCurr.right) {
                                distanceX *= abs(
                                    abs(
                                        mCurrRect.right - mCurr.right
                                    ) - photoView.maxOverTranslate
                                ) / photoView.maxOverTranslate
                            }
                        }
                    }
                    photoView.translateX -= distanceX.toInt()
                    mMatrix!!.postTranslate(-distanceX, 0f)
                    // The flag stays set until the next onDown, so later steps of this gesture
                    // keep taking the over-scroll branch on this axis.
                    photoView.overTranslated = true
                }
                // The vertical axis follows the same clamp, over-scroll and damping rules, using
                // top and bottom.
                if (photoView.canScrollY(distanceY)) {
                    if (distanceY < 0) {
                        if (mCurrRect.top - distanceY > mMrect.top) {
                            distanceY = mCurrRect.top
                        }
                    }
                    if (distanceY > 0) {
                        if (mCurrRect.bottom - distanceY < mMrect.bottom) {
                            distanceY = mCurrRect.bottom - mMrect.bottom
                        }
                    }
                    mMatrix!!.postTranslate(0f, -distanceY)
                    photoView.translateY -= distanceY.toInt()
                } else if (photoView.scrollableY || photoView.overTranslated || photoView.multiTouch) {
                    PhotoView.beforeOverScroll(photoView)
                    if (!photoView.multiTouch) {
                        if (distanceY < 0) {
                            if (mCurrRect.top - distanceY > mCurr.top) {
                                distanceY *= abs(
                                    abs(
                                        mCurrRect.top - mCurr.top
                                    ) - photoView.maxOverTranslate
                                ) / photoView.maxOverTranslate
                            }
                        }
                        if (distanceY > 0) {
                            if (mCurrRect.bottom - distanceY < mCurr.bottom) {
                                distanceY *= abs(
                                    abs(
                                        mCurrRect.bottom - mCurr.bottom
                                    ) - photoView.maxOverTranslate
                                ) / photoView.maxOverTranslate
                            }
                        }
                    }
                    mMatrix!!.postTranslate(0f, -distanceY)
                    photoView.translateY -= distanceY.toInt()
                    photoView.overTranslated = true
                }
                // The matrix is applied once, after both axes, and the scroll is reported as
                // consumed.
                photoView.applyMatrix()
                return true
            }

            2 -> {
                val mScrollMultiAutoCompleteTextView = target as ScrollMultiAutoCompleteTextView
                // The position after this step decides who scrolls. Outside 0..maxScrollY the view
                // gives up handlingScroll and lets the parent intercept again. For example, at
                // scrollY 0 a step of -12 gives -12 and hands scrolling to the parent.
                val scrollTo = mScrollMultiAutoCompleteTextView.scrollY + distanceY
                if (scrollTo < 0 || scrollTo > mScrollMultiAutoCompleteTextView.maxScrollY) {
                    mScrollMultiAutoCompleteTextView.handlingScroll = false
                    mScrollMultiAutoCompleteTextView.parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    mScrollMultiAutoCompleteTextView.handlingScroll = true
                }
                // Returns true whether or not the parent took over.
                return true
            }

            3 -> {
                val mScrollTextView = target as ScrollTextView
                // Same bounds rule as kind 2, applied to the ScrollTextView.
                val scrollTo = mScrollTextView.scrollY + distanceY
                if (scrollTo < 0 || scrollTo > mScrollTextView.maxScrollY) {
                    mScrollTextView.handlingScroll = false
                    mScrollTextView.parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    mScrollTextView.handlingScroll = true
                }
                return true
            }

            4 -> {
                val cropImageView = target as GestureCropImageView
                // Passes the negated distances, so a finger moving right by 10 px gives a first
                // argument of 10.
                cropImageView.e(-distanceX, -distanceY)
                return true
            }

            else -> return super.onScroll(e1, e2, distanceX, distanceY)
        }
    }
}

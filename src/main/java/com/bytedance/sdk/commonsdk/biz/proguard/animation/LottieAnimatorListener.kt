/*
 * Reacts to animator callbacks on a view, with behaviour picked by the mode. Only animation start
 * does real work. In both Lottie modes it registers itself on the view. In the random mode it may
 * also hide the view and post itself again on a main-thread handler when the timeout has not yet
 * run out. For other modes, repeat and cancel only log.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.animation

import android.animation.Animator
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import com.bytedance.adsdk.lottie.LottieAnimationView
import com.bytedance.sdk.commonsdk.biz.proguard.support.Logger2
import com.bytedance.sdk.commonsdk.biz.proguard.tasks2.DelayedRunnable
import com.zalvoza.bbappyjjc.read.ExplosionView

/**
 * For modes 0 and 1, the target must be a LottieAnimationView, because the start callback casts it
 * with `as` and throws ClassCastException otherwise.
 */
class LottieAnimatorListener(val target: View, val mode: Int) : Animator.AnimatorListener {

    companion object {

        private const val MODE_DEFAULT = 0x0

        private const val MODE_RANDOM = 0x1

        private const val MSG_DELAYED = 0x19

    }


    override fun onAnimationStart(animation: Animator) {
        when (mode) {
            MODE_DEFAULT -> {
                val v = target as LottieAnimationView
                v.av(this)
                LottieAnimationView.n(v)
            }
            MODE_RANDOM -> {
                val v = target as LottieAnimationView
                v.av(this)
                val after = LottieAnimationView.a(v)
                if (!TextUtils.isEmpty(after)) {
                    val r = LottieAnimationView.wc(v).o
                    if (r != null) {
                        val resolve = r.resolve(after)
                        try {
                            // The resolved text counts as whole seconds and is turned into
                            // milliseconds. Non-numeric text throws, is caught below, and falls
                            // through to the last call.
                            val timeout = Integer.parseInt(resolve) * 1000
                            if (LottieAnimationView.cq(v) > 0) {
                                // The wait left is the value from cq(v), plus the timeout, minus
                                // now on the elapsed-realtime clock. For example, 10000 + 5000 -
                                // 12000 gives 3000 ms.
                                val delayed = LottieAnimationView.cq(v) + timeout - SystemClock.elapsedRealtime()
                                "--==-- lottie delayed time: $delayed"
                                if (delayed > 0) {
                                    v.wc()
                                    v.setVisibility(View.GONE)
                                    // The handler is made on the main looper the first time and
                                    // stored back on the view.
                                    if (LottieAnimationView.p(v) == null) {
                                        LottieAnimationView.pv(v, Handler(Looper.getMainLooper()))
                                    }
                                    // Earlier callbacks are dropped so only this delayed runnable
                                    // stays queued. The return skips the final call.
                                    LottieAnimationView.p(v).removeCallbacksAndMessages(null)
                                    LottieAnimationView.p(v).postDelayed(DelayedRunnable(this, MSG_DELAYED), delayed)
                                    return
                                }
                            }
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                    }
                }
                // This is reached with no delay text, no resolver, non-numeric text, no stored
                // value above zero, or a wait already over.
                LottieAnimationView.wo(v)
            }
            else -> target as ExplosionView
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (mode) {
            MODE_DEFAULT -> {}
            MODE_RANDOM -> {}
            else -> Logger2.e(LottieAnimatorListener::class.java.name, "REPEAT")
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            MODE_DEFAULT -> {}
            MODE_RANDOM -> {}
            else -> target as ExplosionView
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (mode) {
            MODE_DEFAULT -> {}
            MODE_RANDOM -> {}
            else -> Logger2.e(LottieAnimatorListener::class.java.name, "CANCEL")
        }
    }

}

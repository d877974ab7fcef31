/*
 * Holds one object in target and reacts to every ad callback of the SDK listener according to
 * mode, which is read afresh on each call. Each override runs the base class handler first and
 * then branches. Mode 0 treats the target as a CSJShortVideoDetailActivity for request success and
 * reward verification. Mode 1 casts the target to a HomeFragment and reads its TAG. Any other mode
 * relays the same arguments to the target as an IDJXAdListener. Because mode is a var, assigning
 * it between events switches the branch that later callbacks take.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
import com.zalvoza.bbappyjjc.activity.video.CSJShortVideoDetailActivity
import com.zalvoza.bbappyjjc.fragment.HomeFragment

/**
 * Shared ad listener; with [mode] 2 every callback is forwarded to the wrapped listener in [target].
 */
class AdListenerDispatcher(
    val target: Any?,
    var mode: Int
) : IDJXAdListener() {

    /**
     * Wraps an SDK listener in mode 2, so each callback is relayed to it; a null listener turns
     * every relay into a no-op after the base handler runs.
     */
    constructor(listener: IDJXAdListener?) : this(listener, 2)

    /**
     * With no target and mode 2, every callback runs only the base handler, because the relay step
     * finds a null target and skips.
     */
    constructor() : this(null)

    /**
     * Each callback below follows the same three branches, and every branch calls the base handler
     * first, so the SDK's default handling is kept whatever the mode.
     */
    override fun onDJXAdClicked(p0: MutableMap<*, *>?) {
        val paramsStr: String
        // Mode is read at call time, so a value assigned between events changes the branch later
        // callbacks take; any value other than 0 or 1, such as 2 or -1, goes to the relay branch.
        when (mode) {
            0 -> {
                super.onDJXAdClicked(p0)
                // Kotlin's toString on a nullable receiver gives the text null for a null map
                // instead of throwing.
                paramsStr = p0.toString()
            }

            1 -> {
                super.onDJXAdClicked(p0)
                // Throws ClassCastException when target is not a HomeFragment, including when it
                // is null, since the cast is to a non-null type.
                val t = this.target as HomeFragment
                val id = t.TAG
                val params = p0.toString()
            }

            else -> {
                super.onDJXAdClicked(p0)
                val params2 = p0.toString()
                // The cast is to the nullable listener type: a null target yields null and the
                // relay is skipped, while a non-null object of any other type throws
                // ClassCastException.
                val tt = this.target as IDJXAdListener?
                tt?.onDJXAdClicked(p0)
            }
        }
    }

    /**
     * Fill failures carry only the map; in relay mode the wrapped listener receives the same map
     * reference that arrived here.
     */
    override fun onDJXAdFillFail(p0: MutableMap<*, *>?) {
        val paramsStr: String
        when (mode) {
            0 -> {
                super.onDJXAdFillFail(p0)
                paramsStr = p0.toString()
            }

            1 -> {
                super.onDJXAdFillFail(p0)
                val t = this.target as HomeFragment
                val id = t.TAG
                val params = p0.toString()
            }

            else -> {
                super.onDJXAdFillFail(p0)
                val params2 = p0.toString()
                val tt = this.target as IDJXAdListener?
                tt?.onDJXAdFillFail(p0)
            }
        }
    }

    override fun onDJXAdPlayComplete(p0: MutableMap<*, *>?) {
        val paramsStr: String
        when (mode) {
            0 -> {
                super.onDJXAdPlayComplete(p0)
                paramsStr = p0.toString()
            }

            1 -> {
                super.onDJXAdPlayComplete(p0)
                val t = this.target as HomeFragment
                val id = t.TAG
                val params = p0.toString()
            }

            else -> {
                super.onDJXAdPlayComplete(p0)
                val params2 = p0.toString()
                val tt = this.target as IDJXAdListener?
                tt?.onDJXAdPlayComplete(p0)
            }
        }
    }

    override fun onDJXAdPlayContinue(p0: MutableMap<*, *>?) {
        val paramsStr: String
        when (mode) {
            0 -> {
                super.onDJXAdPlayContinue(p0)
                paramsStr = p0.toString()
            }

            1 -> {
                super.onDJXAdPlayContinue(p0)
                val t = this.target as HomeFragment
                val id = t.TAG
                val params = p0.toString()
            }

            else -> {
                super.onDJXAdPlayContinue(p0)
                val params2 = p0.toString()
                val tt = this.target as IDJXAdListener?
                tt?.onDJXAdPlayContinue(p0)
            }
        }
    }

    override fun onDJXAdPlayPause(p0: MutableMap<*, *>?) {
        val paramsStr: String
        when (mode) {
            0 -> {
                super.onDJXAdPlayPause(p0)
                paramsStr = p0.toString()
            }

            1 -> {
                super.onDJXAdPlayPause(p0)
                val t = this.target as HomeFragment
                val id = t.TAG
                val params = p0.toString()
            }

            else -> {
                super.onDJXAdPlayPause(p0)
                val params2 = p0.toString()
                val tt = this.target as IDJXAdListener?
                tt?.onDJXAdPlayPause(p0)
            }
        }
    }

    override fun onDJXAdPlayStart(p0: MutableMap<*, *>?) {
        val paramsStr: String
        when (mode) {
            0 -> {
                super.onDJXAdPlayStart(p0)
                paramsStr = p0.toString()
            }

            1 -> {
                super.onDJXAdPlayStart(p0)
                val t = this.target as HomeFragment
                val id = t.TAG
                val params = p0.toString()
            }

            else -> {
                super.onDJXAdPlayStart(p0)
                val params2 = p0.toString()
                val tt = this.target as IDJXAdListener?
                tt?.onDJXAdPlayStart(p0)
            }
        }
    }

    override fun onDJXAdRequest(p0: MutableMap<*, *>?) {
        val paramsStr: String
        when (mode) {
            0 -> {
                super.onDJXAdRequest(p0)
                paramsStr = p0.toString()
            }

            1 -> {
                super.onDJXAdRequest(p0)
                val t = this.target as HomeFragment
                val id = t.TAG
                val params = p0.toString()
            }

            else -> {
                super.onDJXAdRequest(p0)
                val params2 = p0.toString()
                val tt = this.target as IDJXAdListener?
                tt?.onDJXAdRequest(p0)
            }
        }
    }

    /**
     * Same three branches, but the SDK's code and message are passed through unchanged and only
     * the data map is turned into text.
     */
    override fun onDJXAdRequestFail(code: Int, msg: String?, data: MutableMap<*, *>?) {
        val paramsStr: String
        when (mode) {
            0 -> {
                super.onDJXAdRequestFail(code, msg, data)
                paramsStr = data.toString()
            }

            1 -> {
                super.onDJXAdRequestFail(code, msg, data)
                val t = this.target as HomeFragment
                val id = t.TAG
                val params = data.toString()
            }

            else -> {
                super.onDJXAdRequestFail(code, msg, data)
                val params2 = data.toString()
                val tt = this.target as IDJXAdListener?
                tt?.onDJXAdRequestFail(code, msg, data)
            }
        }
    }

    override fun onDJXAdRequestSuccess(data: MutableMap<*, *>?) {
        val paramsStr: String
        when (mode) {
            0 -> {
                super.onDJXAdRequestSuccess(data)
                // In mode 0 a request success requires the target to be a
                // CSJShortVideoDetailActivity; any other target, or null, throws here after the
                // base handler has already run.
                val t: CSJShortVideoDetailActivity = this.target as CSJShortVideoDetailActivity
                paramsStr = data.toString()
            }

            1 -> {
                super.onDJXAdRequestSuccess(data)
                val t2 = this.target as HomeFragment
                val id = t2.TAG
                val params = data.toString()
            }

            else -> {
                super.onDJXAdRequestSuccess(data)
                val params2 = data.toString()
                // The relay runs after the base handler, so the wrapped listener sees each request
                // success second.
                val tt = this.target as IDJXAdListener?
                tt?.onDJXAdRequestSuccess(data)
            }
        }
    }

    override fun onDJXAdShow(p0: MutableMap<*, *>?) {
        val paramsStr: String
        when (mode) {
            0 -> {
                super.onDJXAdShow(p0)
                paramsStr = p0.toString()
            }

            1 -> {
                super.onDJXAdShow(p0)
                val t = this.target as HomeFragment
                val id = t.TAG
                val params = p0.toString()
            }

            else -> {
                super.onDJXAdShow(p0)
                val params2 = p0.toString()
                val tt = this.target as IDJXAdListener?
                tt?.onDJXAdShow(p0)
            }
        }
    }

    /**
     * Mode 0 is where a reward verification reaches the detail activity.
     */
    override fun onRewardVerify(p0: MutableMap<*, *>?) {
        val paramsStr: String
        when (mode) {
            0 -> {
                super.onRewardVerify(p0)
                paramsStr = p0.toString()
                val t: CSJShortVideoDetailActivity = this.target as CSJShortVideoDetailActivity
                // Setting the activity's rewardVerified flag is the only state this class writes,
                // and it happens only in mode 0, once the cast above succeeds.
                t.rewardVerified = true
            }

            1 -> {
                super.onRewardVerify(p0)
                val t2 = this.target as HomeFragment
                val id = t2.TAG
                val params = p0.toString()
            }

            else -> {
                super.onRewardVerify(p0)
                val params2 = p0.toString()
                val tt = this.target as IDJXAdListener?
                tt?.onRewardVerify(p0)
            }
        }
    }

    /**
     * Skipped videos follow the common pattern; in mode 2 the skip is relayed, so the wrapped
     * listener's own onSkippedVideo receives the same map.
     */
    override fun onSkippedVideo(p0: MutableMap<*, *>?) {
        val paramsStr: String
        when (mode) {
            0 -> {
                super.onSkippedVideo(p0)
                paramsStr = p0.toString()
            }

            1 -> {
                super.onSkippedVideo(p0)
                val t = this.target as HomeFragment
                val id = t.TAG
                val params = p0.toString()
            }

            else -> {
                super.onSkippedVideo(p0)
                val params2 = p0.toString()
                val tt = this.target as IDJXAdListener?
                tt?.onSkippedVideo(p0)
            }
        }
    }
}

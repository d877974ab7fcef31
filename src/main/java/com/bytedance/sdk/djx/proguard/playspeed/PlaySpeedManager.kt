/*
 * Tracks playback speed at two levels: a global speed shared by all instances through the
 * companion, and per-instance drama and episode speeds, where 0.0 means unset. Set speeds are
 * clamped to at most 3.0, and zero or negative values become 1.0. Global updates are persisted,
 * posted on the bus and passed to DramaSpeedSync. Instance getters fall back to the global speed,
 * which is loaded lazily from storage.
 */
package com.bytedance.sdk.djx.proguard.playspeed

import com.bytedance.sdk.djx.DJXPlaySpeedScope
import com.bytedance.sdk.djx.core.business.budrama.DramaSpeedSync
import com.bytedance.sdk.djx.model.ev.BEGlobalSpeedUpdate
import com.bytedance.sdk.djx.utils.SP
import com.bytedance.sdk.djx.utils.bus.DJXBus

import kotlin.jvm.JvmStatic

class PlaySpeedManager {
    companion object {
        private var globalSpeed: Float = 0.0f

        private fun setGlobalSpeed(speed: Float) {
            globalSpeed = speed
        }

        private fun getGlobalSpeed(): Float {
            return globalSpeed
        }

        @JvmStatic
        fun updateGlobalSpeed(speed: Float) {
            setGlobalSpeed(speed)
            // Clamps after storing; for example, -1 or 0 becomes 1.0, 4.5 becomes 3.0, and 2.0
            // stays.
            if (speed <= 0.0f) {
                setGlobalSpeed(1.0f)
            } else if (speed > 3.0f) {
                val max = 3.0f
                setGlobalSpeed(max)
            }
            SP.ttPlayerGlobalSpeed().put("djxsdk_tt_player_global_speed", Companion.getGlobalSpeed())

            // Notify listeners that the global speed was updated.
            DJXBus.getInstance().sendEvent(BEGlobalSpeedUpdate.build())
            DramaSpeedSync().syncSpeed(getGlobalSpeed())
        }
    }

    private var episodeSpeed: Float = 0.0f
    private var dramaSpeed: Float = 0.0f
    private var lastSpeedKey: Long = 0L

    fun setSpeed(speed: Float, speedScope: DJXPlaySpeedScope) {
        var speed = speed
        if (speed <= 0.0f) {
            speed = 1.0f
        } else if (speed > 3.0f) {
            speed = 3.0f
        }
        // The DRAMA scope also overwrites the episode speed, and any other scope value is ignored.
        when (speedScope) {
            DJXPlaySpeedScope.DJX_VIDEO_SPEED_SCOPE_DRAMA -> {
                dramaSpeed = speed
                episodeSpeed = speed
            }
            DJXPlaySpeedScope.DJX_VIDEO_SPEED_SCOPE_EPISODE -> {
                episodeSpeed = speed
            }
            else -> {}
        }
    }

    fun getEpisodeSpeed(): Float {
        val speed =  if (episodeSpeed == 0.0f) loadGlobalSpeed() else episodeSpeed
        return speed
    }

    fun loadGlobalSpeed(): Float {
        // A value of 0.0 means the speed is not loaded yet, so this reads the stored value
        // (default 1.0) and caches it in the companion.
        val speed = if (Companion.getGlobalSpeed() == 0.0f) {
            val tTPlayerGlobalSpeed = SP.ttPlayerGlobalSpeed().getFloat("djxsdk_tt_player_global_speed", 1.0f)
            setGlobalSpeed(tTPlayerGlobalSpeed)
            tTPlayerGlobalSpeed
        } else {
            Companion.getGlobalSpeed()
        }
        return speed
    }

    fun resetSpeed() {
        // Reads the cached global speed without loading it, so if it is still 0.0 both fields
        // become unset and the getters fall back to loadGlobalSpeed.
        val globalSpeed = getGlobalSpeed()
        episodeSpeed = globalSpeed
        dramaSpeed = globalSpeed
    }

    fun getSpeedFor(key: Long) : Float {
        // A new key returns the global speed and records the key; only repeat calls with the same
        // key return a nonzero dramaSpeed.
        val speed =  if (dramaSpeed == 0.0f || lastSpeedKey != key) {
            val loadSpeed = loadGlobalSpeed()
            lastSpeedKey = key
            loadSpeed
        } else {
            dramaSpeed
        }

        return speed
    }
}

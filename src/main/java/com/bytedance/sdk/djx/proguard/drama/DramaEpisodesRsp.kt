/*
 * A drama-episodes response that carries episode statuses and the drama next to the base data,
 * which it exposes as a typed feed list.
 */
package com.bytedance.sdk.djx.proguard.drama

import com.bytedance.sdk.djx.model.DJXEpisodeStatus
import com.bytedance.sdk.djx.model.Drama
import com.bytedance.sdk.djx.model.DramaFeed
import com.bytedance.sdk.djx.net.api.BaseDjxRsp

class DramaEpisodesRsp : BaseDjxRsp() {
    var episodeStatuses: List<DJXEpisodeStatus>? = null
    var drama: Drama? = null

    /**
     * Reads the base class's data through super, so the override below does not recurse, and a
     * null payload becomes an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    val feeds: List<DramaFeed>
        get() = super.getData() as List<DramaFeed>? ?: listOf()

    override fun getData(): Any {
        return feeds
    }
}

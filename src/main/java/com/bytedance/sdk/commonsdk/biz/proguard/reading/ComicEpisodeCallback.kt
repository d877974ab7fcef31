package com.bytedance.sdk.commonsdk.biz.proguard.reading

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.EpisodeSelectCallback
import com.library.net.bean.VideoDetailBack
import com.zalvoza.bbappyjjc.read.ui.ReadComicActivity

/**
 * The comic reader's episode picker: EpisodeClickListener opens the episode picked.
 */
class ComicEpisodeCallback(
    @JvmField val activity: ReadComicActivity,
    @JvmField val detail: VideoDetailBack
) : EpisodeSelectCallback

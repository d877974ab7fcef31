/*
 * Polls the player once a second while the calling scope stays active. It posts buffered and
 * current positions to two event-bus channels and stores the current position in the playing book.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalvoza.bbappyjjc.read.AudioPlayService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.audioProgress(service: AudioPlayService) {
    while (isActive) {
        // When no book is set, the tick posts nothing but still waits a second.
        AudioPlay.book?.let { book ->
            val bufferProgress = service.player.bufferedPosition.toInt()
            LiveEventBus.get<Int>("audioBufferProgress").post(bufferProgress)
            book.durChapterPos = service.player.currentPosition.toInt()
            LiveEventBus.get<Int>("audioProgress").post(book.durChapterPos)
            service.updatePlaybackState(3)
            service.execute {
                book.save()
            }
        }
        delay(1000)
    }
}

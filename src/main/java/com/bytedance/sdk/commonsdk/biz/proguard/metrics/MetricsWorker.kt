/*
 * Holds the store and a queue of actions, with a handler only when a looper is given.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.metrics

import android.os.Handler
import android.os.Looper

class MetricsWorker(cache: PageStorage, looper: Looper?) {

    val store: PageStorage = cache

    val handler = if (looper != null) Handler(looper) else null

    val queue = mutableListOf<() -> Unit>()

}

/*
 * Runs one-time startup work in order: installs a process-wide URL stream handler factory,
 * launches provider installation as a separate coroutine, then opens the app database and prunes
 * it. Next it runs the rule and config cleanup tasks on the IO dispatcher, deletes the sync cache
 * and temp directories, and renumbers book source orders once they drift out of range. initAppDb
 * must run before any appDb access below.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.appinit

import com.bytedance.sdk.commonsdk.biz.proguard.support.BookSyncHelper
import com.bytedance.sdk.commonsdk.biz.proguard.support.ConfigCleanupTask
import com.bytedance.sdk.commonsdk.biz.proguard.support.ConfigStore
import com.bytedance.sdk.commonsdk.biz.proguard.support.FileHelper
import com.bytedance.sdk.commonsdk.biz.proguard.support.HandlerHolder
import com.bytedance.sdk.commonsdk.biz.proguard.support.HttpClientProvider
import com.bytedance.sdk.commonsdk.biz.proguard.support.RuleDataCleanupTask
import com.bytedance.sdk.commonsdk.biz.proguard.support.RuleDataPaths
import com.bytedance.sdk.commonsdk.biz.proguard.support.UrlHandlerFactory
import com.bytedance.sdk.commonsdk.biz.proguard.support.getPrefBoolean
import com.zalvoza.bbappyjjc.App
import com.zalvoza.bbappyjjc.data.appDb
import com.zalvoza.bbappyjjc.data.initAppDb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL
import java.util.concurrent.TimeUnit

class AppStartupCoroutine(private val app: App) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The JVM accepts this factory only once per process, and a second call throws an Error,
        // so invoke must not run twice.
        URL.setURLStreamHandlerFactory(UrlHandlerFactory(HttpClientProvider.client()))
        // Launched rather than awaited, so the database work below does not wait for provider
        // installation.
        scope.launch {
            ProviderInstallCoroutine(app).invoke()
        }
        initAppDb(app)
        appDb.cacheDao.clearDeadline(
            System.currentTimeMillis()
        )
        // The preference defaults to true, so pruning runs when the user never set it.
        if (app.getPrefBoolean(
                "autoClearExpired",
                true
            )
        ) {
            // Example: with now at 1_000_086_400_000, the cutoff is 1_000_000_000_000, one day
            // (86_400_000 ms) earlier.
            val oneDayBefore =
                System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1L)
            appDb.searchBookDao.clearExpired(
                oneDayBefore
            )
        }
        // This bare access and the ones below evaluate an object or property only to run its
        // initialization; the value is discarded.
        RuleDataPaths.rootDir
        // withContext suspends here until the cleanup block finishes on the IO dispatcher.
        withContext(Dispatchers.IO, RuleDataCleanupTask(null))
        ConfigStore
        withContext(Dispatchers.IO, ConfigCleanupTask(null))
        BookSyncHelper
        FileHelper.delete(BookSyncHelper.cacheDir(), true)
        FileHelper.delete(BookSyncHelper.tempDir, true)
        HandlerHolder.handler
        // Once any order passes ±99999, every source is renumbered 0, 1, 2… in allPart order. For
        // example, orders 150000, 3 and -7 become 0, 1 and 2.
        if (appDb.bookSourceDao.maxOrder > 99999 || appDb.bookSourceDao.minOrder < -99999
        ) {
            val sources = appDb.bookSourceDao.allPart
            var i = 0
            for (bs in sources) {
                bs.customOrder = i++
            }
            appDb.bookSourceDao.upOrder(
                sources
            )
        }
    }
}

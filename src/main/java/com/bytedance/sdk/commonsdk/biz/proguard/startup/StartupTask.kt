package com.bytedance.sdk.commonsdk.biz.proguard.startup

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils
/* Left out with codes 0 and 4 to 11 (the reader's bitmap cache, pre-download, read record and permission request; datatransport's and Cronet's internals):
import com.bytedance.sdk.commonsdk.biz.proguard.async.DispatcherProvider
import com.bytedance.sdk.commonsdk.biz.proguard.async.JobLauncher
*/
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.AppContext
import com.bytedance.sdk.commonsdk.biz.proguard.support.AppSettings
/*
import com.bytedance.sdk.commonsdk.biz.proguard.support.BitmapCache
import com.bytedance.sdk.commonsdk.biz.proguard.support.CallbackHolder2
*/
import com.bytedance.sdk.commonsdk.biz.proguard.support.ConfigStore
import com.bytedance.sdk.commonsdk.biz.proguard.support.EditorSettings
import com.bytedance.sdk.commonsdk.biz.proguard.support.PermissionHolder
/*
import com.bytedance.sdk.commonsdk.biz.proguard.support.TaskState
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
*/
import com.zalvoza.bbappyjjc.activity.cash.ChargeResultActivity
import com.zalvoza.bbappyjjc.data.appDb
/*
import com.zalvoza.bbappyjjc.read.PermissionActivity
import org.chromium.base.supplier.ObservableSupplierImpl
import org.chromium.base.task.PostTask
import org.chromium.net.impl.CronetLibraryLoader
*/
import org.simple.eventbus.EventBus

/**
 * One Runnable type whose behaviour is chosen by the type code; codes above 10 all run the Cronet
 * loader branch.
 */
class StartupTask(
    val type: Int
) : Runnable {
    override fun run(){
        // The tasks share nothing; each code is independent and may run on any thread that posts
        // it.
        when(type) {
            /*
            0 -> AlarmManagerSchedulerBroadcastReceiver.a()
            */
            1 -> {
                val t = ChargeResultActivity.DEFAULT_RESULT_TYPE
                EventBus.getDefault().post("success", "vip_success")
            }
            2 -> LoadingUtils.dismiss()
            3 -> LoadingUtils.dismiss()
            /*
            4 -> {
                // once more than 64 MiB of bitmaps are counted, the rest are dropped and recycled
                val iterator = BitmapCache.bitmaps.iterator()
                // Running byte total. The bitmap that first pushes it past the limit is still
                // kept, e.g. 60 MiB, then a 10 MiB bitmap, gives a 70 MiB total kept before later
                // bitmaps are dropped.
                var i = 0
                while(iterator.hasNext()){
                    val bitmap = iterator.next() as Bitmap
                    if(i > 67108864){
                        // Removing through the iterator avoids a concurrent-modification failure
                        // while walking the cache.
                        iterator.remove()
                        // Recycle only after removal, so the cache never holds a recycled bitmap.
                        bitmap.recycle()
                    }else{
                        i += bitmap.byteCount
                    }
                }
            }
            // Empties the whole cache and recycles every bitmap in it.
            5 -> {
                val iterator = BitmapCache.bitmaps.iterator()
                while(iterator.hasNext()){
                    val bitmap = iterator.next() as Bitmap
                    iterator.remove()
                    bitmap.recycle()
                }
            }
            6 -> {
                val editorSettings = EditorSettings
                val appSettings = AppSettings
                // With the default of 10, pre-download runs unless the setting is below 2.
                if(ConfigStore.getInt(AppContext.get(), 10, "preDownloadNum") >= 2){
                    val job = EditorSettings.preDownloadJob
                    // The previous job is cancelled first, so at most one pre-download job is
                    // stored at a time.
                    job?.cancel(null)
                    EditorSettings.preDownloadJob = JobLauncher.launch(editorSettings, DispatcherProvider.io, null, TaskState(null), 2)
                }
            }
            7 -> {
                val editorSettings = EditorSettings
                val appSettings = AppSettings
                if(ConfigStore.getBoolean(AppContext.get(), "enableReadRecord", true)){
                    val u = EditorSettings.currentRecord
                    val readTime = u.readTime
                    // Adds the time since the last stamp to the stored total. For example,
                    // readTime 1000 with a last stamp at 5000 and now 8000 gives 4000.
                    u.readTime = System.currentTimeMillis() + readTime - EditorSettings.lastReadTimestamp
                    // The stamp is reset so the next call counts only time after this one.
                    EditorSettings.lastReadTimestamp = System.currentTimeMillis()
                    u.lastRead = System.currentTimeMillis()
                    appDb.getReadRecordDao().insert(u)
                }
            }
            8 -> {
                val callback = CallbackHolder2.permissionCallback
                if(callback != null){
                    // Kept so the permission screen can reach the callback after it starts.
                    PermissionHolder.pendingCallback = callback
                    val ss = callback.getPermissions()
                    val rationale = callback.rationale
                    // A null permission list goes to onNoPermissions and no request is made.
                    if(ss == null){
                        callback.onNoPermissions()
                    }else{
                        // Without a rationale, the request goes straight to the callback and no
                        // screen is shown.
                        if(rationale == null){
                            callback.requestPermissions(ss)
                        }else{
                            val i = Build.VERSION.SDK_INT
                            // The first matching branch wins, so a list holding a special
                            // permission never takes the multi-permission path.
                            when {
                                ss.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE) -> {
                                    // Below API 30, nothing is started for this permission.
                                    if(i >= 30){
                                        val r = AppContext.get()
                                        val intent = Intent(r, PermissionActivity::class.java)
                                        // This is FLAG_ACTIVITY_NEW_TASK, required because the
                                        // activity is started from an application context rather
                                        // than an activity.
                                        intent.addFlags(268435456);
                                        intent.putExtra("KEY_RATIONALE", callback.rationale as CharSequence?)
                                        intent.putExtra("KEY_INPUT_REQUEST_TYPE", 3)
                                        intent.putExtra("KEY_INPUT_PERMISSIONS_CODE", callback.requestCode)
                                        intent.putExtra("KEY_INPUT_PERMISSIONS", callback.getPermissions())
                                        r.startActivity(intent)
                                    }
                                }
                                ss.contains(Manifest.permission.POST_NOTIFICATIONS) -> {
                                    val r = AppContext.get()
                                    val intent = Intent(r, PermissionActivity::class.java)
                                    intent.addFlags(268435456);
                                    intent.putExtra("KEY_RATIONALE", callback.rationale as CharSequence?)
                                    intent.putExtra("KEY_INPUT_REQUEST_TYPE", 4)
                                    intent.putExtra("KEY_INPUT_PERMISSIONS_CODE", callback.requestCode)
                                    intent.putExtra("KEY_INPUT_PERMISSIONS", callback.getPermissions())
                                    r.startActivity(intent)
                                }
                                ss.contains(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS) -> {
                                    val r = AppContext.get()
                                    val intent = Intent(r, PermissionActivity::class.java)
                                    intent.addFlags(268435456);
                                    intent.putExtra("KEY_RATIONALE", callback.rationale as CharSequence?)
                                    intent.putExtra("KEY_INPUT_REQUEST_TYPE", 5)
                                    intent.putExtra("KEY_INPUT_PERMISSIONS_CODE", callback.requestCode)
                                    intent.putExtra("KEY_INPUT_PERMISSIONS", callback.getPermissions())
                                    r.startActivity(intent)
                                }
                                // Only reached when none of the special permissions are present.
                                ss.size > 1 -> {
                                    val r = AppContext.get()
                                    val intent = Intent(r, PermissionActivity::class.java)
                                    intent.addFlags(268435456);
                                    intent.putExtra("KEY_RATIONALE", rationale as CharSequence?)
                                    intent.putExtra("KEY_INPUT_REQUEST_TYPE", 1)
                                    intent.putExtra("KEY_INPUT_PERMISSIONS_CODE", callback.requestCode)
                                    intent.putExtra("KEY_INPUT_PERMISSIONS", ss)
                                    r.startActivity(intent)
                                }
                            }
                        }
                    }
                }
            }
            */
            /*
            9 -> ObservableSupplierImpl.a()
            10 -> PostTask.a()
            else -> CronetLibraryLoader.a()
            */
        }
    }
}

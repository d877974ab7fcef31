/*
 * Gathers the device and app state shared by every crash report into a CrashBody. The constructor
 * captures the crash type, context, activity trace and decode result, and reads the config from
 * the global reporter. Subclasses call collectInfo first and then add their own header fields.
 * collectInfo writes, in order, the activity trace and running tasks, start time, foreground
 * state, pid, battery, plugin and patch lists, storage figures, a logcat tail, session id,
 * business, filters, a fresh crash UUID and per-type custom data. Many sections sit in their own
 * try blocks, so a failure in one leaves the later ones running.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.crash;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.Q3.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.b4.DecodeResult;
import com.bytedance.sdk.commonsdk.biz.proguard.core.AppContext;
import com.bytedance.sdk.commonsdk.biz.proguard.core.CrashType2;
import com.bytedance.sdk.commonsdk.biz.proguard.core.ReportData;
import com.bytedance.sdk.commonsdk.biz.proguard.m.LogQueueHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.m2.MediaPlayerCompat;
import com.bytedance.sdk.commonsdk.biz.proguard.o6.ProcessTimeoutThread;
import com.bytedance.sdk.commonsdk.biz.proguard.o6.StreamGobbler;
import com.bytedance.sdk.commonsdk.biz.proguard.q6.CrashBody;
import com.bytedance.sdk.openadsdk.api.plugin.av;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseCrashInfo {
   public final CrashType2 crashType;
   public final Context context;
   public final ActivityTrace activityTrace;
   public final DecodeResult decodeResult;
   public final ReportData config;

   public BaseCrashInfo(CrashType2 crashType, Context context, ActivityTrace activityTrace, DecodeResult decodeResult) {
      this.crashType = crashType;
      this.context = context;
      this.activityTrace = activityTrace;
      this.decodeResult = decodeResult;
      // The config is read once here and cast to ReportData, so a config object assigned to the
      // reporter after construction is not seen.
      this.config = (ReportData)AppContext.reporter.config;
   }

   /**
    * Changes and returns the same body it is given. decodeResult must be non-null, because its
    * battery field is read without a check.
    */
   public CrashBody collectInfo(CrashBody body) {
      ActivityTrace activityTrace = this.activityTrace;
      if(activityTrace != null) {
         JSONObject traceInfo = new JSONObject();

         try {
            // An activity that was never recorded appears here with time 0 and no name key, since
            // that is how buildActivityEntry treats a null name.
            traceInfo.put("last_create_activity", ActivityTrace.buildActivityEntry(activityTrace.lastCreateTime, activityTrace.lastCreateActivity));
            traceInfo.put("last_start_activity", ActivityTrace.buildActivityEntry(activityTrace.lastStartTime, activityTrace.lastStartActivity));
            traceInfo.put("last_resume_activity", ActivityTrace.buildActivityEntry(activityTrace.lastResumeTime, activityTrace.lastResumeActivity));
            traceInfo.put("last_pause_activity", ActivityTrace.buildActivityEntry(activityTrace.lastPauseTime, activityTrace.lastPauseActivity));
            traceInfo.put("last_stop_activity", ActivityTrace.buildActivityEntry(activityTrace.lastStopTime, activityTrace.lastStopActivity));
            traceInfo.put("alive_activities", activityTrace.getAliveActivities());
            traceInfo.put("finish_activities", activityTrace.getFinishActivities());
         } catch (JSONException e) {
            ;
         }

         body.put("activity_trace", traceInfo);
         JSONArray runningTaskArray = new JSONArray();

         try {
            ActivityManager activityManager = (ActivityManager)activityTrace.context.getSystemService("activity");
            if(activityManager != null) {
               // Asks for at most five tasks. Through the outer catch, a SecurityException or any
               // other failure still writes running_tasks, holding whatever was added before the
               // failure.
               List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(5);
               if(runningTasks != null) {
                  Iterator<ActivityManager.RunningTaskInfo> iterator = runningTasks.iterator();

                  while(iterator.hasNext()) {
                     ActivityManager.RunningTaskInfo info = iterator.next();
                     // Tasks without a base activity are skipped. A null topActivity throws a
                     // NullPointerException that the inner JSONException catch does not handle, so
                     // it ends the whole loop at the outer catch.
                     if(info != null && info.baseActivity != null) {
                        try {
                           JSONObject taskInfo = new JSONObject();
                           taskInfo.put("id", info.id);
                           taskInfo.put("package_name", info.baseActivity.getPackageName());
                           taskInfo.put("description", info.description);
                           taskInfo.put("number_of_activities", info.numActivities);
                           taskInfo.put("number_of_running_activities", info.numRunning);
                           taskInfo.put("topActivity", info.topActivity.toString());
                           taskInfo.put("baseActivity", info.baseActivity.toString());
                           runningTaskArray.put(taskInfo);
                        } catch (JSONException e) {
                           ;
                        }
                     }
                  }
               }
            }
         } catch (Exception e) {
            ;
         }

         body.put("running_tasks", runningTaskArray);
      }

      long startTime = AppContext.startTime;

      try {
         body.put("start_time", startTime);
         // The readable form uses the pattern yyyy_MM_dd_HH_mm_ss in the default locale and time
         // zone. A start time of 0 is formatted as the epoch, not left out.
         body.put("app_start_time_readable", (new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault())).format(new Date(startTime)));
      } catch (Exception e) {
         e.printStackTrace();
      }

      Context context = this.context;
      // The app counts as foreground when tracked as such or when its package owns the top task
      boolean isBackground = true;
      // The top-task check runs only when there is no trace or the trace says background. Any
      // failure during that check keeps isBackground true.
      if(activityTrace != null && activityTrace.foreground) {
         isBackground = false;
      } else if(context != null) {
         String packageName = context.getPackageName();

         try {
            ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
            if(activityManager != null) {
               List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
               if(runningTasks != null && !runningTasks.isEmpty()) {
                  ComponentName topActivity = runningTasks.get(0).topActivity;
                  if(topActivity != null && packageName.equals(topActivity.getPackageName())) {
                     isBackground = false;
                  }
               }
            }
         } catch (Throwable e) {
            ;
         }
      }

      body.put("is_background", isBackground);
      body.put("pid", android.os.Process.myPid());
      body.put("battery", this.decodeResult.battery);
      ReportData config = this.config;
      // Each header-map key is written as package_name, with its value as version_code. A null map
      // still gives an empty plugin_info array, but an exception in the middle of the loop leaves
      // plugin_info unwritten.
      Map plugins = config.getHeaders();
      JSONArray pluginArray = new JSONArray();
      JSONObject bodyJson = body.json;

      try {
         if(plugins == null) {
            bodyJson.put("plugin_info", pluginArray);
         } else {
            Iterator<String> pluginIterator = ((Set<String>)plugins.keySet()).iterator();

            while(pluginIterator.hasNext()) {
               String packageName = pluginIterator.next();
               JSONObject pluginInfo = new JSONObject();
               pluginInfo.put("package_name", packageName);
               pluginInfo.put("version_code", plugins.get(packageName));
               pluginArray.put(pluginInfo);
            }

            bodyJson.put("plugin_info", pluginArray);
         }
      } catch (Exception e) {
         ;
      }

      Context appContext = AppContext.context;

      try {
         bodyJson.put("miniapp_id", 0);
         // org.json removes a key put with a null value, so miniapp_version is never present;
         // miniapp_id is always 0.
         bodyJson.put("miniapp_version", null);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      List patches = config.getThreadList();
      JSONArray patchArray = new JSONArray();
      // patch_info is written in both branches, as an empty array when the list is null or empty.
      if(patches != null && !patches.isEmpty()) {
         Iterator<String> patchIterator = ((List<String>)patches).iterator();

         while(patchIterator.hasNext()) {
            String patch = patchIterator.next();
            patchArray.put(patch);
         }

         body.put("patch_info", patchArray);
      } else {
         body.put("patch_info", patchArray);
      }

      JSONObject storage = new JSONObject();

      try {
         // Each storage figure defaults to 0 when its lookup throws. The three sdcard figures stay
         // 0 unless external storage reports the state mounted.
         long sdcardTotal = 0L;
         long innerAppUsed = 0L;

         try {
            // inner_app_used is the size that LoadingUtils.getDirectorySize reports for the parent
            // of the File from av.pv(context).
            innerAppUsed = LoadingUtils.getDirectorySize(av.pv(context).getParentFile());
         } catch (Exception e) {
            ;
         }

         storage.put("inner_app_used", innerAppUsed);
         long innerFree = 0L;

         try {
            // StatFs here measures the partition holding Environment.getRootDirectory(), the
            // system root, not the app's data directory.
            File rootDirectory = Environment.getRootDirectory();

            try {
               innerFree = new StatFs(rootDirectory.getPath()).getFreeBytes();
            } catch (Throwable e) {
               ;
            }
         } catch (Exception e) {
            ;
         }

         storage.put("inner_free", innerFree);
         long innerTotal = 0L;

         try {
            File rootDirectory = Environment.getRootDirectory();

            try {
               innerTotal = new StatFs(rootDirectory.getPath()).getTotalBytes();
            } catch (Throwable e) {
               ;
            }
         } catch (Exception e) {
            ;
         }

         storage.put("inner_total", innerTotal);
         long sdcardAppUsed;

         try {
            if("mounted".equals(Environment.getExternalStorageState())) {
               // A null File from av.pv(context, null) gives 0 instead of a size.
               File externalDir = av.pv(context, null);
               if(externalDir != null) {
                  sdcardAppUsed = LoadingUtils.getDirectorySize(externalDir.getParentFile());
               } else {
                  sdcardAppUsed = 0L;
               }
            } else {
               sdcardAppUsed = 0L;
            }
         } catch (Exception e) {
            sdcardAppUsed = 0L;
         }

         storage.put("sdcard_app_used", sdcardAppUsed);
         long sdcardFree;

         try {
            if("mounted".equals(Environment.getExternalStorageState())) {
               sdcardFree = Environment.getExternalStorageDirectory().getFreeSpace();
            } else {
               sdcardFree = 0L;
            }
         } catch (Exception e) {
            sdcardFree = 0L;
         }

         storage.put("sdcard_free", sdcardFree);

         try {
            if("mounted".equals(Environment.getExternalStorageState())) {
               sdcardTotal = Environment.getExternalStorageDirectory().getTotalSpace();
            }
         } catch (Exception e) {
            ;
         }

         storage.put("sdcard_total", sdcardTotal);
      } catch (Exception e) {
         ;
      }

      body.put("storage", storage);
      Context logContext = AppContext.context;
      CopyOnWriteArrayList logLines = new CopyOnWriteArrayList();
      // Only levels[1], "*:D", is used, so logcat returns debug-level and higher messages. -t 512
      // makes it print the most recent 512 lines and exit.
      String[] levels = new String[]{"*:V", "*:D", "*:I", "*:W", "*:E", "*:F"};
      String[] command = new String[]{"logcat", "-t", String.valueOf(512), levels[1]};
      Process process = null;

      try {
         process = Runtime.getRuntime().exec(command);
         // Stdout and stderr are each read on their own thread into one shared list, which is why
         // a CopyOnWriteArrayList is used. Draining both streams keeps logcat from blocking on a
         // full pipe.
         new StreamGobbler(process.getInputStream(), logLines).start();
         new StreamGobbler(process.getErrorStream(), logLines).start();
         ProcessTimeoutThread timer = new ProcessTimeoutThread("LogcatDump$TimerThread");
         timer.process = process;
         timer.timeout = 3000L;
         timer.start();
         if(Build.VERSION.SDK_INT >= 26) {
            MediaPlayerCompat.waitFor(process, TimeUnit.MILLISECONDS);
         } else {
            process.waitFor();
         }
      } catch (Throwable e) {
         e.printStackTrace();
      } finally {
         // Destroying the process in finally stops logcat even when the wait threw or was
         // interrupted. process stays null only when exec itself failed.
         if(process != null) {
            process.destroy();
         }
      }

      JSONArray logcatArray = new JSONArray();
      // The iterator works on a snapshot, so lines the reader threads add after this point are
      // left out. Stdout and stderr lines may be interleaved in the order they arrived.
      Iterator<String> lineIterator = ((CopyOnWriteArrayList<String>)logLines).iterator();

      while(lineIterator.hasNext()) {
         String line = lineIterator.next();
         logcatArray.put(line);
      }

      body.put("logcat", logcatArray);
      String sessionId = config.getEventHash();
      // session_id is written only when getEventHash returns a non-empty string.
      if(!TextUtils.isEmpty(sessionId)) {
         body.put("session_id", sessionId);
      }

      Context businessContext = AppContext.context;
      body.put("business", "default");
      Map filters = (Map)AppContext.handlerHolder.filters;
      if(filters != null) {
         // Filters are copied key by key. A put that fails is printed and skipped, so one bad
         // value does not drop the others. No filters key is written when the map is null.
         JSONObject filterJson = new JSONObject();
         Iterator<String> filterIterator = ((Set<String>)filters.keySet()).iterator();

         while(filterIterator.hasNext()) {
            String key = filterIterator.next();

            try {
               filterJson.put(key, filters.get(key));
            } catch (JSONException e) {
               e.printStackTrace();
            }
         }

         body.put("filters", filterJson);
      }

      // Each call makes a new random UUID, so collecting the same body twice gives two different
      // ids.
      body.put("crash_uuid", UUID.randomUUID().toString());
      // Custom entries are looked up by this crash type, and each one is passed to
      // LogQueueHolder.consume. The custom key is written only when a list exists for the type.
      List customEntries = (List)((Map)AppContext.handlerHolder.customData).get(this.crashType);
      if(customEntries != null) {
         JSONObject custom = new JSONObject();
         Iterator iterator = customEntries.iterator();
         while(iterator.hasNext()) {
            LogQueueHolder.consume(iterator.next());
         }

         body.put("custom", custom);
      }

      return body;
   }
}

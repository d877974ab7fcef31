package com.bytedance.sdk.commonsdk.biz.proguard.dispatch3;

import android.app.ApplicationExitInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

/* Left out: Alipay's, the crash SDK's and Glide's members that the library roles below use.
import com.alipay.sdk.app.PayTask;
import com.apm.insight.CrashType;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
*/
import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
/* Left out: Lottie, cache, crash-SDK and loader internals that the library roles below use; the first commit doesn't hold them.
import com.bytedance.sdk.commonsdk.biz.proguard.animation.Dimensions;
import com.bytedance.sdk.commonsdk.biz.proguard.animation.Sizes;
import com.bytedance.sdk.commonsdk.biz.proguard.binding.DispatchBinding;
import com.bytedance.sdk.commonsdk.biz.proguard.cache.CacheListener;
import com.bytedance.sdk.commonsdk.biz.proguard.cache.CacheWriter;
import com.bytedance.sdk.commonsdk.biz.proguard.cachedata.CacheEntry;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.BitmapLoadCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.crash.ExitInfoAssembler;
import com.bytedance.sdk.commonsdk.biz.proguard.crashcore.CrashGlobals;
import com.bytedance.sdk.commonsdk.biz.proguard.crashdata.CrashReport;
*/
import com.bytedance.sdk.commonsdk.biz.proguard.tracing.CallTracer;
/* Left out: the crash SDK's and AppLog's internals that the library roles below use.
import com.bytedance.sdk.commonsdk.biz.proguard.device.AppInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.device.IoUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.device.LifecycleTraceFiles;
import com.bytedance.sdk.commonsdk.biz.proguard.device.ModelCache;
import com.bytedance.sdk.commonsdk.biz.proguard.exitinfo.ExitInfoUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.exitinfo.ExitParams;
*/
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.AdErrorBridge;
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.NativeAdBridge;
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.InterstitialStateBridge;
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.InterstitialLegacyBridge;
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.NativeUnifiedAdBridge;
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.NativeAdBridge2;
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.NativeExpressAdLoaderBridge;
/* Left out: OAID, Glide, Lottie, AppLog, crash-SDK and mediation internals that the library roles below use; the first commit doesn't hold them.
import com.bytedance.sdk.commonsdk.biz.proguard.hash.Digests;
import com.bytedance.sdk.commonsdk.biz.proguard.identifier.IdProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.identifier.IdResult;
import com.bytedance.sdk.commonsdk.biz.proguard.identifier.MultiIdTask;
import com.bytedance.sdk.commonsdk.biz.proguard.imageheader.ByteReader;
import com.bytedance.sdk.commonsdk.biz.proguard.imageload.ImageLoaderHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.info.BaseInfoProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.lazy.ContextValue;
import com.bytedance.sdk.commonsdk.biz.proguard.loader.BytesConverter;
import com.bytedance.sdk.commonsdk.biz.proguard.loader.DirectLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.loader.FallbackLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.loader.FetcherFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.loader.Loader;
import com.bytedance.sdk.commonsdk.biz.proguard.loader.LoaderFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.loader.LoaderRegistry;
import com.bytedance.sdk.commonsdk.biz.proguard.loader.ResourceIdLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.logcat.LogcatReader;
import com.bytedance.sdk.commonsdk.biz.proguard.mediation.AdNotifier;
import com.bytedance.sdk.commonsdk.biz.proguard.mediation.VideoAdHost;
import com.bytedance.sdk.commonsdk.biz.proguard.netcache.CacheOwner;
import com.bytedance.sdk.commonsdk.biz.proguard.pay.LoadingCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.device.ReflectCache;
import com.bytedance.sdk.commonsdk.biz.proguard.refresh.RefreshListener;
import com.bytedance.sdk.commonsdk.biz.proguard.storage2.MergeOperations;
import com.bytedance.sdk.commonsdk.biz.proguard.storage2.MultiStorage;
import com.bytedance.sdk.commonsdk.biz.proguard.template.ImageHost;
import com.bytedance.sdk.commonsdk.biz.proguard.text.Templates;
import com.bytedance.sdk.commonsdk.biz.proguard.tracker.Logger;
import com.bytedance.sdk.commonsdk.biz.proguard.tracker.LoggerImpl;
import com.bytedance.sdk.commonsdk.biz.proguard.tracker.OaidSource;
import com.bytedance.sdk.commonsdk.biz.proguard.tracker.SessionState;
import com.bytedance.sdk.commonsdk.biz.proguard.util.Streams;
import com.bytedance.sdk.commonsdk.biz.proguard.util.Strings;
import com.bytedance.sdk.openadsdk.api.plugin.av;
*/
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
/* Left out: the edit list's refresh (below).
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvoza.bbappyjjc.activity.collect.EditCollectActivity;
import com.zalvoza.bbappyjjc.databinding.AcEditcollectBinding;
*/
import com.umeng.message.api.UPushRegisterCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class serves many unrelated callback interfaces. Each instance is only usable through the
 * interfaces that match its delegate's type, because calling any other one fails the cast with
 * ClassCastException. Some methods also switch on kind.
 */
public final class NativeEventForwarder implements NativeADEventListener, UnifiedInterstitialADListener, NativeADUnifiedListener, UPushRegisterCallback {
   // Selects which of the shared callbacks this instance serves and how the delegate is cast.
   public final int kind;
   public final Object delegate;

   /* Left out: Lottie's cache names, the OAID providers, the crash SDK's exit-info and entry tables, Glide's fetchers and loaders and AppLog's storage merges over missing internals.
   public static String buildLottieCacheName(String lottieCacheKey, CacheFileType params, boolean withHeight) {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("lottie_cache_");
      stringBuilder.append(lottieCacheKey.replaceAll("\\W+", ""));
      stringBuilder.append(withHeight ? params.tempSuffix() : params.suffix);
      return stringBuilder.toString();
   }

   /**
    * Returns null when the provider is absent (a null cursor) or anything throws. It returns a
    * result with a null oaid when the cursor is closed or has no "value" column. The cursor is
    * closed on every path.
    */
   /* Left out (continued).
   @Override
   public final IdResult getIdInfo(Context context) {
      Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
      ContentResolver resolver = context.getContentResolver();
      Cursor cursor = null;

      try {
         cursor = resolver.query(uri, null, null, new String[]{"oaid"}, null);
         if (cursor != null) {
            IdResult result = new IdResult();
            String oaid;
            if (cursor.isClosed()) {
               oaid = null;
            } else {
               // The result of moveToFirst is ignored. On an empty cursor getString throws, and
               // the catch returns null.
               cursor.moveToFirst();
               int columnIndex = cursor.getColumnIndex("value");
               if (columnIndex >= 0) {
                  oaid = cursor.getString(columnIndex);
               } else {
                  oaid = null;
               }
            }

            result.oaid = oaid;
            return result;
         }
      } catch (Throwable e) {
         e.printStackTrace();
         return null;
      } finally {
         if (cursor != null) {
            cursor.close();
         }
      }

      return null;
   }

   @Override
   public final void reset() {
   }

   /**
    * Same query as getIdInfo, but failures are logged and the cursor is closed quietly.
    */
   /* Left out (continued).
   @Override
   public final IdResult readOaidLogged(Context context) {
      Uri oaidUri = Uri.parse("content://com.meizu.flyme.openidsdk/");
      ContentResolver resolver = context.getContentResolver();
      Cursor cursor = null;
      IdResult result;
      try {
         cursor = resolver.query(oaidUri, null, null, new String[]{"oaid"}, null);
         if (cursor != null) {
            String oaid = null;
            result = new IdResult();
            if (!cursor.isClosed()) {
               cursor.moveToFirst();
               int columnIndex = cursor.getColumnIndex("value");
               if (columnIndex >= 0) {
                  oaid = cursor.getString(columnIndex);
               }
            }
            result.oaid = oaid;
            return result;
         }
      } catch (Throwable ex) {
         Logger logger = LoggerImpl.getInstance();
         Object[] args = new Object[]{};
         ((LoggerImpl) logger).log(1, ex, "getOaid failed", args);
         return null;
      } finally {
         IoUtils.closeQuietly(cursor);
      }
      return null;
   }

   @Override
   public final CrashReport getEntry(int key, CrashReport param) {
      return param;
   }

   /**
    * Requires a ContentResolver delegate.
    */
   /* Left out (continued).
   @Override
   public final DataFetcher createFetcher(Uri uri) {
      return new AssetFileDescriptorLocalUriFetcher((ContentResolver)this.delegate, uri);
   }

   @Override
   public final Object wrapBuffer(byte[] buffer) {
      return ByteBuffer.wrap(buffer);
   }

   @Override
   public final String merge(Object value, Object key, MultiStorage storage) {
      return storage.mergeValues((String)value, (String)key);
   }

   @Override
   public final Class getDataClass() {
      return ByteBuffer.class;
   }

   /**
    * Fills one part of the exit report from the ApplicationExitInfo delegate, chosen by id. 0 adds
    * the core exit fields, 1 the timestamp and user-exit flag, 2 the launch time, 3 the uuid and
    * custom block, 4 the filters and then finishes the report, and 5 adds the activity trace,
    * background flag, stack md5 and logcat. Any other id returns the report unchanged.
    */
   /* Left out (continued).
   @Override
   public final CrashReport setEntry(int id, CrashReport report) {
      if (id != 0) {
         if (id != 1) {
            BufferedReader reader = null;
            if (id != 2) {
               if (id != 3) {
                  if (id == 4) {
                     report.addFilter("exit_reason", ExitInfoUtils.reasonName(((ApplicationExitInfo)this.delegate).getReason()));
                     report.addFilter("exit_status", String.valueOf(((ApplicationExitInfo)this.delegate).getStatus()));
                     report.addFilter("exit_importance", String.valueOf(((ApplicationExitInfo)this.delegate).getImportance()));
                     report.addFilter("exit_pss", ExitInfoUtils.formatSize(((ApplicationExitInfo)this.delegate).getPss()));
                     report.addFilter("exit_rss", ExitInfoUtils.formatSize(((ApplicationExitInfo)this.delegate).getRss()));
                     report.finish();
                  } else if (id == 5) {
                     int pid = ((ApplicationExitInfo)this.delegate).getPid();
                     long timestamp = ((ApplicationExitInfo)this.delegate).getTimestamp();
                     String processName = ((ApplicationExitInfo)this.delegate).getProcessName();
                     JSONArray jsonArray = new JSONArray();
                     JSONObject traceJson = new JSONObject();
                     boolean hasCreate = false;
                     boolean hasResume = false;
                     int aliveCount = 0;

                     try {
                        BufferedReader lineReader = new BufferedReader(new FileReader(LifecycleTraceFiles.getFile(timestamp, processName)));

                        try {
                           // Only lines from this pid are kept, with the prefix cut off. For pid
                           // 1234 the prefix is "1234 activityLifeCycle ", so a line "1234
                           // activityLifeCycle X" becomes "X".
                           String text = pid + " activityLifeCycle ";
                           int offset = text.length();

                           String trace;
                           while((trace = lineReader.readLine()) != null) {
                              if (trace.startsWith(text)) {
                                 trace = trace.substring(offset);
                                 jsonArray.put(trace);
                                 // aliveCount is onResume lines minus onPause lines. A positive
                                 // value means some activity was resumed and not paused when the
                                 // process exited.
                                 if (trace.contains("onResume")) {
                                    ++aliveCount;
                                 } else if (trace.contains("onPause")) {
                                    --aliveCount;
                                 }
                              }
                           }

                           // An existing custom_long object is reused so that keys already in it
                           // are kept.
                           JSONObject custom = report.json.optJSONObject("custom_long");
                           if (custom == null) {
                              custom = new JSONObject();
                              report.put("custom_long", custom);
                           }

                           try {
                              custom.put("activity_track", jsonArray);
                           } catch (JSONException e) {
                           }

                           // Scans from the newest line backwards, so the most recent onCreate and
                           // onResume win, and stops once both are found. arr[3] is the fourth
                           // space-separated token of the stripped line. A shorter line throws,
                           // the inner catch takes it, and activity_trace is then left out of the
                           // report.
                           for(int i = jsonArray.length() - 1; i >= 0; --i) {
                              text = jsonArray.optString(i);
                              String[] arr;
                              JSONObject object;
                              if (text.contains("onCreate") && !hasCreate) {
                                 arr = text.split(" ");
                                 object = new JSONObject();
                                 object.put("name", arr[3]);
                                 traceJson.put("last_create_activity", object);
                                 hasCreate = true;
                              } else if (text.contains("onResume") && !hasResume) {
                                 arr = text.split(" ");
                                 object = new JSONObject();
                                 object.put("name", arr[3]);
                                 traceJson.put("last_resume_activity", object);
                                 hasResume = true;
                              }

                              if (hasCreate && hasResume) {
                                 break;
                              }
                           }

                           report.put("activity_trace", traceJson);
                        } catch (Throwable e) {
                        }

                        // The inner catch swallows everything, so once the file is open this close
                        // always runs.
                        Streams.closeQuietly(lineReader);
                     } catch (Throwable e) {
                        Streams.closeQuietly(reader);
                     }

                     // 200 is the platform's IMPORTANCE_VISIBLE, so a foreground or visible
                     // process counts as foreground even when the trace shows nothing resumed.
                     boolean isForeground = aliveCount > 0 || ((ApplicationExitInfo)this.delegate).getImportance() <= 200;
                     report.put("is_background", !isForeground);

                     try {
                        report.put("crash_md5", Digests.md5(ExitInfoUtils.buildStack((ApplicationExitInfo)this.delegate)));
                     } catch (Throwable e) {
                     }

                     // Logcat is attached only when the exit was not a user exit.
                     if (!ExitInfoUtils.isUserExit(((ApplicationExitInfo)this.delegate).getReason())) {
                        Object logcat = LogcatReader.read(500L, CrashGlobals.getContext());
                        report.put("logcat", logcat);
                     }
                  }
               } else {
                  report.put("crash_uuid", CrashGlobals.createUuid(((ApplicationExitInfo)this.delegate).getTimestamp(), CrashType.EXIT, false, false));

                  try {
                     JSONObject customAddition = new JSONObject();
                     customAddition.put("exit_pss", ExitInfoUtils.formatSize(((ApplicationExitInfo)this.delegate).getPss()));
                     customAddition.put("exit_rss", ExitInfoUtils.formatSize(((ApplicationExitInfo)this.delegate).getRss()));
                     customAddition.put("exit_status", String.valueOf(((ApplicationExitInfo)this.delegate).getStatus()));
                     customAddition.put("exit_importance", ((ApplicationExitInfo)this.delegate).getImportance());
                     customAddition.put("exit_reason", ((ApplicationExitInfo)this.delegate).getReason());
                     customAddition.put("description", ((ApplicationExitInfo)this.delegate).getDescription());
                     report.put("custom", customAddition);
                  } catch (Throwable e) {
                  }
               }
            } else {
               int pid = ((ApplicationExitInfo)this.delegate).getPid();
               long timestamp = ((ApplicationExitInfo)this.delegate).getTimestamp();
               String processName = ((ApplicationExitInfo)this.delegate).getProcessName();

               long appStartTime;
               try {
                  BufferedReader lineReader = new BufferedReader(new FileReader(LifecycleTraceFiles.getFile(timestamp, processName)));

                  try {
                     // The first matching line wins, and the launch time is the token after its
                     // last space. For pid 1234, "1234 afterNpthInitAsync 5000" gives 5000. A line
                     // that fails to parse makes the catch set -1.
                     String prefix = pid + " afterNpthInitAsync";

                     appStartTime = -1L;
                     String line;
                     while((line = lineReader.readLine()) != null) {
                        if (line.startsWith(prefix)) {
                           int lastIndexOfLaunchTime = line.lastIndexOf(" ");
                           String launchTimeString = line.substring(lastIndexOfLaunchTime + 1);
                           appStartTime = Long.parseLong(launchTimeString);
                           break;
                        }
                     }
                  } catch (Throwable e) {
                     appStartTime = -1L;
                  }
                  Streams.closeQuietly(lineReader);
               } catch (Throwable e) {
                  appStartTime = -1L;
                  Streams.closeQuietly(reader);
               }

               // When no marker is found or the file can't be read, the exit timestamp stands in
               // for both launch_time and app_start_time, and npth_init is filtered as "false".
               if (appStartTime < 0L) {
                  report.addFilter("npth_init", "false");
                  report.put("launch_time", ((ApplicationExitInfo)this.delegate).getTimestamp());
                  appStartTime = ((ApplicationExitInfo)this.delegate).getTimestamp();
               } else {
                  report.put("launch_time", appStartTime);
               }

               report.put("app_start_time", appStartTime);

               try {
                  // Only whether a trace stream exists is recorded; its content is not read here.
                  if (((ApplicationExitInfo)this.delegate).getTraceInputStream() != null) {
                     report.addFilter("exit_info_trace", "true");
                  }
               } catch (Throwable e) {
               }
            }
         } else {
            report.put("timestamp", ((ApplicationExitInfo)this.delegate).getTimestamp());
            report.put("user_exit", String.valueOf(ExitInfoUtils.isUserExit(((ApplicationExitInfo)this.delegate).getReason())));
         }
      } else {
         // If the reflective lookup fails, subReason stays "". The message then ends with an empty
         // SUB_REASON, and exit_sub_reason is not added.
         int reason = ((ApplicationExitInfo)this.delegate).getReason();
         String subReason = "";

         try {
            // getSubReason is hidden API, so it is looked up reflectively.
            Method method = ((ApplicationExitInfo)this.delegate).getClass().getDeclaredMethod("getSubReason");
            Integer subReasonCode = (Integer)method.invoke(this.delegate);
            subReason = ExitInfoUtils.subReasonName(subReasonCode);
            report.put("exit_sub_reason", subReason);
            report.addFilter("exit_sub_reason", subReason);
         } catch (Throwable e) {
         }

         report.put("message", "REASON = " + ExitInfoUtils.reasonName(reason) + "，SUB_REASON = " + subReason);
         report.put("stack", ExitInfoUtils.buildStack((ApplicationExitInfo)this.delegate));
         report.put("event_type", "exit");
         report.put("log_type", "process_exit");
         report.put("pid", ((ApplicationExitInfo)this.delegate).getPid());
         report.put("process_name", ((ApplicationExitInfo)this.delegate).getProcessName());
         report.put("crash_time", ((ApplicationExitInfo)this.delegate).getTimestamp());
         report.put("exit_reason", ExitInfoUtils.reasonName(reason));
      }

      return report;
   }

   /**
    * Does nothing beyond failing when the delegate is null.
    */
   /* Left out (continued).
   @Override
   public final void disconnect() {
      ((CacheWriter)this.delegate).getClass();
   }

   @Override
   public final Loader createWidget(LoaderRegistry registry) {
      // Only kind 9 expects a Resources delegate. Every other kind loads through this instance
      // directly.
      switch (this.kind) {
         case 9:
            return new ResourceIdLoader((Resources)this.delegate, FallbackLoader.INSTANCE);
         default:
            return new DirectLoader(this);
      }
   }
   */

   /* Left out: the edit list's pull-to-refresh: the first commit gives it E4.d (kind 29), which the screen creates.
   @Override
   public final void onRefresh(SmartRefreshLayout refreshLayout) {
      // The page index is reset before loadPage so that the reload starts from the reset position.
      AcEditcollectBinding binding = (AcEditcollectBinding) EditCollectActivity.bindingOfActivityThird((EditCollectActivity)this.delegate);
      binding.refreshLayout.t(true);
      ((EditCollectActivity)this.delegate).resetPageIndex();
      ((EditCollectActivity)this.delegate).loadPage();
   }
   */

   /* Left out: Glide's image header reader, a lazy context value and AppLog's base info over missing internals.
   @Override
   public final int readUnsignedShort() throws DefaultImageHeaderParser$Reader$EndOfFileException {
      // Big-endian, so the first byte is the high one: bytes 0x12 then 0x34 give 0x1234. Running
      // out on either byte throws EndOfFileException.
      return this.readByte() << 8 | this.readByte();
   }

   @Override
   public final boolean isSupported2(Context context) {
      return context == null ? false : (Boolean)((ContextValue)this.delegate).get(context);
   }

   /**
    * Returns 0 to 255, and end of stream throws EndOfFileException. Every throwable, including
    * that one, is rethrown unchanged without being declared.
    */
   /* Left out (continued).
   @Override
   public final short readByte() throws DefaultImageHeaderParser$Reader$EndOfFileException {
      try {
         int value = ((InputStream)this.delegate).read();
         if (value != -1) {
            return (short)value;
         } else {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Failures are swallowed, so the object may lack appId or isMainProcess, or both.
    */
   /* Left out (continued).
   @Override
   public final JSONObject getBaseInfo() {
      JSONObject jsonObject = new JSONObject();

      try {
         jsonObject.put("appId", ((AppInfo)this.delegate).settings.appId);
         jsonObject.put("isMainProcess", ((AppInfo)this.delegate).process.isMainProcess());
      } catch (Throwable e) {
      }

      return jsonObject;
   }
   */

   /**
    * Kinds 18, 19 and 20 send the same code to their bridge, and an unset bridge drops the event.
    * Any other kind expects an AdNotifier delegate.
    */
   @Override
   public final void onADClicked() {
      switch (this.kind) {
         case 18:
            CallTracer.trace();
            Caller caller = ((NativeUnifiedAdBridge)this.delegate).bridge;
            if (caller != null) {
               caller.call(60004, null, Void.class);
            }
            break;
         case 19:
            CallTracer.trace();
            caller = ((NativeAdBridge)this.delegate).callbackBridge;
            if (caller != null) {
               caller.call(60004, null, Void.class);
            }
            break;
         case 20:
            CallTracer.trace();
            InterstitialStateBridge interstitial = ((InterstitialLegacyBridge)this.delegate).stateBridge;
            if (interstitial != null) {
               Caller interstitialCaller = interstitial.callback;
               if (interstitialCaller != null) {
                  interstitialCaller.call(60004, null, Void.class);
               }
            }
            break;
         default:
            /* Left out: a mediation ad notifier (AdNotifier), which the first commit doesn't hold.
            ((AdNotifier)this.delegate).notifyOnClickAd();
            */
      }
   }

   /**
    * Assumes a GdtInterstitialLoader delegate whatever the kind. The event is dropped until
    * onADReceive has created the wrapper.
    */
   @Override
   public final void onADClosed() {
      CallTracer.trace();
      InterstitialStateBridge interstitial = ((InterstitialLegacyBridge)this.delegate).stateBridge;
      if (interstitial != null) {
         Caller caller = interstitial.callback;
         if (caller != null) {
            caller.call(60006, null, Void.class);
         }
      }
   }

   @Override
   public final void onADError(AdError error) {
   }

   /**
    * Kinds 18 and 19 forward to their bridge. Any other kind expects an AdNotifier delegate and
    * never a loader.
    */
   @Override
   public final void onADExposed() {
      Caller caller;
      switch (this.kind) {
         case 18:
            CallTracer.trace();
            caller = ((NativeUnifiedAdBridge)this.delegate).bridge;
            if (caller != null) {
               caller.call(60009, null, Void.class);
            }
            break;
         case 19:
            CallTracer.trace();
            caller = ((NativeAdBridge)this.delegate).callbackBridge;
            if (caller != null) {
               caller.call(60009, null, Void.class);
            }
            break;
         default:
            /* Left out: a mediation ad notifier (AdNotifier), which the first commit doesn't hold.
            ((AdNotifier)this.delegate).notifyOnShowAd();
            */
      }
   }

   @Override
   public final void onADExposure() {
      CallTracer.trace();
      InterstitialStateBridge interstitial = ((InterstitialLegacyBridge)this.delegate).stateBridge;
      if (interstitial != null) {
         Caller caller = interstitial.callback;
         if (caller != null) {
            caller.call(60009, null, Void.class);
         }
      }
   }

   @Override
   public final void onADLeftApplication() {
      CallTracer.trace();
      InterstitialStateBridge interstitial = ((InterstitialLegacyBridge)this.delegate).stateBridge;
      if (interstitial != null) {
         Caller caller = interstitial.callback;
         if (caller != null) {
            caller.call(60012, null, Void.class);
         }
      }
   }

   /**
    * Nothing is delivered when the list is null or no callback is set. An empty list is delivered
    * as an empty result. Every element must be a NativeUnifiedADData, and each one is wrapped,
    * marked as not destroyed, and all are sent together in a single call.
    */
   @Override
   public final void onADLoaded(List list) {
      if (list != null) {
         list.toString();
         list.size();
      }

      CallTracer.trace();
      NativeExpressAdLoaderBridge loader = (NativeExpressAdLoaderBridge)this.delegate;
      if (loader.callback != null && list != null) {
         MediationValueSetBuilder builder = MediationValueSetBuilder.create();
         ArrayList<NativeAdBridge2> items = new ArrayList<>(list.size());
         Iterator<?> iterator = list.iterator();

         while(iterator.hasNext()) {
            NativeUnifiedADData data = (NativeUnifiedADData)iterator.next();
            NativeAdBridge2 item = new NativeAdBridge2();
            item.destroyed = false;
            item.mediaConfig = new MultiCallbackHandler(item, 15);
            item.nativeAd = data;
            items.add(item);
         }

         builder.add(50015, items);
         loader.callback.call(60000, builder.build(), null);
      }
   }

   @Override
   public final void onADOpened() {
      CallTracer.trace();
      InterstitialStateBridge interstitial = ((InterstitialLegacyBridge)this.delegate).stateBridge;
      if (interstitial != null) {
         Caller caller = interstitial.callback;
         if (caller != null) {
            caller.call(60011, null, Void.class);
         }
      }

   }

   /**
    * The interstitial wrapper is created only on the first receive. Later receives reuse it even
    * if loader.interstitialAd has changed since.
    */
   @Override
   public final void onADReceive() {
      CallTracer.trace();
      InterstitialLegacyBridge loader = (InterstitialLegacyBridge)this.delegate;
      if (loader.callback != null) {
         MediationValueSetBuilder builder = MediationValueSetBuilder.create();
         if (loader.stateBridge == null) {
            UnifiedInterstitialAD interAd = loader.interstitialAd;
            InterstitialStateBridge interstitial = new InterstitialStateBridge();
            interstitial.interstitialAd = interAd;
            loader.stateBridge = interstitial;
         }

         builder.add(50005, loader.stateBridge);
         loader.callback.call(60008, builder.build(), null);
      }

   }

   @Override
   public final void onADStatusChanged() {
   }

   @Override
   public final void onFailure(String errorCode, String errorMessage) {
   }

   /**
    * Kind 20 wraps the error for the interstitial callback and does nothing when no callback is
    * set. Every other kind passes the failure to the native loader.
    */
   @Override
   public final void onNoAD(AdError error) {
      switch (this.kind) {
         case 20:
            Objects.toString(error);
            CallTracer.trace();
            InterstitialLegacyBridge loader = (InterstitialLegacyBridge)this.delegate;
            if (loader.callback != null) {
               MediationValueSetBuilder builder = MediationValueSetBuilder.create();
               AdErrorBridge adError = new AdErrorBridge(error);
               builder.add(50006, adError);
               loader.callback.call(60001, builder.build(), null);
            }
            break;
         default:
            Objects.toString(error);
            CallTracer.trace();
            NativeExpressAdLoaderBridge.sendError((NativeExpressAdLoaderBridge)this.delegate, error);
      }
   }

   @Override
   public final void onRenderFail() {
   }

   @Override
   public final void onRenderSuccess() {
   }

   @Override
   public final void onSuccess(String deviceToken) {
   }

   @Override
   public final void onVideoCached() {
   }

   /* Left out: a mediation video host's log (VideoAdHost), which the first commit doesn't hold.
   @Override
   public final void onVideoClicked() {
      MediationApiLog.i(((VideoAdHost)this.delegate).tag, "onVideoClicked");
   }

   @Override
   public final void onVideoCompleted() {
   }

   @Override
   public final void onVideoError(AdError error) {
   }

   @Override
   public final void onVideoInit() {
      MediationApiLog.i(((VideoAdHost)this.delegate).tag, "onVideoInit: ");
   }

   @Override
   public final void onVideoLoaded(int duration) {
      MediationApiLog.i(((VideoAdHost)this.delegate).tag, "onVideoLoaded: ");
   }

   @Override
   public final void onVideoLoading() {
      MediationApiLog.i(((VideoAdHost)this.delegate).tag, "onVideoLoading: ");
   }

   @Override
   public final void onVideoPause() {
   }

   @Override
   public final void onVideoReady() {
      MediationApiLog.i(((VideoAdHost)this.delegate).tag, "onVideoReady");
   }

   @Override
   public final void onVideoResume() {
   }

   @Override
   public final void onVideoStart() {
      MediationApiLog.i(((VideoAdHost)this.delegate).tag, "onVideoStart");
   }

   @Override
   public final void onVideoStop() {
      MediationApiLog.i(((VideoAdHost)this.delegate).tag, "onVideoStop");
   }
   */

   /* Left out: Lottie's bitmap cache, Glide's stream reader, AppLog's and OAID helpers and Alipay's loading over missing internals.
   @Override
   public final void release() {
      ((CacheWriter)this.delegate).getClass();
   }

   /**
    * The key is chosen in this order: a "${" template path when dirName is "image:", then dirName
    * alone, then fileName alone, then both joined. With neither name set, or an empty resolved
    * key, it returns null.
    */
   /* Left out (continued).
   @Override
   public final Bitmap renderBitmap(Dimensions image) {
      String path = image.path;
      String dirName = image.dirName;
      String fileName = image.fileName;
      String key;
      if (!TextUtils.isEmpty(path) && path.startsWith("${") && "image:".equals(dirName)) {
         key = Templates.resolve(path, ImageHost.pathValues((ImageHost)this.delegate));
      } else if (!TextUtils.isEmpty(dirName) && TextUtils.isEmpty(fileName)) {
         key = Templates.resolve(dirName, ImageHost.dirValues((ImageHost)this.delegate));
      } else if (!TextUtils.isEmpty(fileName) && TextUtils.isEmpty(dirName)) {
         key = Templates.resolve(fileName, ImageHost.fileValues((ImageHost)this.delegate));
      } else if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(dirName)) {
         key = Templates.resolve(dirName, ImageHost.joinedDirValues((ImageHost)this.delegate)) + Templates.resolve(fileName, ImageHost.joinedFileValues((ImageHost)this.delegate));
      } else {
         key = null;
      }

      if (TextUtils.isEmpty(key)) {
         return null;
      } else {
         Bitmap bitmap = (Bitmap)((ImageHost)this.delegate).bitmapCache.get(key);
         if (bitmap != null) {
            return bitmap;
         } else {
            // On a cache miss the load is started and the cache is read again, so a load that has
            // already stored the bitmap is returned. Otherwise this returns null.
            ImageLoaderHolder.getInstance().loader.loadBitmap(ImageHost.getContext((ImageHost)this.delegate), key, new BitmapLoadCallback(this, image, key));
            return (Bitmap)((ImageHost)this.delegate).bitmapCache.get(key);
         }
      }
   }

   /**
    * A regular file with the directory's name is deleted so that the directory can be created. The
    * check runs on every call.
    */
   /* Left out (continued).
   public final File getLottieCacheDir() {
      CacheOwner owner = (CacheOwner)this.delegate;
      owner.getClass();
      File cacheDir = new File(av.av(owner.context), "lottie_network_cache");
      if (cacheDir.isFile()) {
         cacheDir.delete();
      }

      if (!cacheDir.exists()) {
         cacheDir.mkdirs();
      }

      return cacheDir;
   }

   /**
    * The file is written under the temp-suffix name. The input stream is closed even when opening
    * the output fails, and the output is flushed and closed before returning.
    */
   /* Left out (continued).
   public final File writeLottieCache(String cacheKey, InputStream inputStream, CacheFileType params) throws IOException {
      String fileName = buildLottieCacheName(cacheKey, params, true);
      File cacheDir = this.getLottieCacheDir();
      File cacheFile = new File(cacheDir, fileName);

      try {
         FileOutputStream fileOutputStream = new FileOutputStream(cacheFile);

         try {
            byte[] buffer = new byte[1024];

            int read;
            while((read = inputStream.read(buffer)) != -1) {
               fileOutputStream.write(buffer, 0, read);
            }

            fileOutputStream.flush();
         } finally {
            fileOutputStream.close();
         }
      } finally {
         inputStream.close();
      }

      return cacheFile;
   }

   /**
    * Keeps reading until length bytes are filled or the stream ends. A short stream returns the
    * partial count, and EndOfFileException is thrown only when nothing at all was read. For
    * example, with length 10 and 4 bytes left it returns 4, and the next call throws. A length of
    * 0 returns 0.
    */
   /* Left out (continued).
   @Override
   public final int read(byte[] buffer, int length) {
      try {
         int total = 0;
         int count = 0;
         for(; total < length; total += count) {
            count = ((InputStream)this.delegate).read(buffer, total, length - total);
            if (count == -1) {
               break;
            }
         }

         if (total == 0 && count == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
         } else {
            return total;
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * A negative count skips nothing. When InputStream.skip makes no progress, one byte is read to
    * tell a stalled stream from the end. The return value is the number actually skipped, so
    * asking for 100 with 30 bytes left returns 30.
    */
   /* Left out (continued).
   @Override
   public final long skip(long total) {
      try {
         if (total < 0L) {
            return 0L;
         }

         long remaining;
         long skipped;
         for(remaining = total; remaining > 0L; remaining -= skipped) {
            skipped = ((InputStream)this.delegate).skip(remaining);
            if (skipped <= 0L) {
               if (((InputStream)this.delegate).read() == -1) {
                  break;
               }

               skipped = 1L;
            }
         }

         return total - remaining;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * A null context gives false without consulting the delegate.
    */
   /* Left out (continued).
   @Override
   public final boolean isSupported(Context context) {
      return context == null ? false : (Boolean)((ContextValue)this.delegate).get(context);
   }

   /**
    * Stored under "openudid", the same key getEmpty reads.
    */
   /* Left out (continued).
   @Override
   public final void save(Object value) {
      String openUdid = (String)value;
      ((MultiStorage)this.delegate).putValue("openudid", openUdid);
   }

   @Override
   public final void dismissLoading2() {
      ((PayTask)this.delegate).dismissLoading();
   }

   @Override
   public final boolean isValid2(Object value) {
      return Strings.isValid((String)value);
   }
   */

   public NativeEventForwarder(Object delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   /* Left out: the crash SDK's exit info, AppLog's storage, the cache writer, the binding and the session, id and model tasks over missing internals.
   /**
    * The map is copied before it is wrapped, so later changes to params.values are not seen.
    */
   /* Left out (continued).
   public NativeEventForwarder(ExitParams params) {
      this.kind = 5;
      this.delegate = Collections.unmodifiableMap(new HashMap(params.values));
   }

   @Override
   public final boolean isEqual(Object first, Object second) {
      return Strings.areEqual((String)first, (String)second);
   }

   @Override
   public final Object getEmpty() {
      return ((MultiStorage)this.delegate).getValue("openudid");
   }

   @Override
   public final void attach(CacheEntry entry) {
      ((CacheWriter)this.delegate).getClass();
   }

   /**
    * The binding receives this instance while it is still under construction.
    */
   /* Left out (continued).
   public NativeEventForwarder() {
      this.kind = 8;
      this.delegate = new DispatchBinding(this);
   }

   /**
    * Kind 13 gets a fresh SessionState, 15 an empty list, 17 a ModelCache, and every other kind a
    * MultiIdTask.
    */
   /* Left out (continued).
   public NativeEventForwarder(int kind) {
      this.kind = kind;
      if (kind != 13) {
         if (kind != 15) {
            if (kind != 17) {
               this.delegate = new MultiIdTask(3, 0);
            } else {
               this.delegate = new ModelCache(3, 0);
            }
         } else {
            this.delegate = new ArrayList<>();
         }
      } else {
         SessionState session = new SessionState();
         session.status = 1;
         session.count = 0;
         session.startTime = System.currentTimeMillis();
         this.delegate = session;
         long currentTimeMillis = System.currentTimeMillis();
         ((SessionState)this.delegate).startTime = currentTimeMillis;
      }
   }
   */

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased, so the original throwable propagates as it is. The method never
      // returns normally, and the return type only lets callers write "throw sneakyThrow(e)".
      throw (T) thrown;
   }
}

/*
 * Builds a full crash report: it runs the shared BaseCrashInfo collection, then adds a header made
 * from the common params, the device id and the config name. The int kind picks both the crash
 * type and the extra fields. Kind 1 is ANR and adds process_name plus
 * ComparableUtils.fillExtraInfo. Kind 2 is JAVA and takes the default branch, which adds version
 * fields and fillExtraInfo. Kind 0 is CUSTOM_JAVA with only the header added. Any other value also
 * becomes CUSTOM_JAVA but takes the default branch.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.crash;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.Q3.ComparableUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.b4.DecodeResult;
import com.bytedance.sdk.commonsdk.biz.proguard.core.AppContext;
import com.bytedance.sdk.commonsdk.biz.proguard.core.CrashType2;
import com.bytedance.sdk.commonsdk.biz.proguard.core.ReportData;
import com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo.DeviceInfoCollector;
import com.bytedance.sdk.commonsdk.biz.proguard.q6.CrashBody;
import com.bytedance.sdk.commonsdk.biz.proguard.q6.CrashHeader;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrashTypeCollector extends BaseCrashInfo {
   public final int kind;

   public CrashTypeCollector(Context context, ActivityTrace activityTrace, DecodeResult decodeResult, int kind) {
      // For example, kind 1 gives ANR, kind 2 gives JAVA, and 0, 3 or -1 each give CUSTOM_JAVA.
      super(kind != 1?(kind != 2?CrashType2.CUSTOM_JAVA:CrashType2.JAVA):CrashType2.ANR, context, activityTrace, decodeResult);
      this.kind = kind;
   }

   @Override
   public final CrashBody collectInfo(CrashBody body) {
      CrashType2 crashType;
      ReportData config;
      Context context;
      CrashHeader header;
      String deviceId;
      JSONObject headerJson;
      // Every branch runs super.collectInfo before building the header, so the header is added
      // after all the shared fields.
      switch(this.kind) {
      case 0:
         crashType = this.crashType;
         config = this.config;
         context = this.context;
         super.collectInfo(body);
         header = CrashHeader.create(context);
         header.setCommonParams(AppContext.reporter.getCommonParams());
         deviceId = AppContext.getHandler().getDeviceId();
         headerJson = header.json;

         try {
            headerJson.put("device_id", deviceId);
         } catch (JSONException e) {
            e.printStackTrace();
         }

         header.setName(config.getName());
         body.put("header", header.json);
         return body;
      case 1:
         crashType = this.crashType;
         config = this.config;
         context = this.context;
         super.collectInfo(body);
         header = CrashHeader.create(context);
         header.setCommonParams(AppContext.reporter.getCommonParams());
         deviceId = AppContext.getHandler().getDeviceId();
         headerJson = header.json;

         try {
            headerJson.put("device_id", deviceId);
         } catch (JSONException e) {
            e.printStackTrace();
         }

         header.setName(config.getName());
         body.put("header", header.json);
         // process_name takes whatever DeviceInfoCollector.getChannel returns for this context.
         body.put("process_name", DeviceInfoCollector.getChannel(context));
         ComparableUtils.fillExtraInfo(body, header, crashType);
         return body;
      default:
         crashType = this.crashType;
         config = this.config;
         context = this.context;
         super.collectInfo(body);
         body.put("app_count", 1);
         body.put("magic_tag", "ss_app_log");
         Map params = AppContext.reporter.getCommonParams();
         // Common-param names are renamed in the body: app_version becomes crash_version, and
         // version_name becomes app_version. Missing keys are simply not written.
         if(params.containsKey("app_version")) {
            body.put("crash_version", params.get("app_version"));
         }

         if(params.containsKey("version_name")) {
            body.put("app_version", params.get("version_name"));
         }

         if(params.containsKey("version_code")) {
            // Numeric strings are stored as ints; for example, "1024" becomes 1024. A value such
            // as "1.2" fails parsing and is stored as given. A null value also falls to the catch,
            // through toString.
            try {
               body.put("crash_version_code", Integer.parseInt(params.get("version_code").toString()));
            } catch (Exception e) {
               body.put("crash_version_code", params.get("version_code"));
            }
         }

         if(params.containsKey("update_version_code")) {
            try {
               body.put("crash_update_version_code", Integer.parseInt(params.get("update_version_code").toString()));
            } catch (Exception e) {
               body.put("crash_update_version_code", params.get("update_version_code"));
            }
         }

         header = CrashHeader.create(context);
         header.setCommonParams(AppContext.reporter.getCommonParams());
         deviceId = AppContext.getHandler().getDeviceId();
         headerJson = header.json;

         try {
            headerJson.put("device_id", deviceId);
         } catch (JSONException e) {
            e.printStackTrace();
         }

         header.setName(config.getName());
         body.put("header", header.json);
         // fillExtraInfo receives the header after it has been filled and put into the body.
         ComparableUtils.fillExtraInfo(body, header, crashType);
         return body;
      }
   }
}

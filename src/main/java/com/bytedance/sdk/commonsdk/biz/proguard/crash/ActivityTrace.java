/*
 * Holds the latest activity lifecycle snapshot that crash reports read. It keeps the last activity
 * name and time for create, start, resume, pause and stop, plus parallel name and time lists for
 * alive and finished activities. The constructor hands itself to an ActivityTracker, and nothing
 * in this class writes those fields. The two list getters turn each pair of parallel lists into a
 * JSON array of name/time entries through buildActivityEntry.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.crash;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.lifecycle.ActivityTracker;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityTrace {
   public String lastCreateActivity;
   public long lastCreateTime;
   public String lastStartActivity;
   public long lastStartTime;
   public String lastResumeActivity;
   public long lastResumeTime;
   public String lastPauseActivity;
   public long lastPauseTime;
   public String lastStopActivity;
   public long lastStopTime;
   public final ArrayList aliveActivityNames = new ArrayList();
   public final ArrayList aliveActivityTimes = new ArrayList();
   public final ArrayList finishActivityNames = new ArrayList();
   public final ArrayList finishActivityTimes = new ArrayList();
   public int startedCount = 0;
   public boolean foreground = false;
   public final Context context;
   public Application application;

   /**
    * Only an Application context gets the tracker registered for lifecycle callbacks. With any
    * other context this constructor registers nothing, so the fields keep their defaults: nulls,
    * zeros and empty lists.
    */
   public ActivityTrace(Context context) {
      ActivityTracker tracker = new ActivityTracker(this, 1);
      this.context = context;
      if(context instanceof Application) {
         this.application = (Application)context;
      }

      Application application = this.application;
      if(application != null) {
         application.registerActivityLifecycleCallbacks(tracker);
      }

   }

   /**
    * A null name leaves the entry without a name key, because org.json's put removes the mapping
    * for a null value. A JSONException is printed and the partly filled entry is still returned.
    */
   public static JSONObject buildActivityEntry(long time, String name) {
      JSONObject entry = new JSONObject();

      try {
         entry.put("name", name);
         entry.put("time", time);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      return entry;
   }

   /**
    * Pairs names[i] with aliveActivityTimes[i]. Any failure, such as a time list shorter than the
    * name list, ends the loop and returns the entries built so far; for example, three names and
    * two times give two entries.
    */
   public final JSONArray getAliveActivities() {
      JSONArray result = new JSONArray();
      ArrayList names = this.aliveActivityNames;
      if(names != null && !names.isEmpty()) {
         int index = 0;

         while(true) {
            if(index >= names.size()) {
               return result;
            }

            try {
               String name = (String)names.get(index);
               result.put(buildActivityEntry(((Long)this.aliveActivityTimes.get(index)).longValue(), name));
               ++index;
            } catch (Throwable e) {
               return result;
            }
         }
      } else {
         return result;
      }
   }

   /**
    * Uses the same pairing over the finished-activity lists, with the same partial result on
    * failure.
    */
   public final JSONArray getFinishActivities() {
      JSONArray result = new JSONArray();
      ArrayList names = this.finishActivityNames;
      if(names != null && !names.isEmpty()) {
         int index = 0;

         while(true) {
            if(index >= names.size()) {
               return result;
            }

            try {
               String name = (String)names.get(index);
               result.put(buildActivityEntry(((Long)this.finishActivityTimes.get(index)).longValue(), name));
               ++index;
            } catch (Throwable e) {
               return result;
            }
         }
      } else {
         return result;
      }
   }
}

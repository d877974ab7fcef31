/*
 * Keeps one process-wide record of activity lifecycle events. The constructor registers an
 * ActivityTracker on the Application, post hands each event to the AppCore executor as a LogTask,
 * and the two toJson methods turn the name and time lists into arrays of name and time objects.
 * getInstance builds the single instance from AppContextHolder.application on first use; if that
 * field is still null then, the instance stays without callbacks, since it is never rebuilt.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.lifecycle;

import android.app.Application;

import com.bytedance.sdk.commonsdk.biz.proguard.config.AppContextHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.task.AppCore;

import java.util.ArrayList;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single tracker holding recent lifecycle events plus parallel name and time lists.
 */
public final class ActivityHistory {
    public static boolean trackingEnabled = true;
    public static boolean started;
    public static boolean backgrounded;
    public static int activeCount = 1;
    public static boolean launched;
    public static long lastBackgroundTime = -1L;
    public static volatile ActivityHistory instance;
    public String createName;
    public long createTime;
    public String resumeName;
    public long resumeTime;
    public String pauseName;
    public long pauseTime;
    public String stopName;
    public long stopTime;
    public String destroyName;
    public long destroyTime;
    public int count;
    /**
     * The name and time lists are read by index in step, so each name needs a matching time.
     */
    public final ArrayList activityNames = new ArrayList();
    public final ArrayList activityTimes = new ArrayList();
    public final ArrayList pageNames = new ArrayList();
    public final ArrayList pageTimes = new ArrayList();
    public final LinkedList recent = new LinkedList();
    public boolean flushing = false;
    public long lastEventTime = -1L;
    public final int capacity;

    public ActivityHistory(Application application) {
        // Capacity is fixed at 50 entries for the recent list.
        this.capacity = 50;
        // With no application no callbacks are registered, but the instance is still usable.
        if (application == null) {
            return;
        }
        try {
            // ActivityTracker gets this instance and kind 0. Any Throwable from registering is
            // swallowed, which leaves the tracker in the same state as a null application: usable,
            // but fed by no callbacks.
            application.registerActivityLifecycleCallbacks(new ActivityTracker(this, 0));
        } catch (Throwable unused) {
        }
    }

    /**
     * Recording runs on the AppCore executor; the getClass call throws early if the tracker is
     * null.
     */
    public static void post(long j, ActivityHistory activityTracker, String str, String str2) {
        activityTracker.getClass();
        // The event is recorded later on the executor, so post returns before the lists change.
        AppCore.getInstance().execute(new LogTask(j, activityTracker, 0, str, str2));
    }

    public final JSONArray activitiesToJson() {
        JSONArray jSONArray = new JSONArray();
        ArrayList arrayList = this.activityNames;
        // A missing or empty name list gives an empty array, never null.
        if (arrayList == null || arrayList.isEmpty()) {
            return jSONArray;
        }
        // The first bad index or a mismatched time list stops the loop and returns what was built
        // so far.
        for (int i = 0; i < arrayList.size(); i++) {
            try {
                String str = (String) arrayList.get(i);
                // Times must be stored as boxed Long values in the same order as the names.
                // Example: three names and two times give an array of two entries, since reading
                // the third time throws and the catch returns early.
                jSONArray.put(buildEntryJson(((Long) this.activityTimes.get(i)).longValue(), str));
            } catch (Throwable unused) {
                return jSONArray;
            }
        }
        return jSONArray;
    }

    /**
     * Same walk as activitiesToJson, over pageNames and pageTimes, with the same early stop at the
     * first bad pair.
     */
    public final JSONArray pagesToJson() {
        JSONArray jSONArray = new JSONArray();
        ArrayList arrayList = this.pageNames;
        if (arrayList == null || arrayList.isEmpty()) {
            return jSONArray;
        }
        for (int i = 0; i < arrayList.size(); i++) {
            try {
                String str = (String) arrayList.get(i);
                jSONArray.put(buildEntryJson(((Long) this.pageTimes.get(i)).longValue(), str));
            } catch (Throwable unused) {
                return jSONArray;
            }
        }
        return jSONArray;
    }

    /**
     * A JSONException leaves out a field but still returns the object.
     */
    public static JSONObject buildEntryJson(long j, String str) {
        // The keys are always name and time. With org.json a null name removes the key, so such an
        // entry holds only time.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("name", str);
            jSONObject.put("time", j);
        } catch (JSONException unused) {
        }
        return jSONObject;
    }

    /**
     * Double-checked locking; the volatile field makes the built instance visible to other
     * threads.
     */
    public static ActivityHistory getInstance() {
        if (instance == null) {
            synchronized (ActivityHistory.class) {
                if (instance == null) {
                    instance = new ActivityHistory(AppContextHolder.application);
                }
            }
        }
        return instance;
    }
}

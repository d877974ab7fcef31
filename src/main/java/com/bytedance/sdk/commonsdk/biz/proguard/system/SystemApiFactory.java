/*
 * Static wrappers around Android framework calls for notifications, foreground services, job work,
 * audio focus, vibration and text layout. Each one either builds a framework object with fixed
 * settings or forwards a single call, and no state is kept between calls. Channel factories return
 * unregistered NotificationChannel objects; the helpers below only adjust a channel the caller
 * passes in.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.system;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.VibrationEffect;
import android.text.StaticLayout;

public abstract class SystemApiFactory {
    public static Notification.Builder createNotificationBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    /**
     * Uses the same literal ID as createYoujiaChannel, so builders from here target that channel;
     * changing one literal without the other separates them.
     */
    public static Notification.Builder createDefaultNotificationBuilder(Context context) {
        return new Notification.Builder(context, "youjia");
    }

    /**
     * IMPORTANCE_NONE with the name "ForegroundService"; createForegroundChannel builds the same
     * channel under a caller-given ID.
     */
    public static NotificationChannel createYoujiaChannel() {
        return new NotificationChannel("youjia", "ForegroundService", NotificationManager.IMPORTANCE_NONE);
    }

    /**
     * Unlike the other channels this one uses IMPORTANCE_DEFAULT, under the ID "download_channel".
     */
    public static NotificationChannel createDownloadChannel() {
        return new NotificationChannel("download_channel", "ksad", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createForegroundChannel(String channelId) {
        return new NotificationChannel(channelId, "ForegroundService", NotificationManager.IMPORTANCE_NONE);
    }

    /**
     * Makes exactly the same call as disableBadge.
     */
    public static void hideBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    /**
     * Only sets the light color, to Color.BLUE (ARGB 0xFF0000FF).
     */
    public static void enableLights(NotificationChannel notificationChannel) {
        notificationChannel.setLightColor(Color.BLUE);
    }

    public static void setPrivateLockscreen(NotificationChannel notificationChannel) {
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }

    public static void disableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(false);
    }

    public static void disableBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static void disableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }

    /**
     * Forwards the intent to Application.startForegroundService and returns the ComponentName the
     * framework gives back.
     */
    public static ComponentName startForegroundService(Intent intentWrap, Application app) {
        return app.startForegroundService(intentWrap);
    }

    public static JobWorkItem createJobWorkItem(Intent intentWrap) {
        return new JobWorkItem(intentWrap);
    }

    public static void enqueueJobWork(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem item) {
        jobScheduler.enqueue(jobInfo, item);
    }


    /**
     * Focus type is fixed at AUDIOFOCUS_GAIN, so transient focus can't be requested through this
     * factory.
     */
    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * Returns the builder it was given, so calls can be chained.
     */
    public static AudioFocusRequest.Builder acceptDelayedFocusGain(AudioFocusRequest.Builder builder) {
        return builder.setAcceptsDelayedFocusGain(true);
    }

    public static AudioFocusRequest.Builder rejectDelayedFocusGain(AudioFocusRequest.Builder builder) {
        return builder.setAcceptsDelayedFocusGain(false);
    }

    /**
     * createOneShot takes a duration in milliseconds at the device's default amplitude, so 200
     * gives a 0.2 s pulse.
     */
    public static VibrationEffect createOneShotVibration(long mTime) {
        return VibrationEffect.createOneShot(mTime, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    /**
     * Passes the justification mode through unchanged, for example
     * Layout.JUSTIFICATION_MODE_INTER_WORD.
     */
    public static void setTextJustification(StaticLayout.Builder builder, int justification) {
        builder.setJustificationMode(justification);
    }
}

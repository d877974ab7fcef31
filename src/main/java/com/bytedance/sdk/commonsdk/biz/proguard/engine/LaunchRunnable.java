/*
 * Runs one of two engine start-up jobs, chosen by the action code given at construction. Action 0
 * builds an "init" event with no version data and hands it to the engine's dispatchEvent. Any
 * other code starts a new session. It gives the shared SessionInfo a fresh random id, builds a
 * launch event from the engine config and from the AppLog instance for the app id, and saves that
 * event through the engine storage. After a successful save, a DelayedRunnable is posted when the
 * engine has a handler and the config header holds a device id.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.engine;

import android.text.TextUtils;

import com.apm.applog.AppLog;
import com.bytedance.sdk.commonsdk.biz.proguard.common.Logger2;
import com.bytedance.sdk.commonsdk.biz.proguard.session.SessionHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.storage2.BaseEvent;
import com.bytedance.sdk.commonsdk.biz.proguard.storage2.LaunchEvent;
import com.bytedance.sdk.commonsdk.biz.proguard.tasks2.DelayedRunnable;

import java.util.ArrayList;
import java.util.UUID;

public final class LaunchRunnable implements Runnable {
    public final EngineContext engine;
    public final int action;

    public LaunchRunnable(EngineContext engineContext, int i) {
        this.action = i;
        this.engine = engineContext;
    }

    @Override
    public final void run() {
        // Only action 0 takes this branch; every other value, not just 1, takes the launch path.
        switch (action) {
            case 0:
                BaseEvent baseEvent = new BaseEvent();
                baseEvent.eventName = "init";
                baseEvent.setTimestamp(System.currentTimeMillis());
                // The init event carries no real app version: the code is -1 and the name is
                // empty.
                baseEvent.versionCode = -1L;
                baseEvent.versionName = "";
                this.engine.dispatchEvent(baseEvent);
                return;
            default:
                LaunchEvent launchEvent = null;
                try {
                    AppLog instance = AppLog.getInstance(this.engine.config.getAppId());
                    // When no AppLog is registered for this app id, no session id is made and
                    // nothing is saved.
                    if (instance != null) {
                        SessionInfo h = this.engine.session;
                        // A failure here is only printed; the launch event is still built, with
                        // whatever session id is set at that point.
                        try {
                            h.sessionId = UUID.randomUUID().toString();
                            BaseEvent current = SessionHolder.currentEvent;
                            h.hasCurrentEvent = current != null;
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        LaunchEvent launchEvent2 = new LaunchEvent();
                        launchEvent2.sessionId = this.engine.session.sessionId;
                        launchEvent2.eventId = 10001L;
                        launchEvent2.setTimestamp(System.currentTimeMillis());
                        launchEvent2.versionName = this.engine.config.getVersionName();
                        launchEvent2.versionCode = this.engine.config.getVersionCode();
                        // launchState is read from a static field of SessionInfo, so every
                        // SessionInfo shares it, not just this engine's session.
                        launchEvent2.launchState = SessionInfo.launchState;
                        launchEvent2.userUniqueId = instance.getUserUniqueID();
                        launchEvent2.ssid = instance.getSsid();
                        launchEvent2.abSdkVersion = instance.getAbSdkVersion();
                        launchEvent2.launchMode = 0;
                        Logger2.log("Engine create Launch sid = " + launchEvent2.sessionId, null);
                        launchEvent = launchEvent2;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                if (launchEvent != null) {
                    try {
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(launchEvent);
                        // The launch event is saved as a one-element list through the storage's
                        // batch save.
                        this.engine.getStorage().saveAll(arrayList);
                        String string = this.engine.config.header.optString("bd_did", "");
                        // The follow-up is posted only when the header has a non-empty bd_did. It
                        // receives this runnable and the code 1, and it is skipped if the save
                        // threw.
                        if (this.engine.handler != null && !TextUtils.isEmpty(string)) {
                            this.engine.handler.post(new DelayedRunnable(this, 1));
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                return;
        }
    }
}

/*
 * Firebase Provider that defers one of two factory calls until get(). Built from a FirebaseApp, it
 * calls FirebaseApp.b with that app and the context; built from a String, it calls
 * DefaultHeartBeatController.b with the context and the string.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.heartbeat;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class HeartBeatProvider implements Provider {
    /**
     * Fixed by the constructor: 0 for the FirebaseApp form, 1 for the String form.
     */
    public final int kind;
    public final Context context;
    public final Object arg;

    @Override
    public final Object get() {
        int i = this.kind;
        Context context = this.context;
        Object thiz = this.arg;
        // Any kind other than 0 takes the String branch and casts arg to String.
        switch (i) {
            case 0:
                return FirebaseApp.b((FirebaseApp) thiz, context);
            default:
                return DefaultHeartBeatController.b(context, (String) thiz);
        }
    }

    public HeartBeatProvider(FirebaseApp thiz, Context context) {
        this.kind = 0;
        this.arg = thiz;
        this.context = context;
    }

    public HeartBeatProvider(Context context, String str) {
        this.kind = 1;
        this.context = context;
        this.arg = str;
    }
}

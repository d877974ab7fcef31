package com.bytedance.sdk.commonsdk.biz.proguard.push;

import android.util.Log;
import com.umeng.message.tag.TagManager;

/**
 * Result of tagging this device as a regular or VIP user for push; only logged.
 */
public final class TagResultCallback implements TagManager.TCallBack {
    @Override
    public final void onMessage(boolean success, String result) {
        // Failures are logged like successes; nothing is retried.
        Log.i("TagResultCallback", "addTags " + success + ": " + result);
    }
}

// Stand-in for Umeng push. There is no push service here: registration and aliases report failure to the
// app's callbacks; switching push on or off is the device's own setting and succeeds.
package com.umeng.message;

import android.content.Context;
import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushSettingCallback;
import com.umeng.message.tag.TagManager;

public final class PushAgent {
    private static final String UNAVAILABLE = "push is not available";
    private static final PushAgent INSTANCE = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void register(UPushRegisterCallback callback) {
        callback.onFailure("-1", UNAVAILABLE);
    }

    public void enable(UPushSettingCallback callback) {
        callback.onSuccess();
    }

    public void disable(UPushSettingCallback callback) {
        callback.onSuccess();
    }

    public void addAlias(String alias, String type, UPushAliasCallback callback) {
        callback.onMessage(false, UNAVAILABLE);
    }

    public TagManager getTagManager() {
        return new TagManager();
    }
}

// Stand-in for Umeng push's tags of this device; there is no push service, so every call fails.
package com.umeng.message.tag;

public final class TagManager {
    public interface TCallBack {
        void onMessage(boolean success, String result);
    }

    public void addTags(TCallBack callback, String... tags) {
        callback.onMessage(false, "push is not available");
    }
}

// Stand-in for Umeng push's answer to binding an alias.
package com.umeng.message.api;

public interface UPushAliasCallback {
    void onMessage(boolean success, String message);
}

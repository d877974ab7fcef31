// Stand-in for Umeng push's answer to enabling or disabling push.
package com.umeng.message.api;

public interface UPushSettingCallback {
    void onSuccess();

    void onFailure(String errorCode, String errorMessage);
}

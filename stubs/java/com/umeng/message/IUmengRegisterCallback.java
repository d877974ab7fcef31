// Stand-in for Umeng push's registration callback.
package com.umeng.message;

import com.umeng.message.api.UPushRegisterCallback;

public interface IUmengRegisterCallback extends UPushRegisterCallback {
}

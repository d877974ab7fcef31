// Stand-in for the short-drama SDK's callback of a server call.
package com.bytedance.sdk.djx.net.api;

import com.bytedance.sdk.djx.model.DJXError;

public interface IApiCallback<T> {
    void onApiFailure(DJXError error, T data);
}

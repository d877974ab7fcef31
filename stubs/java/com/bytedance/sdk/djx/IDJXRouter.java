// Stand-in for the short-drama SDK's router: the app answers the SDK's login request.
package com.bytedance.sdk.djx;

public interface IDJXRouter {
    void onLogin(IDJXService.IDJXCallback callback);
}

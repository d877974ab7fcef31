// Stand-in for the CSJ ads SDK's location source, which the app's privacy controller may hand in.
package com.bytedance.sdk.openadsdk;

public interface LocationProvider {
}

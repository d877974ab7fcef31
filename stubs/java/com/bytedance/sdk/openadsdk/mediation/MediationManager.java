// Stand-in for the CSJ ads SDK's mediation manager, of the SDK (preload) and of one ad (destroy).
// Nothing is mediated here: a preload loads nothing ahead, a destroy frees nothing.
package com.bytedance.sdk.openadsdk.mediation;

import android.content.Context;
import java.util.List;

public final class MediationManager {
    public void preload(Context context, List<IMediationPreloadRequestInfo> requestInfos, int parallelNum, int requestIntervalS) {
    }

    public void destroy() {
    }
}

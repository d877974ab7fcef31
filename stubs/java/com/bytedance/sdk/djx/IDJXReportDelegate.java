// Stand-in for the short-drama SDK's report entry: the app opens its own report page for an episode.
package com.bytedance.sdk.djx;

import android.content.Context;

public interface IDJXReportDelegate {
    void onEnter(Context context, long groupId);
}

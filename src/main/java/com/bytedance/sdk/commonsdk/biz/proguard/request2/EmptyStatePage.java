package com.bytedance.sdk.commonsdk.biz.proguard.request2;

import com.bytedance.sdk.commonsdk.biz.proguard.loadstate.StatusCallback;
import com.zalvoza.bbappyjjc.R;

/**
 * Status page shown when a request returns no data.
 */
public final class EmptyStatePage extends StatusCallback {
    @Override
    public int onCreateView() {
        return R.layout.view_common_empty;
    }
}

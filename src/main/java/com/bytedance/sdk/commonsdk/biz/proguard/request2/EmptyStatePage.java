/*
 * LoadSir state page showing the common empty layout, with no reload or lifecycle handling.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.request2;

import com.kingja.loadsir.callback.Callback;
import com.zalvoza.bbappyjjc.R;

public final class EmptyStatePage extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.view_common_empty;
    }
}

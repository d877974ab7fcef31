// Stand-in for the GroMore mediation SDK's list item that wraps an ad source.
package com.bytedance.sdk.gromore.core.ad.wrapper;

import com.bytedance.msdk.api.AdSource;

public class AdSourceItem {
    public final AdSource source;

    public AdSourceItem(AdSource source) {
        this.source = source;
    }
}

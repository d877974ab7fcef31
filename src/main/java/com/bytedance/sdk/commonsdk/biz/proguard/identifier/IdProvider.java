/*
 * Contract for an identifier source: it reports whether it works on a device and fetches its
 * result.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.identifier;

import android.content.Context;

public interface IdProvider {
    IdResult getIdInfo(Context context);

    boolean isSupported(Context context);
}

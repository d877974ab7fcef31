package com.bytedance.sdk.commonsdk.biz.proguard.result2;

import java.util.ArrayList;

/**
 * Receives two lists and a flag together in one call; the meaning of each list and of the flag is
 * set by the caller.
 */
public interface ListResultCallback {
    void onResult(ArrayList arrayList, ArrayList arrayList2, boolean flag);
}

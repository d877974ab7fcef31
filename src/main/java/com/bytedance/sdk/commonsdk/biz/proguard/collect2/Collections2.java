/*
 * Holds one shared immutable empty Set from Collections.emptySet for reuse.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect2;

import java.util.Collections;
import java.util.Set;

public abstract class Collections2 {
    public static final Set EMPTY_SET = Collections.emptySet();
}

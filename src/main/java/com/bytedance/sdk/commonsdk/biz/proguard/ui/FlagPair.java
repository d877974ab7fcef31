/*
 * Immutable pair of boolean flags, both set once in the constructor.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ui;

public final class FlagPair {

    public final boolean first;

    public final boolean second;

    public FlagPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}

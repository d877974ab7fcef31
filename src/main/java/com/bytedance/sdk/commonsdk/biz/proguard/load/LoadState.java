/*
 * Four load states (complete, loading, failed and ended); the empty constructor adds nothing
 * beyond the enum defaults.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.load;

public enum LoadState {
    Complete,
    Loading,
    Fail,
    End;

    LoadState() {
    }
}

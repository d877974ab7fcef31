/*
 * Holds a final reference to a HomeFragment and has no behavior of its own.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import com.zalvoza.bbappyjjc.fragment.HomeFragment;

public final class HomeRef {
    public final HomeFragment fragment;

    public HomeRef(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}

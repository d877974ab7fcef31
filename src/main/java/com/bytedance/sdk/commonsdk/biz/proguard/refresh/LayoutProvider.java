/*
 * Exposes a ViewGroup through a single getter that implementers supply.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.refresh;

import android.view.ViewGroup;

public interface LayoutProvider {
    ViewGroup getLayout();
}

/*
 * Lists two loading-style choices, Spinner and ProgressBar, declared in that order.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.popup;

public enum LoadingStyle {
    Spinner,
    ProgressBar;

    LoadingStyle() {}
}

/*
 * Holds one ListenerPlayActivity reference, set once in the constructor and never reassigned.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;

public final class ActivityHolder {

  public final ListenerPlayActivity activity;

  public ActivityHolder(ListenerPlayActivity listenerPlayActivity) {
    this.activity = listenerPlayActivity;
  }
}

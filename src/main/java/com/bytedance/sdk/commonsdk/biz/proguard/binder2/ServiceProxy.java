/*
 * Holds a remote IBinder and returns that same object from asBinder.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.binder2;

import android.os.IBinder;

public final class ServiceProxy implements ServiceInterface {
  public IBinder remote;

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }
}

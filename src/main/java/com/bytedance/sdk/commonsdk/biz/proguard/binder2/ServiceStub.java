/*
 * Abstract Binder base that implements ServiceInterface and adds only a constant code of zero.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.binder2;

import android.os.Binder;

public abstract class ServiceStub extends Binder implements ServiceInterface {

  public static final int defaultCode = 0;

  public ServiceStub() {
  }
}

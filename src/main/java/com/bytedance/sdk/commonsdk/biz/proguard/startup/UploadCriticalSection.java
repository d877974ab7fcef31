/*
 * Critical section given to a transport SynchronizationGuard. When executed, it calls one of two
 * static Uploader methods with the stored uploader and TransportContext, chosen by mode, and
 * returns that method's result.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.startup;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {

  // 0 selects the first Uploader step, any other value the second
  public final int mode;
  public final Uploader uploader;
  public final TransportContext context;

  public UploadCriticalSection(Uploader uploader, TransportContext context,  int mode) {
    this.mode = mode;
    this.uploader = uploader;
    this.context = context;
  }

  @Override
  public final Object execute() {
      switch (mode) {
        case 0:
          return Uploader.d(uploader, context);
        default:
          return Uploader.a(uploader, context);
      }
  }
}

/*
 * Supplies a value on each get call by switching on type: 0 casts arg to String for
 * ComponentDiscovery.a, and any other type casts arg to FirebaseApp for FirebaseInstallations.e,
 * with nothing cached between calls.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.components;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class LazyProvider implements Provider {
  public final int type;
  public final Object arg;


  public LazyProvider(Object arg,int type) {
    this.type = type;
    this.arg = arg;
  }

  @Override
  public final Object get() {
    switch (type){
      case 0:
        return ComponentDiscovery.a((String) arg);
      default:
        return FirebaseInstallations.e((FirebaseApp) arg);
    }
  }
}

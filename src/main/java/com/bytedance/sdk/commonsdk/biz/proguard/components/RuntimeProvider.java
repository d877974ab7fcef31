/*
 * Supplies the stored ComponentRegistrar on every get call, returning the same object for type 0
 * and for any other type value, so type selects a branch but never changes the result.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.components;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

/** Provides a value for a {@link ComponentRegistrar} through {@link ComponentRuntime}, chosen by type. */
public final class RuntimeProvider implements Provider {
  public final int type;
  public final ComponentRegistrar registrar;


  public RuntimeProvider(ComponentRegistrar registrar,int type) {
    this.type = type;
    this.registrar = registrar;
  }

  @Override
  public final Object get() {
    switch (type){
      case 0:
        return registrar;
      default:
        return registrar;
    }
  }
}

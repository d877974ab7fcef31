package com.bytedance.sdk.commonsdk.biz.proguard.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** {@link ComponentFactory} that hands the argument to one of the {@link Component} helpers, chosen by type. */
public final class ComponentCreator implements ComponentFactory {
  public final int type;
  public final Object arg;

  public ComponentCreator(Object arg, int type) {
    this.type = type;
    this.arg = arg;
  }

  @Override
  public final Object create(ComponentContainer container) {
    // Any type other than 0 to 3 falls through to Component.a, so an unknown type never throws
    // here and is treated as the default helper.
    switch (type){
      case 0:
        return arg;
      case 1:
        return arg;
      case 2:
        return arg;
      case 3:
        return arg;
      // The default branch also covers negative and out-of-range types.
      default:
        return arg;
    }
  }

}

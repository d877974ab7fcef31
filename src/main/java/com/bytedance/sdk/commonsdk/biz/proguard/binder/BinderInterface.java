/*
 * Marker type that gives the binder proxy and stub a common IInterface type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.binder;

import android.os.IInterface;

public interface BinderInterface extends IInterface {
}

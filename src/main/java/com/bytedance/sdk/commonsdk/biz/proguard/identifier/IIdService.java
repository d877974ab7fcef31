/*
 * Binder interface shared by the identifier service's proxy and stub; it adds no methods.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.identifier;

import android.os.IInterface;

public interface IIdService extends IInterface{}

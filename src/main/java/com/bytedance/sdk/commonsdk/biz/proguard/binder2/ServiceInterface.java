/*
 * Marker interface over IInterface that both ServiceProxy and ServiceStub implement.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.binder2;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
}

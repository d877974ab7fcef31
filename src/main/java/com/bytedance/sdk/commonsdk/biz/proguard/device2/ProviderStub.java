/*
 * Final subclass of ProviderBase.Provider that adds no members of its own.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device2;

import ms.security.device.core.Pgl.ProviderBase;

public final class ProviderStub extends ProviderBase.Provider {
}

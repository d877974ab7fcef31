/*
 * ProviderBase that keeps the given ProviderStub in a final field and adds nothing else.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device2;

import ms.security.device.core.Pgl.ProviderBase;

public final class ProviderWrapper extends ProviderBase {

    public final ProviderBase wrapped;

    public ProviderWrapper(ProviderStub provider) {
        super();
        this.wrapped = provider;
    }
}

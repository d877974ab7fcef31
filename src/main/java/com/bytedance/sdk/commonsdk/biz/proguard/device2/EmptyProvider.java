package com.bytedance.sdk.commonsdk.biz.proguard.device2;

import ms.security.device.core.Pgl.HookTable;

public final class EmptyProvider extends HookTable.Hook {
    @Override
    public final Object call(Object hostObj, String argsJson) {
        return "";
    }
}

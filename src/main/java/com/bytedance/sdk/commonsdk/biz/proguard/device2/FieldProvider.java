package com.bytedance.sdk.commonsdk.biz.proguard.device2;

import android.content.Context;

import ms.security.device.core.Pgl.AppContextHolder;
import ms.security.device.core.Pgl.HookTable;
import ms.security.device.core.Pgl.StorageHelper;

public final class FieldProvider extends HookTable.Hook {
    @Override
    public final Object call(Object hostObj, String argsJson) {
        Context context = AppContextHolder.instance.context;
        return StorageHelper.get(context).value;
    }
}

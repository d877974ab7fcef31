/*
 * Hook that returns whatever PackageInfoHelper.readResourceInfo gives for the application context
 * in AppContextHolder, ignoring both call arguments.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device2;

import ms.security.device.core.Pgl.AppContextHolder;
import ms.security.device.core.Pgl.HookTable;
import ms.security.device.core.Pgl.PackageInfoHelper;

public final class ResourceInfoProvider extends HookTable.Hook {
    @Override
    public final Object call(Object hostObj, String argsJson) {
        return PackageInfoHelper.readResourceInfo(AppContextHolder.instance.context);
    }
}

/*
 * Hook that reports the default display's real size as width*height text and stores both numbers
 * in the shared ScreenSize fields.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device2;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import ms.security.device.core.Pgl.AppContextHolder;
import ms.security.device.core.Pgl.HookTable;
import ms.security.device.core.Pgl.ScreenSize;

public final class ScreenSizeProvider extends HookTable.Hook {
    @Override
    public final Object call(Object hostObj, String argsJson) {
        Context context = AppContextHolder.instance.context;
        try {
            WindowManager manager = (WindowManager) context.getSystemService("window");
            Display display = manager.getDefaultDisplay();
            Point size = new Point();
            display.getRealSize(size);
            ScreenSize.width = size.x;
            ScreenSize.height = size.y;
            return ScreenSize.width + "*" + ScreenSize.height;
        } catch (Throwable th) {
            return ScreenSize.width + "*" + ScreenSize.height;
        }
    }
}

/*
 * Hook that starts from PackageInfoHelper's cached installed-package text and, for each input
 * method the system lists, appends that method's APK source path when its package name does not
 * already appear in the text.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device2;

import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

import ms.security.device.core.Pgl.AppContextHolder;
import ms.security.device.core.Pgl.HookTable;
import ms.security.device.core.Pgl.PackageInfoHelper;

public final class InstalledInputMethodsProvider extends HookTable.Hook {
    @Override
    public final Object call(Object hostObj, String argsJson) {
        Context context = AppContextHolder.instance.context;
        // Without an application context nothing is read, and null is returned.
        if (context == null) {
            return null;
        }
        String current = PackageInfoHelper.readInstalledCache(context);
        StringBuilder buffer = new StringBuilder(current);
        try {
            InputMethodManager manager = (InputMethodManager) context.getSystemService("input_method");
            List<InputMethodInfo> inputMethods = manager.getInputMethodList();
            for (InputMethodInfo method : inputMethods) {
                String packageName = method.getPackageName();
                // The path is looked up before the name checks, so a package the manager cannot
                // resolve throws and ends the loop, while anything appended before that point is
                // still returned.
                String apkPath = context.getPackageManager().getApplicationInfo(packageName, 0).sourceDir;
                if (!TextUtils.isEmpty(packageName) && buffer.indexOf(packageName) < 0) {
                    buffer.append("");
                    buffer.append(apkPath);
                }
            }
        } catch (Throwable th) {
        }
        return buffer.toString();
    }
}

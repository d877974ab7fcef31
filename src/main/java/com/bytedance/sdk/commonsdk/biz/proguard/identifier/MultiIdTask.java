/*
 * A lazily evaluated task whose work depends on its integer type. Type 0 reads or creates a random
 * identifier in SharedPreferences, and 1 builds an IdentifierManager. Type 2 runs a package check
 * on a fixed package name, and 3 tests whether a fixed content provider authority resolves. Type 4
 * reads a system property through VivoIdProvider, and any other type checks the version of a fixed
 * package. Types that take arguments expect a Context or SharedPreferences in the first slot.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.identifier;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.common.LazyValue;
import com.bytedance.sdk.commonsdk.biz.proguard.pkg.PackageHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.util.ToastUtils;

import java.util.UUID;

public final class MultiIdTask extends LazyValue {
    public final int taskType;

    public MultiIdTask(int i) {
        super(1);
        this.taskType = i;
    }

    @Override
    public final Object createValue(Object[] taskParams) {
        int type = taskType;
        boolean found = true;
        switch (type) {
            case 0:
                SharedPreferences sharedPreferences = (SharedPreferences) taskParams[0];
                // A missing key and a stored empty string are handled alike: a random UUID is
                // generated and written back, so later reads return the same value.
                String string = sharedPreferences.getString("cdid", "");
                if (TextUtils.isEmpty(string)) {
                    string = UUID.randomUUID().toString();
                    ToastUtils.putString(sharedPreferences, "cdid", string);
                }
                return string;
            case 1:
                return new IdentifierManager((Context) taskParams[0]);
            case 2:
                return PackageHelper.checkPackage((Context) taskParams[0], "com.huawei.hwid");
            case 3:
                try {
                    PackageManager packageManager = ((Context) taskParams[0]).getPackageManager();
                    // Returns true when the authority resolves and false when it does not. A null
                    // PackageManager or any exception falls through to FALSE.
                    if (packageManager != null) {
                        if (packageManager.resolveContentProvider("com.meizu.flyme.openidsdk", 0) == null) {
                            found = false;
                        }
                        return found;
                    }
                } catch (Exception ignored) {
                }
                return Boolean.FALSE;
            case 4:
                // True only when the property reads exactly "1"; the default "0" or a failed read
                // gives false.
                return "1".equals(VivoIdProvider.getSupportedProp());
            default:
                Boolean bool = Boolean.FALSE;
                try {
                    PackageInfo info = PackageHelper.getPackageInfo((Context) taskParams[0], 0, "com.heytap.openid");
                    if (info == null) {
                        return bool;
                    }
                    // Uses the long version code on API 28 and newer and the int field below that.
                    // Any version of 1 or more counts, so only a missing package or version 0
                    // gives false.
                    return Boolean.valueOf((Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode) >= 1);
                } catch (Exception e) {
                    e.printStackTrace();
                    return bool;
                }
        }
    }

    // the second argument is not used
    public MultiIdTask(int i, int flags) {
        super(1);
        this.taskType = i;
    }
}

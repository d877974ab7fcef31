/*
 * Hook that collects several values into one JSON object. These are a count of files that match
 * ConfigFiles.fileNameFilter in a directory whose path comes from NativeCalls, three entries
 * looked up in the pair file that ConfigFiles reads, and the first lines of two files whose paths
 * also come from NativeCalls. The object is returned as trimmed JSON text.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device2;

import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;

import ms.security.device.core.Pgl.ConfigFiles;
import ms.security.device.core.Pgl.HookTable;
import ms.security.device.core.Pgl.NativeCalls;

import org.json.JSONObject;

public final class DeviceInfoJsonProvider extends HookTable.Hook {
    @Override
    public final Object call(Object hostObj, String argsJson) {
        String firstKey = ConfigFiles.firstPairKey;
        JSONObject result = new JSONObject();
        try {
            HashMap keyValues = ConfigFiles.readPairFile();
            String key = ConfigFiles.fileCountField;
            // The count stays -1 when the path lookup, the listing or the filter throws, for
            // instance when listFiles returns null for a missing directory.
            int pathCount = -1;
            try {
                pathCount = new File((String) NativeCalls.invoke(16777217, 0, 0L, "",
                        new byte[]{})).listFiles(ConfigFiles.fileNameFilter).length;
            } catch (Throwable th) {
            }
            result.put(key, pathCount);
            String firstValue = ConfigFiles.lookupValue(ConfigFiles.firstPairKey, keyValues);
            result.put(ConfigFiles.firstPairField, firstValue);
            String secondValue = ConfigFiles.lookupValue(ConfigFiles.secondPairKey, keyValues);
            result.put(ConfigFiles.secondPairField, secondValue);
            result.put(ConfigFiles.firstLineField,
                    ConfigFiles.readFirstLine((String) NativeCalls.invoke(16777217, 0, 0L, "", new byte[]{})));
            result.put(ConfigFiles.secondLineField,
                    ConfigFiles.readFirstLine((String) NativeCalls.invoke(16777217, 0, 0L, "", new byte[]{})));
            String thirdValue = ConfigFiles.lookupValue(ConfigFiles.thirdPairKey, keyValues);
            result.put(ConfigFiles.thirdPairField, thirdValue);
        } catch (Throwable th2) {
        }
        String text = result.toString();
        if (TextUtils.isEmpty(text)) {
            return (String) NativeCalls.invoke(16777217, 0, 0L, "", new byte[]{});
        }
        return text.trim();
    }
}

package com.bytedance.sdk.commonsdk.biz.proguard.adconfig;

import com.library.net.bean.TaskIdsBack;

/**
 * Reads an ad code id from the cached task ids by ad type flag and page flag.
 */
public abstract class AdCodeReader {
    /**
     * Returns null when the ids, the type or the page is missing.
     */
    public static String getCodeId(String typeFlag, String pageFlag, TaskIdsBack ids) {
        if (ids == null || ids.adTypeConfigList == null) {
            return null;
        }
        // The first type and page whose flags match win, and later duplicates are ignored.
        // typeFlag and pageFlag must not be null.
        for (TaskIdsBack.AdTypeConfigListDTO type : ids.adTypeConfigList) {
            if (!typeFlag.equals(type.flag) || type.adPageConfigList == null) {
                continue;
            }
            for (TaskIdsBack.AdTypeConfigListDTO.AdPageConfigListDTO page : type.adPageConfigList) {
                if (pageFlag.equals(page.flag)) {
                    return page.value;
                }
            }
        }
        return null;
    }
}

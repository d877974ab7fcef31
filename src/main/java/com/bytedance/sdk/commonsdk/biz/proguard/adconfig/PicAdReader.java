package com.bytedance.sdk.commonsdk.biz.proguard.adconfig;

import com.library.net.bean.PicParamsBean;
import com.library.net.bean.TaskIdsBack;

/**
 * Reads an image ad from the cached picture ad config by its ad type flag.
 */
public abstract class PicAdReader {
    /**
     * COUNT_DOWN and SKIPPED come from the pages of those flags, the ad from the first image of the
     * type. Returns null when the type or its image is missing.
     */
    public static PicParamsBean getPicParams(String typeFlag, TaskIdsBack picIds) {
        if (picIds == null || picIds.adTypeConfigList == null) {
            return null;
        }
        for (TaskIdsBack.AdTypeConfigListDTO type : picIds.adTypeConfigList) {
            // A type with no images is skipped, so a later entry with the same flag can still
            // match.
            if (!typeFlag.equals(type.flag) || type.adTypeSubAdListConfig == null || type.adTypeSubAdListConfig.isEmpty()) {
                continue;
            }
            PicParamsBean params = new PicParamsBean();
            params.ad = type.adTypeSubAdListConfig.get(0);
            if (type.adPageConfigList != null) {
                for (TaskIdsBack.AdTypeConfigListDTO.AdPageConfigListDTO page : type.adPageConfigList) {
                    // Other page flags are ignored. A repeated flag keeps its last value.
                    if ("COUNT_DOWN".equals(page.flag)) {
                        params.COUNT_DOWN = page.value;
                    } else if ("SKIPPED".equals(page.flag)) {
                        params.SKIPPED = page.value;
                    }
                }
            }
            // The first type with an image is returned even when COUNT_DOWN or SKIPPED was not
            // found. Those fields keep their defaults.
            return params;
        }
        return null;
    }
}

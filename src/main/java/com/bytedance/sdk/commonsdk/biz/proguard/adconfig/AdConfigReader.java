package com.bytedance.sdk.commonsdk.biz.proguard.adconfig;

import com.library.net.bean.TaskConfigBean;
import com.library.net.bean.UserInfoBean;

/**
 * Reads an ad switch or count from the cached task config: ad type flag, then page flag, then
 * the entry for the current kind of user.
 */
public abstract class AdConfigReader {
    /**
     * The user's entry has id userType + 1 + isVip, so a visitor with no user info reads entry 1.
     * Returns null when the config, type, page or entry is missing.
     */
    public static String getValue(UserInfoBean userInfo, String typeFlag, String pageFlag, TaskConfigBean config) {
        if (config == null || config.adTypeConfigList == null) {
            return null;
        }
        // For example, userType 1 with isVip 1 gives id 3. userType 0 with isVip 0 gives 1, the
        // same as having no user info.
        int userId = userInfo == null ? 1 : userInfo.userType + 1 + userInfo.isVip;
        // The first matching type, page and user entry wins. typeFlag and pageFlag must not be
        // null.
        for (TaskConfigBean.AdTypeConfigListDTO type : config.adTypeConfigList) {
            if (!typeFlag.equals(type.flag) || type.adPageConfigList == null) {
                continue;
            }
            for (TaskConfigBean.AdTypeConfigListDTO.AdPageConfigListDTO page : type.adPageConfigList) {
                if (!pageFlag.equals(page.flag) || page.userList == null) {
                    continue;
                }
                for (TaskConfigBean.AdTypeConfigListDTO.AdPageConfigListDTO.UserListDTO user : page.userList) {
                    if (user.id == userId) {
                        return user.value;
                    }
                }
            }
        }
        return null;
    }
}

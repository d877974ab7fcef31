package com.bytedance.sdk.commonsdk.biz.proguard.message;

import java.util.HashMap;

public final class HeaderTypeMap extends HashMap<String, RequestMethod> {
    public HeaderTypeMap() {
        for (RequestMethod method : RequestMethod.values()) {
            // If two methods report the same HTTP name, the later one in values() order replaces
            // the earlier.
            put(method.getHttpName(), method);
        }
    }
}

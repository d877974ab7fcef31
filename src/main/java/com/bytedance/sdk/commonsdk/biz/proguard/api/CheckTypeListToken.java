/*
 * Gson TypeToken subclass whose captured type is List<CheckTypeBack>, used to parse the rank image
 * list.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.api;

import com.google.gson.reflect.TypeToken;
import com.library.net.bean.CheckTypeBack;

import java.util.List;

class CheckTypeListToken extends TypeToken<List<CheckTypeBack>> {
    public CheckTypeListToken() {
    }
}

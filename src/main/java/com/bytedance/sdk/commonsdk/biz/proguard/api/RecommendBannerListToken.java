/*
 * Gson TypeToken subclass capturing List<RecommendBannerBack>, so the home image list JSON
 * deserialises into that element type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.api;

import com.google.gson.reflect.TypeToken;
import com.library.net.bean.RecommendBannerBack;

import java.util.List;

class RecommendBannerListToken extends TypeToken<List<RecommendBannerBack>> {
    public RecommendBannerListToken() {
    }
}

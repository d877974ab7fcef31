/*
 * Static helpers that read and write fixed keys in a caller-supplied SharedPreferences. JSON
 * values are parsed with Gson into task beans or typed lists. The login token and user are stored
 * as plain strings, and search terms are appended to one ';'-joined history string. Writes use
 * apply(), so they are committed asynchronously.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.api;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.misc.LogQueueHolder;
import com.google.gson.Gson;
import com.library.net.bean.TaskConfigBean;
import com.library.net.bean.TaskIdsBack;

import java.util.List;

public abstract class AdConfigKeyResolver {
    public static TaskConfigBean getTaskConfig(SharedPreferences preferences) {
        // A missing key yields the empty default, and Gson returns null for empty input, so
        // callers must handle a null bean here and in the other JSON getters.
        return new Gson().fromJson(preferences.getString("configBean", ""), TaskConfigBean.class);
    }

    public static TaskIdsBack getTaskIds(SharedPreferences preferences) {
        return new Gson().fromJson(preferences.getString("configIds", ""), TaskIdsBack.class);
    }

    public static List getHomeListImages(SharedPreferences preferences) {
        // The TypeToken subclass keeps the element type List<RecommendBannerBack> at runtime, so
        // Gson builds typed elements rather than generic maps.
        return new Gson().fromJson(preferences.getString("homeListImg", ""), new RecommendBannerListToken().getType());
    }

    public static String getLoginToken(SharedPreferences preferences) {
        // Trimmed on read, so a token saved with surrounding whitespace comes back without it;
        // saveLoginToken stores it untrimmed.
        return preferences.getString("login_header_token", "").trim();
    }

    public static TaskIdsBack getPicConfigIds(SharedPreferences preferences) {
        return new Gson().fromJson(preferences.getString("picConfigIds", ""), TaskIdsBack.class);
    }

    public static List getRankListImages(SharedPreferences preferences) {
        return new Gson().fromJson(preferences.getString("rankListImg", ""), new CheckTypeListToken().getType());
    }

    public static void saveLoginToken(SharedPreferences preferences, String str) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("login_header_token", str);
        edit.apply();
    }

    public static void saveLoginUser(SharedPreferences preferences, String str) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("login_user", str);
        edit.apply();
    }

    public static void addSearchHistory(SharedPreferences preferences, String str) {
        String string = preferences.getString("union_search_history", "");
        // An empty or null term leaves the stored history untouched.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // The separator is added only when history already exists, so the first term is stored
        // without a leading ';'.
        if (!TextUtils.isEmpty(string)) {
            string = LogQueueHolder.concat(string, ";");
        }
        String history = LogQueueHolder.concat(string, str);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("union_search_history", history);
        edit.apply();
    }
}

/*
 * Decides whether a named entry passes a key filter, optionally parsing its JSON payload and
 * stripping the fields that the per-key field set rejects. The method casts this to
 * ConfigurableFilter to read mode, so it only works on that subclass, whose constructor supplies
 * keySet and keyFilters.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.filter;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractFilter {

    public HashSet keySet;
    public HashMap keyFilters;

    /**
     * Returns false for an empty name or a name the key set rejects, and true otherwise; with mode
     * 0 and keySet {"a"}, name "a" passes and "b" returns false, while mode 1 gives the reverse.
     */
    public final boolean filterParams(String param1, String param2) {
        if (TextUtils.isEmpty(param1)) {
            return false;
        } else {
            HashSet hashSet = keySet;
            // A null or empty key set disables filtering, so every non-empty name returns true.
            if (hashSet != null && hashSet.size() > 0) {
                // mode 0 treats the sets as allow lists, any other mode as deny lists
                boolean bFlag;
                switch (((ConfigurableFilter) this).mode) {
                    case 0:
                        bFlag = !((ConfigurableFilter) this).keySet.contains(param1);
                        break;
                    default:
                        bFlag = ((ConfigurableFilter) this).keySet.contains(param1);
                }

                if (bFlag) {
                    return false;
                } else {
                    // An empty payload, or one that fails to parse as JSON, still returns true;
                    // the parse failure is swallowed and leaves jSONObject null.
                    if (TextUtils.isEmpty(param2)) {
                        return true;
                    } else {
                        JSONObject jSONObject = null;

                        try {
                            jSONObject = new JSONObject(param2);
                        } catch (JSONException ignored) {
                        }

                        if (jSONObject != null) {
                            HashMap hashMap = keyFilters;
                            // Field filtering runs only when keyFilters holds a non-empty set for
                            // this name, and each JSON key is tested with the same mode rule as
                            // the name.
                            if (hashMap != null && hashMap.size() > 0 && keyFilters.containsKey(param1)) {
                                hashSet = (HashSet) keyFilters.get(param1);
                                if (hashSet != null && hashSet.size() > 0) {
                                    Iterator iterator = jSONObject.keys();

                                    while (iterator.hasNext()) {
                                        String next = (String) iterator.next();

                                        boolean bFlag2;

                                        switch (((ConfigurableFilter) this).mode) {
                                            case 0:
                                                bFlag2 = !hashSet.contains(next);
                                                break;
                                            default:
                                                bFlag2 = hashSet.contains(next);
                                                break;
                                        }

                                        if (bFlag2) {
                                            try {
                                                // Removing through the keys iterator lets the loop
                                                // drop fields while it is still iterating over them.
                                                iterator.remove();
                                            } catch (Throwable ignored) {
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        return true;
                    }
                }
            } else {
                return true;
            }
        }
    }
}

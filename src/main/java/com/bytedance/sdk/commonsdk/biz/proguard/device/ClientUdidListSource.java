/*
 * Adapts one of two string entries in a BaseStore, "clientudid" or "udid_list", to the ValueSource
 * contract. The variant fixed at construction chooses the key for every operation. getEmpty reads
 * that key and set writes it, while isValid and isEqual judge candidate strings. fetch hands two
 * strings to the store passed in so the store can combine them.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device;

import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.identity.Defaults;
import com.bytedance.sdk.commonsdk.biz.proguard.logging.Logger2;
import com.bytedance.sdk.commonsdk.biz.proguard.storage2.BaseStore;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class ClientUdidListSource implements ValueSource {
    // 0 selects the "clientudid" key, any other value the "udid_list" key
    public final int variant;
    public final BaseStore storage;

    public ClientUdidListSource(BaseStore baseStore, int variant) {
        this.variant = variant;
        this.storage = baseStore;
    }

    @Override
    public final Object getEmpty() {
        int variant = this.variant;
        BaseStore storage = this.storage;
        switch (variant) {
            case 0 -> {
                return storage.getData("clientudid");
            }
            default -> {
                return storage.getData("udid_list");
            }
        }
    }

    @Override
    public final boolean isValid(Object obj) {
        // In the list variant, a null or empty string gives false without parsing. A string that
        // is not a JSON array also gives false, and its JSONException is logged rather than
        // thrown. A parsed array is valid only if Defaults.isValidList accepts it.
        switch (this.variant) {
            case 0:
                return EmptyLists.isValidId((String) obj);
            default:
                List list = Defaults.LOG_TAGS;
                String str = (String) obj;
                boolean z = false;
                if (!TextUtils.isEmpty(str)) {
                    try {
                        z = Defaults.isValidList(new JSONArray(str));
                    } catch (JSONException e) {
                        ((Logger2) Logger2.getInstance()).error(Defaults.LOG_TAGS, "JSON handle failed", e, new Object[0]);
                    }
                }
                return z;
        }
    }

    @Override
    public final void set(Object obj) {
        switch (this.variant) {
            case 0:
                this.storage.putData("clientudid", (String) obj);
                return;
            default:
                this.storage.putData("udid_list", (String) obj);
                return;
        }
    }

    @Override
    public final boolean isEqual(Object obj, Object obj2) {
        // Both variants compare with EmptyLists.isSameId, so the variant does not change equality.
        switch (this.variant) {
            case 0:
                return EmptyLists.isSameId((String) obj, (String) obj2);
            default:
                return EmptyLists.isSameId((String) obj, (String) obj2);
        }
    }

    @Override
    public final Object fetch(Object obj, Object obj2, BaseStore baseStore) {
        // fetch works on the store given as an argument, not on this.storage.
        switch (this.variant) {
            case 0:
                return baseStore.mergeString((String) obj, (String) obj2);
            default:
                // The list variant merges through mergeWith, passing a fresh variant-1 source
                // bound to the given store. The result is cast to String.
                return (String) baseStore.mergeWith((String) obj, (String) obj2, new ClientUdidListSource(baseStore, 1));
        }
    }
}

/*
 * Binds the ValueSource contract to the "openudid" or "udid" entry of a BaseStore, with the
 * variant fixed at construction choosing the key. Reads, writes, validity and equality work the
 * same way for both keys. Only fetch differs: the openudid variant uses combineString, and the
 * udid variant uses mergeWith with a fresh variant-1 source.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device;

import com.bytedance.sdk.commonsdk.biz.proguard.storage2.BaseStore;

public final class UdidValueSource implements ValueSource {
    // 0 selects the "openudid" key, any other value the "udid" key
    public final int variant;
    public final BaseStore storage;

    public UdidValueSource(BaseStore baseStore, int variant) {
        this.variant = variant;
        this.storage = baseStore;
    }

    @Override
    public final Object getEmpty() {
        int variant = this.variant;
        BaseStore storage = this.storage;
        switch (variant) {
            case 0 -> {
                return storage.getData("openudid");
            }
            default -> {
                return storage.getData("udid");
            }
        }
    }

    @Override
    public final boolean isValid(Object obj) {
        // Both variants share the EmptyLists.isValidId check.
        switch (this.variant) {
            case 0:
                return EmptyLists.isValidId((String) obj);
            default:
                return EmptyLists.isValidId((String) obj);
        }
    }

    @Override
    public final void set(Object obj) {
        switch (this.variant) {
            case 0:
                this.storage.putData("openudid", (String) obj);
                return;
            default:
                this.storage.putData("udid", (String) obj);
                return;
        }
    }

    @Override
    public final boolean isEqual(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return EmptyLists.isSameId((String) obj, (String) obj2);
            default:
                return EmptyLists.isSameId((String) obj, (String) obj2);
        }
    }

    @Override
    public final Object fetch(Object obj, Object obj2, BaseStore baseStore) {
        switch (this.variant) {
            case 0:
                return baseStore.combineString((String) obj, (String) obj2);
            default:
                // The new source is bound to the store argument rather than to this.storage, and
                // the merged result is cast to String.
                return (String) baseStore.mergeWith((String) obj, (String) obj2, new UdidValueSource(baseStore, 1));
        }
    }
}

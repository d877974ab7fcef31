/*
 * Binds the ValueSource contract to the "serial_number" or "device_id" entry of a BaseStore, with
 * the variant choosing the key. getEmpty and set read and write that key. isValid and isEqual
 * check candidate strings, and fetch hands merging to the store argument.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device;

import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.storage2.BaseStore;

public final class SerialDeviceIdSource implements ValueSource {
    // 0 selects the "serial_number" key, any other value the "device_id" key
    public final int variant;
    public final BaseStore storage;

    public SerialDeviceIdSource(BaseStore baseStore, int variant) {
        this.variant = variant;
        this.storage = baseStore;
    }

    @Override
    public final Object getEmpty() {
        int variant = this.variant;
        BaseStore storage = this.storage;
        switch (variant) {
            case 0 -> {
                return storage.getData("serial_number");
            }
            default -> {
                return storage.getData("device_id");
            }
        }
    }

    @Override
    public final boolean isValid(Object obj) {
        // Each variant uses its own rule for validity.
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                // A serial number is invalid when it is null, empty or exactly "unknown". For
                // example, "unknown" gives false and "abc" gives true.
                return (TextUtils.isEmpty(str) || TextUtils.equals(str, "unknown")) ? false : true;
            default:
                // Any non-empty device id counts as valid.
                return !TextUtils.isEmpty((String) obj);
        }
    }

    @Override
    public final void set(Object obj) {
        switch (this.variant) {
            case 0:
                this.storage.putData("serial_number", (String) obj);
                return;
            default:
                this.storage.putData("device_id", (String) obj);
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
                // The serial variant merges through mergeWith, passing a new variant-0 source on
                // the given store. The device-id variant uses reconcileString instead.
                return (String) baseStore.mergeWith((String) obj, (String) obj2, new SerialDeviceIdSource(baseStore, 0));
            default:
                return baseStore.reconcileString((String) obj, (String) obj2);
        }
    }
}

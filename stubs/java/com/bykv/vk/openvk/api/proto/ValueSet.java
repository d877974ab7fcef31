// Stand-in for the CSJ ads SDK's keyed values passed along a bridge call.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    <T> T objectValue(int key, Class<T> type);

    int intValue(int key);

    boolean booleanValue(int key);
}

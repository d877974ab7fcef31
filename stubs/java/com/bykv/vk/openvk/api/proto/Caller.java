// Stand-in for the CSJ ads SDK's call protocol between the SDK and an ad network adapter: a numbered call
// with its values.
package com.bykv.vk.openvk.api.proto;

public interface Caller {
    <T> T call(int type, ValueSet values, Class<T> returnType);
}

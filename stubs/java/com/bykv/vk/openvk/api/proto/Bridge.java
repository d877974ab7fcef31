// Stand-in for the CSJ ads SDK's bridge: a caller that also exposes values.
package com.bykv.vk.openvk.api.proto;

public interface Bridge extends Caller {
    ValueSet values();
}

/*
 * Holds one static logger with the tag "ActionCallback", created when the class is first loaded.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.upnp;

import com.bytedance.sdk.commonsdk.biz.proguard.deviceid.DeviceIdProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.logging.TagLogger;

public abstract class ServiceLog {
    public static final TagLogger logger = DeviceIdProvider.createLogger("ActionCallback");
}

/*
 * Empty marker type, used as the declared type of the popup handler's listener field.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.upnp;

public interface ControlHandle {}

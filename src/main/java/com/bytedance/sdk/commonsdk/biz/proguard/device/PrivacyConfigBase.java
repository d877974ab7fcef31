/*
 * An abstract subtype of ConfigNode that adds no members of its own.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device;

import com.bytedance.sdk.commonsdk.biz.proguard.config.ConfigNode;

public abstract class PrivacyConfigBase extends ConfigNode
{
}

/*
 * Base for privacy settings that hold enabled, collect-allowed, active and changed flags, where
 * equality and hashing both come from the subclass's identityKey, so two items with the same key
 * count as the same entry in sets and maps.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PrivacyConfigItem
{
	public boolean active;
	public boolean enabled;
	public boolean collectAllowed;

	public boolean changed;

	public PrivacyConfigItem(boolean enabled, boolean collectAllowed)
	{
		super();
		this.enabled = enabled;
		this.collectAllowed = collectAllowed;
		changed = false;
	}

	@Override
	public final boolean equals(Object o)
	{
		if (this == o) return true;
		if (!(o instanceof PrivacyConfigItem)) return false;
		PrivacyConfigItem item = (PrivacyConfigItem) o;
		return identityKey().equals(item.identityKey());
	}

	@Override
	public final int hashCode()
	{
		return identityKey().hashCode();
	}

	/**
	 * Must not return null, since equals and hashCode call methods on its result.
	 */
	public abstract String identityKey();

	abstract public boolean applyJson(JSONObject jsonObject) throws JSONException;

	public PrivacyConfigItem()
	{
	}
}

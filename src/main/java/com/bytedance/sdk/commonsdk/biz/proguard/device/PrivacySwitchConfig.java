/*
 * Turns one privacy switch of an app into a small JSON report: an object with the app's appId and
 * a nested config object that holds a single boolean flag, whose key is chosen by type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device;

import com.bytedance.sdk.commonsdk.biz.proguard.json.JsonProvider;
import org.json.JSONObject;

public final class PrivacySwitchConfig implements JsonProvider
{
	/**
	 * Picks the flag key: 0, 1 and 2 each have their own key, and any other value uses the default
	 * key.
	 */
	public final int type;
	public final AppConfig appConfig;
	public final boolean enabled;

	public PrivacySwitchConfig(AppConfig appConfig, boolean enabled, int type)
	{
		this.type = type;
		this.appConfig = appConfig;
		this.enabled = enabled;
	}

	@Override
	public JSONObject toJson()
	{
		int type = this.type;
		boolean enabled = this.enabled;
		AppConfig appConfig = this.appConfig;
		// Every branch builds the same shape; for example type 2 with enabled true gives {"appId":
		// ..., "config": {the clipboard key: true}}.
		switch (type)
		{
			case 0:
				JSONObject encryptionResult = new JSONObject();

				JSONObject encryptionConfig = new JSONObject();
				// Any Throwable from a put, such as a NullPointerException when appConfig is null,
				// is swallowed, so the object comes back holding only what was added before the
				// failure, possibly with no keys at all.
				try
				{
					encryptionResult.put("appId", appConfig.appId);
					encryptionConfig.put("接口加密开关", enabled);
					encryptionResult.put("config", encryptionConfig);
				}
				catch (Throwable ignored)
				{
				}
				return encryptionResult;

			case 1:
				JSONObject detailResult = new JSONObject();

				JSONObject detailConfig = new JSONObject();
				try
				{
					detailResult.put("appId", appConfig.appId);
					detailConfig.put("禁止采集详细信息开关", enabled);
					detailResult.put("config", detailConfig);
				}
				catch (Throwable ignored)
				{
				}
				return detailResult;

			case 2:
				JSONObject clipboardResult = new JSONObject();

				JSONObject clipboardConfig = new JSONObject();
				try
				{
					clipboardResult.put("appId", appConfig.appId);
					clipboardConfig.put("剪切板开关", enabled);
					clipboardResult.put("config", clipboardConfig);
				}
				catch (Throwable ignored)
				{
				}
				return clipboardResult;

			// Covers every type other than 0, 1 and 2, negative values included.
			default:
				JSONObject privacyResult = new JSONObject();

				JSONObject privacyConfig = new JSONObject();
				try
				{
					privacyResult.put("appId", appConfig.appId);
					privacyConfig.put("隐私模式开关", enabled);
					privacyResult.put("config", privacyConfig);
				}
				catch (Throwable ignored)
				{
				}
				return privacyResult;
		}
	}
}

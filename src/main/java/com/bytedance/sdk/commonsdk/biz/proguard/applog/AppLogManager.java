/*
 * Creates and caches AppLog instances keyed by app id, then configures and starts them. initialize
 * resolves the instance through getInstance, builds an InitConfig whose device-identifier switches
 * come from the privacy controller, and calls init. It then registers a DID listener, so that each
 * successful DID result stores a fresh token config obtained from the caller's callback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.applog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IAppLogInstance;
import com.bytedance.applog.InitConfig;
import com.bytedance.sdk.commonsdk.api.ICommonPrivacyController;
import com.bytedance.sdk.commonsdk.api.IGetNewTokenApiConfigCallback;
import com.bytedance.sdk.commonsdk.api.utils.AppLogDidUtils;
import com.bytedance.sdk.commonsdk.api.utils.LGBase;
import com.bytedance.sdk.djx.net.api.TokenApiConfig;

import java.util.HashMap;

public final class AppLogManager {

  /**
   * Cache of instances not tied to the global app id, keyed by app id or by "empty_devinfo" for
   * null or empty ids; entries are never removed.
   */
  private static final HashMap<String, IAppLogInstance> INSTANCES = new HashMap<>();

  /**
   * Returns the global AppLog instance for its own app id, otherwise one instance per app id
   * (an empty app id shares the "empty_devinfo" entry).
   */
  public static IAppLogInstance getInstance(String appid) {
    // If the id matches the global AppLog app id, the shared singleton is returned and the cache
    // is not touched.
    if (!TextUtils.isEmpty(appid) && (AppLog.getAppId().equals(appid))) {
      return AppLog.getInstance();
    } else {
      // Lazily creates one instance per key; for example, with a global id of "456", two calls
      // with "123" return the same new instance.
      if (!INSTANCES.containsKey(TextUtils.isEmpty(appid) ? "empty_devinfo" : appid)) {
        final IAppLogInstance instance = AppLog.newInstance();
        if (!TextUtils.isEmpty(appid)) {
          INSTANCES.put(appid, instance);
        } else {
          INSTANCES.put("empty_devinfo", instance);
        }
      }
      return INSTANCES.get(TextUtils.isEmpty(appid) ? "empty_devinfo" : appid);
    }
  }

  public static void initialize(Context context, @NonNull final TokenApiConfig tokenApiConfig, @NonNull final ICommonPrivacyController iCommonPrivacyController, boolean havePermission, @NonNull IGetNewTokenApiConfigCallback callback) {
    // The app id must already be set on the config, so an empty id fails fast instead of creating
    // an unconfigured instance.
    if (TextUtils.isEmpty(tokenApiConfig.devInfoAppid)) {
      throw new RuntimeException("DevInfo.sAppId isEmpty, 请确保 initParamsTask 在 initApplog 之前执行");
    } else {
      final IAppLogInstance instance = AppLogManager.getInstance(tokenApiConfig.devInfoAppid);
      // Setup runs only while the instance's app id differs from the requested one, so repeated
      // calls for an already set-up id do nothing.
      if (!instance.getAppId().equals(tokenApiConfig.devInfoAppid)) {
        final InitConfig config = new InitConfig(tokenApiConfig.devInfoAppid, tokenApiConfig.sdkName);
        config.setUriConfig(0);
        config.setAbEnable(true);
        config.setAutoStart(true);

        // If any privacy setter throws, the error is logged and init still runs, with the
        // remaining switches left at their defaults.
        try {
          config.setMigrateEnabled(havePermission);
          config.setMacEnable(iCommonPrivacyController.isCanUseMac());
          config.setImeiEnable(iCommonPrivacyController.isCanUsePhoneState());
          config.setOaidEnabled(iCommonPrivacyController.isCanUseOAID());
          config.setAndroidIdEnabled(iCommonPrivacyController.isCanUseAndroidId());
          config.setIccIdEnabled(iCommonPrivacyController.isCanUseICCID());
          config.setSerialNumberEnable(iCommonPrivacyController.isCanUseSerialNumber());
          config.setGaidEnabled(iCommonPrivacyController.isCanUseGAID());
          config.setOperatorInfoEnabled(iCommonPrivacyController.isCanUseOperatorInfo());
        } catch (Throwable ex) {
          LGBase.e("BaseAppLogManage", "Please use the recommended AppLog version: " + "6.15.2" + "+, ex =" + ex.getMessage());
        }
        instance.init(context, config);
        // The listener is attached only after init, and only on the path that initialized the
        // instance.
        setupDidListener(tokenApiConfig, callback);
      }
    }
  }

  private static void setupDidListener(@NonNull final TokenApiConfig tokenApiConfig, @NonNull final IGetNewTokenApiConfigCallback callback) {
    AppLogDidUtils appLogDidUtils = AppLogDidUtils.getInstance(tokenApiConfig.devInfoAppid);
    // When no DID helper exists for this app id, no listener is registered and no token is saved.
    if (appLogDidUtils != null) {
      appLogDidUtils.setDidListener(getInstance(tokenApiConfig.devInfoAppid), new AppLogDidUtils.Callback() {
        @Override
        public void onDidResult(boolean isSuccess) {
          // On success the callback supplies the config to store, keyed by the original app id and
          // its bindDidSpName.
          if (isSuccess) {
            TokenApiConfig config = callback.getNewTokenApiConfig();
            com.bytedance.sdk.commonsdk.biz.proguard.did.DidTokenStore.getInstance(tokenApiConfig.devInfoAppid, tokenApiConfig.bindDidSpName).save(config);
          }
        }
      });
    }
  }
}

/*
 * Builds the common query parameters for requests and prepares the pieces used when
 * AppConfig.encrypt is set. buildUrl calls fillCommonParams, which collects device, display, OS
 * and identity values. It reads the identity values through optValue, either from a header JSON
 * or, when that is null, from the config. With encryption on, the class adds a random AES key and
 * IV to a JSON body and sets a Content-Type that names the encryptor. compressAndEncrypt gzips and
 * encrypts payloads, and appendTtInfo packs a URL's whole query into one encoded tt_info
 * parameter.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Pair;

import com.bytedance.applog.encryptor.EncryptorUtil;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import javax.crypto.KeyGenerator;

import org.json.JSONObject;

import com.bytedance.sdk.commonsdk.biz.proguard.api.SourceType;
import com.bytedance.sdk.commonsdk.biz.proguard.common.Defaults;
import com.bytedance.sdk.commonsdk.biz.proguard.ParamCatalog.LoadService;
import com.bytedance.sdk.commonsdk.biz.proguard.crypto.Encryptor;
import com.bytedance.sdk.commonsdk.biz.proguard.compat.Compat;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;

public final class RequestParamsBuilder {
  public static final String[] ttDataKeys = new String[]{"tt_data", "device_platform"};
  public static final String[] queryKeys = new String[]{"aid", "version_code", "ab_version", "iid", "device_platform"};
  /**
   * appendTtInfo reads exactly the four entries of this array.
   */
  public static final String[] identityKeys = new String[]{"aid", "app_version", "tt_data", "device_id"};
  /**
   * Each spec pairs a source key with an output parameter name and the type its value is cast to,
   * e.g. install_id with iid. fillCommonParams reads all 15 entries.
   */
  public static final LoadService[] paramSpecs = new LoadService[]{new LoadService(9, "aid", "aid", String.class), new LoadService(9, "google_aid", "google_aid", String.class), new LoadService(9, "carrier", "carrier", String.class), new LoadService(9, "mcc_mnc", "mcc_mnc", String.class), new LoadService(9, "sim_region", "sim_region", String.class), new LoadService(9, "device_id", "device_id", String.class), new LoadService(9, "bd_did", "bd_did", String.class), new LoadService(9, "install_id", "iid", String.class), new LoadService(9, "clientudid", "clientudid", String.class), new LoadService(9, "app_name", "app_name", String.class), new LoadService(9, "app_version", "version_name", String.class), new LoadService(9, "version_code", "version_code", Integer.class), new LoadService(9, "manifest_version_code", "manifest_version_code", Integer.class), new LoadService(9, "update_version_code", "update_version_code", Integer.class), new LoadService(9, "sdk_version_code", "sdk_version_code", Integer.class)};
  public final AppConfig config;

  public RequestParamsBuilder(AppConfig config) {
    this.config = config;
  }

  /**
   * Each byte is masked to unsigned and padded to two digits, e.g. 0x0A gives "0a" and -1 gives
   * "ff". A null array gives "".
   */
  public static String toHex(byte[] bytes) {
    StringBuilder builder = new StringBuilder();
    for (int i = 0; bytes != null && i < bytes.length; ++i) {
      String hex = Integer.toHexString(bytes[i] & 0xFF);
      if (hex.length() == 1) {
        builder.append('0');
      }
      builder.append(hex);
    }
    return builder.toString();
  }

  // Adds a random AES key and IV as hex strings when encryption is on.
  public static void addEncryptionKeys(AppConfig config, JSONObject json) {
    if (config.encrypt) {
      String[] keys = new String[2];
      try {
        KeyGenerator gen = KeyGenerator.getInstance("AES");
        SecureRandom random = new SecureRandom();
        // A 128-bit key encodes to 16 bytes, which is 32 hex characters. The 8-byte IV gives 16
        // hex characters, and the length check below expects exactly these sizes.
        gen.init(128, random);
        keys[0] = toHex(gen.generateKey().getEncoded());

        byte[] ivBytes = new byte[8];
        random.nextBytes(ivBytes);
        keys[1] = toHex(ivBytes);

        // Any length mismatch or exception drops both values, so the JSON gets neither key nor iv.
        if (TextUtils.isEmpty(keys[0]) || keys[0].length() != 32 || TextUtils.isEmpty(keys[1]) || keys[1].length() != 16) {
          keys = null;
        }
      } catch (Throwable ignored) {
        keys = null;
      }

      if (keys != null) {
        try {
          json.put("key", keys[0]);
          json.put("iv", keys[1]);
        } catch (Throwable ignored) {

        }
      }
    }
  }

  /**
   * The header is binary with a tt-data suffix when encryption is on, and plain UTF-8 JSON
   * otherwise. The suffix is "a" unless the init config's encryptor is a ConfigEncryptor, which
   * supplies its own type.
   */
  public static void putContentType(HashMap<String, String> headers, AppConfig config) {
    String encryptorType = "a";
    if (config.getInitConfig() != null && config.getInitConfig().getEncryptor() != null) {
      Encryptor encryptor = config.getInitConfig().getEncryptor();
      if (encryptor instanceof ConfigEncryptor) {
        encryptorType = ((ConfigEncryptor) encryptor).encryptorType();
      }
    }
    String value = config.encrypt ? "application/octet-stream;tt-data=" + encryptorType : "application/json; charset=utf-8";
    headers.put("Content-Type", value);
  }

  /**
   * With a null json, the lookup goes to the config's header values. Otherwise a missing value, a
   * null valueType or a failed cast (which is logged) all yield defaultValue.
   */
  public Object optValue(JSONObject json, String key, Object defaultValue, Class valueType) {
    AppConfig config = this.config;
    if (json == null) {
      return config.getHeaderValue(key, defaultValue, valueType);
    } else {
      Object value = json.opt(key);
      if (value == null || valueType == null) {
        value = null;
      } else {
        try {
          value = valueType.cast(value);
        } catch (Throwable t) {
          config.logger.error(11, t, "Cast type failed.");
          value = null;
        }
      }

      return value != null ? value : defaultValue;
    }
  }

  // Keeps only the identity params in clear text and moves the whole query into tt_info.
  public String appendTtInfo(String url) {
    if (TextUtils.isEmpty(url)) {
      return url;
    } else if (!this.config.encrypt) {
      return url;
    } else {
      Uri originalUri = Uri.parse(url);
      // The query is captured before clearQuery, so tt_info carries the full original query,
      // including the identity values that are also kept in clear text.
      String query = originalUri.getEncodedQuery();
      ArrayList<Pair<String, String>> pairs = new ArrayList<>();
      String[] keys = identityKeys;
      for (int i = 0; i < 4; ++i) {
        String key = keys[i];
        String value = originalUri.getQueryParameter(key);
        // Identity keys whose value is absent or empty are not copied back.
        if (!TextUtils.isEmpty(value)) {
          pairs.add(new Pair<>(key, value));
        }
      }

      Uri.Builder builder = originalUri.buildUpon();
      builder.clearQuery();
      for (Pair<String, String> pair : pairs) {
        builder.appendQueryParameter(pair.first, pair.second);
      }

      byte[] compressedBytes = compressAndEncrypt(query);
      // Base64 flag 8 is URL_SAFE, so the encoded bytes can sit in a query string.
      builder.appendQueryParameter("tt_info", new String(Base64.encode(compressedBytes, 8)));
      return builder.build().toString();
    }
  }

  /**
   * Returns the URL unchanged when there is no context or the URL is empty. Keys already in the
   * URL keep their existing value, and empty values are skipped. The HashMap sets no order for the
   * appended parameters.
   */
  public String buildUrl(JSONObject json, String url, boolean includeMixedFlag, SourceType sourceType) {
    if (this.config.context != null && !TextUtils.isEmpty(url)) {
      Uri original = Uri.parse(url);
      Set<String> queryParams = original.getQueryParameterNames();
      Uri.Builder builder = original.buildUpon();
      HashMap<String, String> params = new HashMap<>();
      fillCommonParams(json, includeMixedFlag, params, sourceType);
      for (Map.Entry<String, String> entry : params.entrySet()) {
        String key = entry.getKey();
        String value = entry.getValue();
        if (!queryParams.contains(key) && !TextUtils.isEmpty(value)) {
          builder.appendQueryParameter(key, entry.getValue());
        }
      }
      return builder.build().toString();
    } else {
      return url;
    }
  }

  public void fillCommonParams(JSONObject json, boolean includeMixedFlag, Map params, SourceType sourceType) {
    Context context = this.config.context;
    // Does nothing unless context, params and sourceType are all non-null.
    if (context != null && params != null && sourceType != null) {
      params.put("_rticket", String.valueOf(System.currentTimeMillis()));
      params.put("device_platform", "android");
      if (includeMixedFlag) {
        params.put("ssmix", "a");
      }

      // The resolution is cached in a static field only when both sides are positive, e.g.
      // "1080*2340". Until then it is recomputed on each call and left out of params.
      if (TextUtils.isEmpty(DensityUtils.resolution)) {
        DisplayMetrics widthMetrics = context.getResources().getDisplayMetrics();
        int width;
        if (widthMetrics == null) {
          width = 0;
        } else {
          width = widthMetrics.widthPixels;
        }
        DisplayMetrics heightMetrics = context.getResources().getDisplayMetrics();
        int height;
        if (heightMetrics == null) {
          height = 0;
        } else {
          height = heightMetrics.heightPixels;
        }
        if (width > 0 && height > 0) {
          DensityUtils.resolution = width + "*" + height;
        }
      }
      String resolution = DensityUtils.resolution;
      if (!TextUtils.isEmpty(resolution)) {
        params.put("resolution", resolution);
      }

      // A dpi of -1 means it has not been read yet. Only a positive dpi is sent.
      if (DensityUtils.dpi == -1) {
        DensityUtils.dpi = context.getApplicationContext().getResources().getDisplayMetrics().densityDpi;
      }
      if (DensityUtils.dpi > 0) {
        params.put("dpi", String.valueOf(DensityUtils.dpi));
      }
      params.put("device_type", Build.MODEL);
      params.put("device_brand", Build.BRAND);
      params.put("language", context.getResources().getConfiguration().locale.getLanguage());
      params.put("os_api", String.valueOf(Build.VERSION.SDK_INT));
      String osVersion = Build.VERSION.RELEASE;
      // os_version is cut to its first 10 characters.
      if (osVersion != null && osVersion.length() > 10) {
        osVersion = osVersion.substring(0, 10);
      }
      params.put("os_version", osVersion);

      String ac = AccessCodeHelper.build(context, false);
      if (!TextUtils.isEmpty(ac)) {
        params.put("ac", ac);
      }

      for (int i = 0; i < 15; ++i) {
        LoadService spec = paramSpecs[i];
        // Values that are missing or fail their cast come back null and are skipped. The others
        // are sent as their toString.
        Object val = optValue(json, (String) spec.jsonKey, null, (Class) spec.valueType);
        if (val != null) {
          params.put((String) spec.paramName, val.toString());
        }
      }
      // tweaked_channel takes precedence over channel. When both are empty, no channel parameter
      // is added.
      String tweakedChannel = (String) optValue(json, "tweaked_channel", "", String.class);
      if (TextUtils.isEmpty(tweakedChannel)) {
        tweakedChannel = (String) optValue(json, "channel", "", String.class);
      }
      if (!TextUtils.isEmpty(tweakedChannel)) {
        params.put("channel", tweakedChannel);
      }

      String cdid = (String) optValue(json, "cdid", null, String.class);
      if (!TextUtils.isEmpty(cdid)) {
        params.put("cdid", cdid);
      }

      // The install flag comes from a cached static flag or from the stored "_install_started_v2"
      // preference, which defaults to false.
      boolean installStarted = Compat.cachedFlag ? true : ((SharedPreferences) Compat.lock.get(context)).getBoolean("_install_started_v2", false);
      List defaults = Defaults.values;
      // Only register requests carry these values. mac_address and uuid are added only once the
      // install flag is set, and uuid must also pass isValidId. aliyun_uuid is added whether or
      // not the flag is set.
      if (sourceType == SourceType.REGISTER) {
        if (installStarted) {
          String mac = (String) optValue(json, "mc", null, String.class);
          String udid = (String) optValue(json, "udid", null, String.class);
          if (!TextUtils.isEmpty(mac)) {
            params.put("mac_address", mac);
          }
          if (EmptyLists.isValidId(udid)) {
            params.put("uuid", udid);
          }
        }

        String uuid = (String) optValue(json, "aliyun_uuid", null, String.class);
        if (!TextUtils.isEmpty(uuid)) {
          params.put("aliyun_uuid", uuid);
        }
      }

      String buildSerial = (String) optValue(json, "build_serial", null, String.class);
      if (!TextUtils.isEmpty(buildSerial)) {
        params.put("build_serial", buildSerial);
      }

      // openudid is likewise limited to register requests.
      if (sourceType == SourceType.REGISTER) {
        String openUdid = (String) optValue(json, "openudid", null, String.class);
        if (!TextUtils.isEmpty(openUdid)) {
          params.put("openudid", openUdid);
        }
      }
    }
  }

  // Gzips and encrypts the data when encryption is on, otherwise returns its UTF-8 bytes.
  public byte[] compressAndEncrypt(String data) {
    byte[] bytes = null;
    // The gzip stream writes into this buffer, so only closing the stream leaves complete gzip
    // data in it.
    ByteArrayOutputStream baos = new ByteArrayOutputStream(8192);
    GZIPOutputStream gz = null;
    try {
      if (this.config.encrypt) {
        gz = new GZIPOutputStream(baos);
        gz.write(data.getBytes("UTF-8"));
      } else {
        baos.write(data.getBytes("UTF-8"));
      }
    } catch (Throwable t) {
      // On failure the error is logged and processing goes on with whatever bytes were already
      // written.
      this.config.logger.errorTagged(Collections.singletonList("EncryptUtils"), "Convert string to bytes failed", t);
    } finally {
      // Closing the gzip stream here writes its trailer before toByteArray reads the buffer. In
      // plain mode gz stays null.
      EmptyLists.closeQuietly(gz);
    }

    bytes = baos.toByteArray();
    if (this.config.encrypt) {
      // A custom encryptor from the init config is cast straight to ConfigEncryptor, so on this
      // path it must be one. Without an init-config encryptor, the library's EncryptorUtil is
      // used.
      if (this.config.getInitConfig() != null && this.config.getInitConfig().getEncryptor() != null) {
        Encryptor encryptor = this.config.getInitConfig().getEncryptor();
        bytes = ((ConfigEncryptor) encryptor).encrypt(bytes, bytes.length);
      } else {
        bytes = EncryptorUtil.encrypt(bytes, bytes.length);
      }
    }
    return bytes;
  }
}

/*
 * Shared helpers: a single ImageSaver instance used for web-page sharing, a QR code bitmap builder
 * using ZXing, and a device id lookup that falls back to a generated UUID cached in MMKV.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.UUID;

public abstract class WxApiProvider {
    public static final ImageSaver wechatShare = new ImageSaver();

    public static Bitmap createQrCode(int imgSize, String imgUrl) {
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // Error correction H and a one-module margin; UTF-8 so non-ASCII content encodes.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(imgUrl, BarcodeFormat.QR_CODE, imgSize, imgSize, hints);
            int[] pixe = new int[imgSize * imgSize];
            // matrix.get takes (x, y), so j is the column and i the row; with imgSize 300, x 5 and
            // y 2 land at index 605. -16777216 is opaque black and -1 opaque white in ARGB.
            for (int i = 0; i < imgSize; i++) {
                for (int j = 0; j < imgSize; j++) {
                    if (matrix.get(j, i)) {
                        pixe[(imgSize * i) + j] = -16777216;
                    } else {
                        pixe[(imgSize * i) + j] = -1;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(imgSize, imgSize, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixe, 0, imgSize, 0, 0, imgSize, imgSize);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            // Returns null when encoding fails, so callers must check.
            return null;
        }
    }

    public static String getDeviceId(Context context) {
        String deviceId = "";
        // Below Android 10 the IMEI is read through reflection; any failure, including a missing
        // permission, leaves the id empty.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService("phone");
                Method method = tm.getClass().getMethod("getImei");
                deviceId = (String) method.invoke(tm);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            deviceId = Settings.System.getString(context.getContentResolver(), "android_id");
        }
        // The cached id is read only when the system lookup gave nothing; a stored value is
        // returned as is.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = MMKV.defaultMMKV().getString("UUID_KEY", "");
            if (TextUtils.isEmpty(deviceId)) {
                // No id available: derive one from build properties and the Wi-Fi MAC, then cache it
                String id = Build.BOARD + Build.BRAND + Build.CPU_ABI + Build.DEVICE + Build.DISPLAY + Build.FINGERPRINT + Build.HOST + Build.ID + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT + Build.TAGS + Build.TYPE + Build.USER;
                WifiManager wifi = (WifiManager) context.getSystemService("wifi");
                WifiInfo info = wifi.getConnectionInfo();
                String wifiMac = info.getMacAddress();
                // nameUUIDFromBytes yields an MD5-based UUID, so identical property and MAC
                // strings always give the same id; getBytes uses the platform default charset.
                if (TextUtils.isEmpty(wifiMac)) {
                    deviceId = UUID.nameUUIDFromBytes(id.getBytes()).toString();
                } else {
                    deviceId = UUID.nameUUIDFromBytes((id + wifiMac).getBytes()).toString();
                }
                // Later calls read this stored value before generating, so the id stays fixed even
                // if the MAC later differs.
                MMKV.defaultMMKV().putString("UUID_KEY", deviceId);
            }
        }
        return deviceId;
    }
}

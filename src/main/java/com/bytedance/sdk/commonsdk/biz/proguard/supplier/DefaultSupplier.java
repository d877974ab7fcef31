/*
 * Hands out a default object for each kind: collections, class loaders, time zones, CSV and copy
 * settings, the lock from LockUtil.getNoLock, or an HTTP date format. HashMap, ArrayList and
 * date-format kinds build a new object on every get, so SupplierThreadLocal gives each thread its
 * own.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.supplier;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import cn.hutool.core.bean.copier.CopyOptions;
import cn.hutool.core.text.csv.CsvReadConfig;
import cn.hutool.core.text.csv.CsvWriteConfig;
import cn.hutool.core.thread.lock.LockUtil;
import cn.hutool.core.util.ClassLoaderUtil;
import cn.hutool.core.util.ClassUtil;

import com.bytedance.sdk.commonsdk.biz.proguard.support.HttpDateConstants;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Supplier;

// Supplies a default value chosen by kind.
public final class DefaultSupplier implements Supplier {
    /**
     * Kinds 0 to 28 are matched. Any other value, negatives included, falls to the default time
     * zone, like 8, 9 and 11.
     */
    public final int kind;

    public DefaultSupplier(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Utf8Old.a();
            case 1:
                // Collections.emptyList is immutable, so kinds 1, 16 and 17 give a list that
                // rejects add, unlike the fresh ArrayList of kind 21.
                return Collections.emptyList();
            case 2:
                return CopyOptions.create();
            case 3:
                return CopyOptions.create();
            case 4:
                return new HashMap();
            case 5:
            case 6:
            case 14:
            case 15:
            case 27:
                return ClassLoaderUtil.getClassLoader();
            case 7:
            case 10:
                // Read on each call, so a changed default zone shows in later results.
                return ZoneId.systemDefault();
            case 8:
            case 9:
            case 11:
                return TimeZone.getDefault();
            case 12:
                return LockUtil.getNoLock();
            case 13:
                return ClassUtil.getClassLoader();
            case 16:
            case 17:
                return Collections.emptyList();
            case 18:
            case 19:
            case 20:
            case 22:
            case 23:
                return new HashMap();
            case 21:
                return new ArrayList();
            case 24:
            case 25:
                return CsvReadConfig.defaultConfig();
            case 26:
                return CsvWriteConfig.defaultConfig();
            case 28:
                LinkedHashSet entries = HttpDateConstants.entries;
                // HTTP date format, always in GMT
                DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                dateFormat.setLenient(false);
                dateFormat.setTimeZone(HttpDateConstants.GMT);
                return dateFormat;
            default:
                return TimeZone.getDefault();
        }
    }
}

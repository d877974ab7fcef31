/*
 * Holds a mutable current BitmapPool slot and a fixed EMPTY pool built when the class loads.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.coroutine;

import com.bytedance.sdk.commonsdk.biz.proguard.pool.BitmapPool;

public abstract class Sentinels {
    public static BitmapPool current;
    public static final BitmapPool EMPTY = new BitmapPool(14, null, null, null);
}

/*
 * A mutable pair of a long timestamp and an int count, without logic.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.logging;

public final class SizeCounter {
   public long timestamp;
   public int count;
}

/*
 * One map serves two shapes: isComplete reads it as string-keyed crash fields, while get, release
 * and replace treat it as NamedValue keys mapped to ImageInfo references. Map access is guarded by
 * this object's monitor, and each ImageInfo is also locked while it is checked or released.
 * Lookups return copies, and stale entries are evicted when found.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cache2;

import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.checks.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.epub.NamedValue;
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.logging.Log2;
import com.bytedance.sdk.commonsdk.biz.proguard.resource.Resource;

import java.util.HashMap;

public final class CrashInfoCache{

  /**
   * Never assigned here; get, logSize, release and replace dereference it without a null check, so
   * it must be set first.
   */
  public HashMap map;

    /** 所需的崩溃字段全部不为空时才算完整 */
  public boolean isComplete() {
    return map != null
        && !map.isEmpty()
        && !TextUtils.isEmpty((CharSequence) map.get("process_name"))
        && !TextUtils.isEmpty((CharSequence) map.get("crash_thread_name"))
        && !TextUtils.isEmpty((CharSequence) map.get("pid"))
        && !TextUtils.isEmpty((CharSequence) map.get("tid"))
        && !TextUtils.isEmpty((CharSequence) map.get("start_time"))
        && !TextUtils.isEmpty((CharSequence) map.get("crash_time"))
        && !TextUtils.isEmpty((CharSequence) map.get("signal_line"));
  }
      public synchronized ImageInfo get(final NamedValue key){
        // Throws NullPointerException for a null key before the map is touched.
        key.getClass();
       ImageInfo ref = (ImageInfo) map.get(key);
       if (ref == null) {
         return null;
       }
       synchronized (ref) {
         // A stale entry is removed and logged with identity hashes of the reference and key, and
         // the caller sees a miss.
         if (!ImageInfo.isValid(ref)){
          map.remove(key);
           Log2.logFormat(CrashInfoCache.class, "Found closed reference %d for key %s (%d)",System.identityHashCode(ref), key.getValue(), System.identityHashCode(key));
         return null;
       }
       return ImageInfo.copyOf(ref);
       }
   }

    // 检查大小
   public synchronized void logSize() {
     Log2.logValue(CrashInfoCache.class, map.size(), "Count = %d");
   }


  public void release(NamedValue key) {
    key.getClass();
     ImageInfo oldRef;
    // Only the removal holds this lock; the close below locks the reference itself, so other cache
    // calls are not blocked meanwhile.
    synchronized (this) {
       oldRef = (ImageInfo) map.remove(key);
    }
     if (oldRef == null) {
       return;
     }
    try {
      synchronized (oldRef) {
        if (!com.bytedance.sdk.commonsdk.biz.proguard.y7.a.h(oldRef.reference)) {
          Resource resource = oldRef.resource;
        }
      }
    } finally {
      // Runs whether or not the check above throws.
      oldRef.close();
    }
  }
  public synchronized void replace(final NamedValue key, ImageInfo newRef) {
    key.getClass();
    newRef.getClass();
   LoadingUtils.checkCondition(ImageInfo.isValid(newRef));
     ImageInfo oldRef = (ImageInfo) map.get(key);
     // With no entry there is nothing to compare, so nothing is closed or logged.
     if (oldRef == null) {
       return;
     }
     com.bytedance.sdk.commonsdk.biz.proguard.y7.a oldRefertedBitmap = com.bytedance.sdk.commonsdk.biz.proguard.y7.a.d(oldRef.reference);
     com.bytedance.sdk.commonsdk.biz.proguard.y7.a newRefertedBitmap = com.bytedance.sdk.commonsdk.biz.proguard.y7.a.d(newRef.reference);
     // The finally runs on every exit from the try, including both early returns, so the y7.a.e
     // calls and closeQuietly always happen. logSize is reached only after the mapping was
     // removed.
     try {
       if (oldRefertedBitmap == null || newRefertedBitmap == null) {
         return;
       }
       if(oldRefertedBitmap.f() != newRefertedBitmap.f()) {
         return;
       }
      map.remove(key);
     }
     finally {
       com.bytedance.sdk.commonsdk.biz.proguard.y7.a.e(newRefertedBitmap);
       com.bytedance.sdk.commonsdk.biz.proguard.y7.a.e(oldRefertedBitmap);
       ImageInfo.closeQuietly(oldRef);
     }
    logSize();
   }
}

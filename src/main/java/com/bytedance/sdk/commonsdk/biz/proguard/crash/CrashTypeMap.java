/*
 * Lookup table indexed by CrashType2 ordinal that gives JAVA 1, ANR 2 and CUSTOM_JAVA 3, and
 * leaves 0 for every other constant.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.crash;

import com.bytedance.sdk.commonsdk.biz.proguard.core.CrashType2;

public abstract class CrashTypeMap {
   // Maps crash type ordinals to switch case indices
   public static final int[] $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$core$CrashType2 = new int[CrashType2.values().length];

   static {
      // Each slot is set in its own try, so a constant missing from the enum at run time leaves
      // its slot 0 without stopping the others.
      try {
         $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$core$CrashType2[CrashType2.JAVA.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$core$CrashType2[CrashType2.ANR.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$core$CrashType2[CrashType2.CUSTOM_JAVA.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}

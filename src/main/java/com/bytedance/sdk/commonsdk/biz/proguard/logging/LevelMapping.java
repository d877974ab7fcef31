/*
 * Holds a table from each LogLevel ordinal to a case number from 1 to 5 for switches on LogLevel.
 * It is filled once when the class initializes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.logging;

public abstract class LevelMapping {
   // Case numbers used by switches on LogLevel, indexed by ordinal.
   public static final int[] $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$logging$LogLevel = new int[LogLevel.values().length];

   static {
      // Each entry sits in its own try, so a missing LogLevel constant raises NoSuchFieldError
      // only for that entry. The other entries are still filled and class loading goes on; an
      // unmapped slot stays 0.
      try {
         $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$logging$LogLevel[LogLevel.LevelDebug.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$logging$LogLevel[LogLevel.LevelWarning.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$logging$LogLevel[LogLevel.LevelError.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$logging$LogLevel[LogLevel.LevelNone.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      // Case numbers do not follow ordinals: LevelInfo, ordinal 1, maps to 5, while LevelWarning,
      // ordinal 2, maps to 2.
      try {
         $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$logging$LogLevel[LogLevel.LevelInfo.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
         ;
      }

   }
}

/*
 * Five levels from LevelDebug to LevelNone; their ordinals index the LevelMapping table.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.logging;

public enum LogLevel {
   LevelDebug,
   LevelInfo,
   LevelWarning,
   LevelError,
   LevelNone,
}

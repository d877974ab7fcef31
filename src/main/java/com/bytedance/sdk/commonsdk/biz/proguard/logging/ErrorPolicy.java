/*
 * Lists two error-handling choices, OnErrorDiscard and OnErrorRecover, with no logic.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.logging;

public enum ErrorPolicy {
   OnErrorDiscard,
   OnErrorRecover;


   private ErrorPolicy() {}
}

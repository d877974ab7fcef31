/*
 * A single-method callback whose execute takes no arguments and returns nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.logging;

public interface Task2 {
   void execute();
}

/*
 * Empty marker interface that declares no methods; ActionExecutor implements it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.interaction;

public interface ExecutableContract {
}

package com.bytedance.sdk.commonsdk.biz.proguard.result;

/**
 * The result that callback3.ResultCallback hands on beside its string; its callers use it only as
 * a type.
 */
public class CallbackResult {
}

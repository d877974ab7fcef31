package com.bytedance.sdk.commonsdk.biz.proguard.Cb;

/**
 * Status bar tint state that BaseActivity keeps a field for; nothing sets or reads it.
 */
public final class b {
}

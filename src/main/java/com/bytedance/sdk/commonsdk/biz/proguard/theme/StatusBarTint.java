package com.bytedance.sdk.commonsdk.biz.proguard.theme;

/**
 * Status bar tint state that BaseActivity keeps a field for; nothing sets or reads it.
 */
public final class StatusBarTint {
}

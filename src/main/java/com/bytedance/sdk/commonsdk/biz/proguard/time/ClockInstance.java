/*
 * Holds one shared ClockInstance in a static field and has no other members.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.time;

public final class ClockInstance {
    public static final ClockInstance INSTANCE = new ClockInstance();
}

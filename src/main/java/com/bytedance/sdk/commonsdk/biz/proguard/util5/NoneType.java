/*
 * A stateless TypeMarker that exposes one shared INSTANCE.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.util5;

public final class NoneType implements TypeMarker {
    public static final NoneType INSTANCE = new NoneType();
}

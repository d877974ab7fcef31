/*
 * Holds one static lazy task of type 1, whose created value is a new IdentifierManager for the
 * given context.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.identifier;

public abstract class IdentifierSupport {
    public static final MultiIdTask managerFactory;

    static {
        IdentifierSupport.class.getSimpleName().concat("#");
        managerFactory = new MultiIdTask(1);
    }
}

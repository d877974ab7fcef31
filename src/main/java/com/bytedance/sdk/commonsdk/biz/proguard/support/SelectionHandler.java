/*
 * Declares matching of an int action code, a title and a reset.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

public interface SelectionHandler {
    boolean canHandle(int action);

    String getTitle();

    void reset();
}

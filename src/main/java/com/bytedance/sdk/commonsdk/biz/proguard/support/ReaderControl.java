/*
 * Declares three reader controls: set the loading state, pause and resume.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

public interface ReaderControl {
    void setLoading(boolean loading);

    void pause();

    void resume();
}

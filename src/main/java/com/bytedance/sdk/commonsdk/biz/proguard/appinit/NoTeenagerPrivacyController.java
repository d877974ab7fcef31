/*
 * Supplies a privacy controller whose isTeenagerMode check always answers false.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.appinit;

import com.bytedance.sdk.djx.IDJXPrivacyController;

public final class NoTeenagerPrivacyController extends IDJXPrivacyController {
    @Override
    public final boolean isTeenagerMode() {
        return false;
    }
}

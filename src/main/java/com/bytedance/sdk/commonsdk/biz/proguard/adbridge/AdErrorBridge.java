/*
 * Wraps an AdError for the Bridge call protocol, so a caller reads its code with request 40005 and
 * its message with 40006, getting 0 or an empty string when no error is held.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adbridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.qq.e.comm.util.AdError;

public final class AdErrorBridge implements Bridge {
    public final AdError adError;

    public AdErrorBridge(AdError adError) {
        this.adError = adError;
    }

    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> returnType) {
        AdError err = this.adError;
        if (type == 40005) { // ErrorCode
            int errorCode = 0;
            if (err != null) {
                errorCode = err.getErrorCode();
            }
            return (T) (Integer) errorCode;
        } else if (type == 40006) { // ErrorMsg
            String errorMsg = "";
            if (err != null) {
                errorMsg = err.getErrorMsg();
            }
            return (T) errorMsg;
        }
        // Any other request type yields null, and values() exposes nothing either.
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }
}

// Stand-in for Aliyun fusion auth's event: a code, a message and extra data.
package com.alicom.fusion.auth.error;

import java.util.HashMap;
import java.util.Map;

public class AlicomFusionEvent {
    private final String errorCode;
    private final String errorMsg;
    public Map<String, Object> extendData = new HashMap<>();

    public AlicomFusionEvent(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}

// Stand-in for the short-drama SDK's key of an ad position: its code id and the name of its parameters.
package com.bytedance.sdk.djx.core.business.ad;

public class AdKey {
    public String codeId;
    public String paramsCode;
}

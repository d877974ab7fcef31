// Stand-in for Aliyun fusion auth's SMS code page.
package com.alicom.fusion.auth.smsauth;

public class AlicomFusionVerifyCodeView {
}

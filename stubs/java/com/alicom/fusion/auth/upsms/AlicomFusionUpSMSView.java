// Stand-in for Aliyun fusion auth's upstream SMS page.
package com.alicom.fusion.auth.upsms;

public class AlicomFusionUpSMSView {
}

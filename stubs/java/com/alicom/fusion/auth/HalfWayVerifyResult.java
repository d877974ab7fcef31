// Stand-in for Aliyun fusion auth's result of a pre-check.
package com.alicom.fusion.auth;

public class HalfWayVerifyResult {
}

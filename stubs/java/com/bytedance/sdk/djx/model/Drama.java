// Stand-in for the short-drama SDK's drama of an episode list response.
package com.bytedance.sdk.djx.model;

public class Drama {
}

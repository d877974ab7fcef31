// Stand-in for the short-drama SDK's item of a drama feed.
package com.bytedance.sdk.djx.model;

public class DramaFeed {
}

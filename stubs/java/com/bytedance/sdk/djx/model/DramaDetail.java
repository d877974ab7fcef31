// Stand-in for the short-drama SDK's feed item that holds a drama's detail.
package com.bytedance.sdk.djx.model;

public class DramaDetail extends DramaFeed {
}

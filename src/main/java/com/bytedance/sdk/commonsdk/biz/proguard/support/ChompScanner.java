package com.bytedance.sdk.commonsdk.biz.proguard.support;

/**
 * A rule text read from left to right; {@link ChompRuleBalancedFunction} moves position past a
 * balanced bracket pair.
 */
public class ChompScanner {
    public String text;
    /**
     * Starts at 0, the first character of text.
     */
    public int position;
}

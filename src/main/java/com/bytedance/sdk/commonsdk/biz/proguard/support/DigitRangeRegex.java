package com.bytedance.sdk.commonsdk.biz.proguard.support;

import kotlin.text.Regex;

/**
 * Spaces are not allowed, so "1, 2" fails a whole-string match.
 */
public abstract class DigitRangeRegex {
    // numbers or ranges separated by commas, e.g. "1-3,5"
    public static final Regex pattern = new Regex("\\d+(-\\d+)?(,\\d+(-\\d+)?)*");
}

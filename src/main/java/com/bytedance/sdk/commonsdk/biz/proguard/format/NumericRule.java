package com.bytedance.sdk.commonsdk.biz.proguard.format;

import java.io.IOException;

/**
 * A rule that also writes a plain number, such as a month or a year.
 */
public interface NumericRule extends CalendarRule {
    /**
     * Writes a bare value without reading any calendar.
     */
    void appendTo(Appendable buffer, int value) throws IOException;
}

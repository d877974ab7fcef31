package com.bytedance.sdk.commonsdk.biz.proguard.format;

import java.io.IOException;
import java.util.Calendar;

/**
 * A date printer's rule: writes its part of a calendar to the buffer.
 */
public interface CalendarRule {
    /**
     * A size hint for the text appendTo writes.
     */
    int estimateLength();

    void appendTo(Appendable buffer, Calendar calendar) throws IOException;
}

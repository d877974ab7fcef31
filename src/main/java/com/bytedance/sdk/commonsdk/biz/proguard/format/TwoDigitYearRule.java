/*
 * Prints a calendar's year as its last two digits, through DatePrinter.appendDigits. Both
 * overloads reduce the value modulo 100, so a value from either path ends up below 100 when
 * non-negative. A single stateless INSTANCE is shared.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.format;

import java.util.Calendar;

public final class TwoDigitYearRule implements NumericRule {
    public static final TwoDigitYearRule INSTANCE = new TwoDigitYearRule();

    public TwoDigitYearRule() {
    }

    @Override
    public int estimateLength() {
        return 2;
    }

    @Override
    public void appendTo(Appendable buffer, int value) {
        try {
            // Reducing here too covers callers that pass a full year straight in. For example,
            // 1999 % 100 = 99.
            DatePrinter.appendDigits(buffer, value % 100);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void appendTo(Appendable buffer, Calendar calendar) {
        // Calendar.YEAR (field 1). For example, 2005 % 100 = 5, and applying % 100 again in the
        // int overload leaves it as 5.
        appendTo(buffer, calendar.get(1) % 100);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

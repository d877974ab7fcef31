/*
 * Prints a calendar's month as a one-based number, always through DatePrinter.appendDigits,
 * whatever the value. One stateless shared INSTANCE is enough for all callers. Any checked
 * exception from the Appendable is rethrown unchanged through sneakyThrow.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.format;

import java.util.Calendar;

public final class MonthRule implements NumericRule {
    public static final MonthRule INSTANCE = new MonthRule();

    public MonthRule() {
    }

    @Override
    public int estimateLength() {
        return 2;
    }

    @Override
    public void appendTo(Appendable buffer, int value) {
        try {
            // Unlike MonthNumberRule, small values are not special-cased, so every month goes
            // through the digit helper.
            DatePrinter.appendDigits(buffer, value);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void appendTo(Appendable buffer, Calendar calendar) {
        try {
            // Calendar.MONTH (field 2) is zero-based. December is 11 and is printed as 12.
            DatePrinter.appendDigits(buffer, calendar.get(2) + 1);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Prints a calendar's month as a number, one-based, as a rule that plugs into the date printer. A
 * value below ten is written as a single character, and larger values go to
 * DatePrinter.appendDigits. One shared INSTANCE serves every caller because the rule holds no
 * state.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.format;

import java.util.Calendar;

public final class MonthNumberRule implements NumericRule {
    public static final MonthNumberRule INSTANCE = new MonthNumberRule();

    public MonthNumberRule() {
    }

    @Override
    public int estimateLength() {
        return 2;
    }

    @Override
    public void appendTo(Appendable buffer, int value) {
        try {
            // Month values 1 to 9 skip the digit helper. For example, March is 2 in Calendar,
            // becomes 3, and is written as the character '0' + 3.
            if (value < 10) {
                buffer.append((char) (value + 48));
            } else {
                DatePrinter.appendDigits(buffer, value);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void appendTo(Appendable buffer, Calendar calendar) {
        // Calendar.MONTH (field 2) counts from zero, so one is added before printing. January
        // gives 0 + 1 = 1.
        appendTo(buffer, calendar.get(2) + 1);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

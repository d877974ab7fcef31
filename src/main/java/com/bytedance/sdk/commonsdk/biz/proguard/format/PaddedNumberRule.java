/*
 * Prints one Calendar field as a number, with a minimum width chosen by mode. The calendar
 * overload reads the field given to the constructor and passes it to the int overload. That
 * overload picks a single character, the two-digit helper or the full-digit helper by size.
 * Checked exceptions from the Appendable are rethrown unchanged.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.format;

import java.util.Calendar;

public final class PaddedNumberRule implements NumericRule {
    // 0: at least two digits; otherwise: at least one digit
    public final int mode;
    /**
     * A Calendar field index passed straight to Calendar.get in the calendar overload.
     */
    public final int field;

    public PaddedNumberRule(int field, int mode) {
        this.mode = mode;
        this.field = field;
    }

    @Override
    public int estimateLength() {
        // Mode 0 estimates two characters. Any other mode estimates four, as a size hint only, not
        // a limit.
        switch (this.mode) {
            case 0:
                return 2;
            default:
                return 4;
        }
    }

    @Override
    public void appendTo(Appendable buffer, int value) {
        try {
            switch (this.mode) {
                case 0:
                    // In mode 0, values under 100 go to appendDigits. Larger values use
                    // appendFullDigits with a minimum of 2, so 2024 takes that path.
                    if (value < 100) {
                        DatePrinter.appendDigits(buffer, value);
                    } else {
                        DatePrinter.appendFullDigits(buffer, value, 2);
                    }
                    return;
                default:
                    // In the other mode, 0 to 9 becomes one character ('0' + value, so 7 prints as
                    // '7'), and 10 to 99 goes to appendDigits. Anything larger uses
                    // appendFullDigits with a minimum of 1.
                    if (value < 10) {
                        buffer.append((char) (value + 48));
                    } else if (value < 100) {
                        DatePrinter.appendDigits(buffer, value);
                    } else {
                        DatePrinter.appendFullDigits(buffer, value, 1);
                    }
                    return;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void appendTo(Appendable buffer, Calendar calendar) {
        // The field index is not checked here. An invalid index fails inside Calendar.get.
        appendTo(buffer, calendar.get(this.field));
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
